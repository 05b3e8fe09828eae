// Stand-in for AndroidUtilCode's LogUtils: error lines to Android's log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    /**
     * The tag is always "LogUtils" here, while AndroidUtilCode tags each line with the calling
     * class.
     */
    public static void e(Object message) {
        Log.e("LogUtils", String.valueOf(message));
    }
}
