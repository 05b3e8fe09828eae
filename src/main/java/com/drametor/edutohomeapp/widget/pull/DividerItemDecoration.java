/*
 * Reserves space after each item in getItemOffsets and fills that same space in onDraw, which
 * RecyclerView calls before it draws the items. orientation and dividerHeight are fixed at
 * construction and drive both methods, so the drawn strip matches the reserved gap.
 */
package com.drametor.edutohomeapp.widget.pull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drametor.edutohomeapp.R;

/**
 * A line of one colour after each item of a list: below it (VERTICAL) or to its right
 * (HORIZONTAL).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int orientation;
    private final int dividerHeight;

    /**
     * A one-pixel c_f7f7f7 line below each item.
     */
    public DividerItemDecoration(Context context) {
        this(context, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(context, R.color.c_f7f7f7));
    }

    /**
     * dividerHeight in pixels, dividerColor a colour value.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than VERTICAL is handled as horizontal, here and in onDraw.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts below the child's bottom margin and adds translationY, so it
                // moves with items while they animate. It spans the parent's width minus its
                // horizontal padding. For example, bottom 200, margin 8, translation 0 and height
                // 1 fill the strip from 208 to 209.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            } else {
                // Mirrors the vertical case: the strip starts right of the child's right margin,
                // adds translationX and spans the parent's height minus its vertical padding.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                canvas.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
