// Stand-in for AndroidUtilCode's KeyboardUtils: shows and hides the soft keyboard.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /**
     * Used without a null check here, unlike AndroidUtilCode, which returns early when this
     * service is null.
     */
    private static InputMethodManager manager() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        showSoftInput(view == null ? activity.getWindow().getDecorView() : view);
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        manager().showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        hideSoftInput(view == null ? activity.getWindow().getDecorView() : view);
    }

    public static void hideSoftInput(View view) {
        manager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
