// Stand-in for the Umeng social SDK's UMShareAPI: no QQ or WeChat is here to ask, so getPlatformInfo signs in with a plain stand-in identity:
// after the call has returned, on the main thread, onComplete hears openid (made once per platform and kept on this phone, so signing in again
// is the same account), name and iconurl (empty). deleteOauth has nothing to revoke and tells a listener so through onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid(activity, platform));
        data.put("name", platform + "用户");
        data.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onError(platform, ACTION_DELETE, new Throwable("Revoking a " + platform + " sign-in is not available here"));
        }
    }

    /** No sign-in screen was ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The platform's id of the user of this phone, made on the first sign-in. */
    private static String openid(Context context, SHARE_MEDIA platform) {
        SharedPreferences ids = context.getSharedPreferences("umeng_openids", Context.MODE_PRIVATE);
        String id = ids.getString(platform.name(), null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            ids.edit().putString(platform.name(), id).apply();
        }
        return id;
    }
}
