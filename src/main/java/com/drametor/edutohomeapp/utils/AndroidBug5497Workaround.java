package com.drametor.edutohomeapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen drawn under the status bar is not resized when the soft keyboard opens, so its lower
 * fields stay hidden. This shrinks the screen's content to the part above the keyboard while the
 * keyboard is up, and gives it back the full height when it goes.
 */
public class AndroidBug5497Workaround {
    private final View content;
    private int visibleBottom;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    /**
     * Call after setContentView: content is the first child of android.R.id.content, the
     * activity's own layout root. The listener stays for the life of that view.
     */
    private AndroidBug5497Workaround(Activity activity) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        // visibleBottom starts at 0, so the first layout always goes through; later ones only when
        // the visible bottom edge moves.
        if (visible.bottom == visibleBottom) {
            return;
        }
        visibleBottom = visible.bottom;
        int screenHeight = content.getRootView().getHeight();
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        // For example, a 1920 px screen with visible bottom 1100: 820 > 480, so the height becomes
        // 1100 minus the view's top on screen.
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // The keyboard is up when it covers more than a quarter of the screen.
        params.height = screenHeight - visible.bottom > screenHeight / 4
                ? visible.bottom - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
