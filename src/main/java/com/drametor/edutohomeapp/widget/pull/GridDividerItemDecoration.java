package com.drametor.edutohomeapp.widget.pull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of one width and colour between the cells of a grid, none at its outer edges; the cells
 * stay equally wide.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerWidth;
    private final Rect bounds = new Rect();

    /**
     * dividerWidth in pixels, dividerColor a colour value.
     */
    public GridDividerItemDecoration(int dividerWidth, int dividerColor) {
        this.dividerWidth = dividerWidth;
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1) and gets no gap.
        if (position < 0) {
            return;
        }
        // The list must use a GridLayoutManager. The column is position % spanCount, which holds
        // only when each item takes one span.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        // Each cell gives up the same total width: with 4 columns and 12px, 0+9, 3+6, 6+3, 9+0.
        outRect.left = column * dividerWidth / spanCount;
        // Integer division. Left plus right always adds up to dividerWidth minus dividerWidth /
        // spanCount, so every cell loses the same width.
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
        // The first row has no gap above it.
        outRect.top = position >= spanCount ? dividerWidth : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include the offsets from getItemOffsets, so the gaps are the parts of the
            // bounds outside the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // This fills the gaps on the left, on the right and above the child.
            canvas.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            canvas.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            canvas.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
        }
    }
}
