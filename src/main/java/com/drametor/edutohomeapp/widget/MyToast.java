/*
 * Shows a short toast on the application context, so callers need no Context. Null or empty text
 * shows nothing.
 */
package com.drametor.edutohomeapp.widget;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 全局提示
 */
public class MyToast {

    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
