/*
 * Application subclass that runs once per process at start. It stores itself and an object-storage
 * (OSS) client, built from the endpoint and plain-text key pair in AppConstants, in static fields
 * that any code can reach. It also initialises the utility library and gives OkGo an OkHttp client
 * that carries NetWorkInterceptor.
 */
package com.drametor.edutohomeapp;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.blankj.utilcode.util.Utils;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.network.NetWorkInterceptor;
import com.lzy.okgo.OkGo;

import okhttp3.OkHttpClient;

public class App extends Application {

    /**
     * Both statics stay null until onCreate runs, so getApp and getOss return null if called
     * before the Application is created.
     */
    private static App app;
    private static OSS oss;

    public static App getApp() {
        return app;
    }

    public static OSS getOss() {
        return oss;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(new NetWorkInterceptor()).build());
        oss = new OSSClient(this, AppConstants.OSS_ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(AppConstants.OSS_ACCESS_KEY_ID, AppConstants.OSS_ACCESS_KEY_SECRET));
    }
}
