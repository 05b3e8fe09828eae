package com.drametor.edutohomeapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * A grid as tall as all its rows, for grids inside a scrolling page or a list row. A tap on its
 * empty space (not on a cell) goes to the OnTouchBlankListener, so the row around it can open.
 */
public class MyGridView extends GridView {
    private OnTouchBlankListener onTouchBlankListener;

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchBlankListener(OnTouchBlankListener onTouchBlankListener) {
        this.onTouchBlankListener = onTouchBlankListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes the grid measure every row instead of one screenful. The
        // value is shifted by 2 because a MeasureSpec's top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A tap on a cell is taken by the cell, so only taps on empty space arrive here.
        if (onTouchBlankListener != null && ev.getActionMasked() == MotionEvent.ACTION_UP
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            // This fires on release, once per tap.
            onTouchBlankListener.onTouchBlank();
        }
        // The event still goes to the grid, so its own touch handling is unchanged.
        return super.onTouchEvent(ev);
    }

    public interface OnTouchBlankListener {
        void onTouchBlank();
    }
}
