/*
 * Lays out tag views made by an adapter in rows that wrap when the next tag would overflow the
 * padded width. setAdapter moves the DataSetObserver onto the new adapter and builds all the
 * children. Each later data change rebuilds every child through reload, with no view reuse.
 * onMeasure and onLayout walk the children with the same wrapping rule, the first to total the
 * size and the second to place each child. Because children carry MarginLayoutParams, margins
 * count in both.
 */
package com.drametor.edutohomeapp.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Tags from an adapter laid out left to right, wrapping onto a new line when a row is full.
 */
public class FlowTagLayout extends ViewGroup {
    /**
     * Set only by setAdapter. The observer is unregistered from the previous adapter before it is
     * registered on the new one.
     */
    private ListAdapter adapter;
    /**
     * 0 tags are not checked, 1 one at a time, 2 several. The tags' adapter keeps and draws the
     * check state (HobbyTagAdapter toggles its entities), so the layout only holds the mode.
     */
    private int tagCheckedMode;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // adapter must not be null here, since the observer is registered on it at once.
        adapter.registerDataSetObserver(observer);
        reload();
    }

    private void reload() {
        // Every child is removed and made again with a null convertView, so the adapter must
        // create a new view on each call.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row width leaves out padding. With an UNSPECIFIED width spec this size is no limit,
        // so the wrap check below is skipped and all tags stay in one row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against the whole row width minus its own margins, not
            // against the space left by earlier tags.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > 0 puts a tag wider than the row alone on its own row instead of wrapping before
            // it. Example: with maxWidth 300 and three tags each 120 wide, the third gives 360 >
            // 300, so it starts row two at x 0, and height gains the first row's tallest tag.
            if (x > 0 && !unbounded && x + w > maxWidth) {
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
            // width keeps the widest row, so a WRAP_CONTENT parent can shrink to fit it.
            width = Math.max(width, x);
        }
        // Adds the last row, which the loop never closes. With no children the height stays 0 plus
        // padding.
        height += lineHeight;
        // resolveSize caps the wanted size under an AT_MOST spec and takes the spec's size under
        // EXACTLY.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Uses the same wrap rule as onMeasure, but on the width actually laid out and with no
            // check for an unbounded width.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            // Margins shift the child inside its slot, and the slot width w includes both margins.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * These four overrides give every child, whether from XML or from addView, MarginLayoutParams,
     * which onMeasure and onLayout cast to.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
