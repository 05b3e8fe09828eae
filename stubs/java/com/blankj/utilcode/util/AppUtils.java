// Stand-in for AndroidUtilCode's AppUtils: leaving the app finishes every activity.
package com.blankj.utilcode.util;

public final class AppUtils {

    public static void exitApp() {
        ActivityUtils.finishAllActivities();
    }
}
