package com.drametor.edutohomeapp.widget.drop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down under a view (the course filters): contentView shown full width below anchor,
 * closed by a choice, the back key or a touch outside.
 */
public class PopWinDownUtil {
    private final View anchor;
    private final PopupWindow popupWindow;

    public PopWinDownUtil(Context context, View contentView, View anchor) {
        this.anchor = anchor;
        // Focusable, so the popup takes the back key and closes on it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is needed for back and outside touches to close the popup on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void show() {
        popupWindow.showAsDropDown(anchor);
    }

    public void hide() {
        // Hiding a popup that is not showing does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }
}
