/*
 * OkHttp interceptor that adds the stored access token as an ACCESS_TOKEN header when a session
 * exists; otherwise the request goes on without it.
 */
package com.drametor.edutohomeapp.network;

import com.drametor.edutohomeapp.manage.AuthManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求拦截器，用于处理全局的access token
 */
public class NetWorkInterceptor implements Interceptor {

    public static final String TOKEN_HEADER_NAME = "ACCESS_TOKEN";

    public NetWorkInterceptor() {

    }

    @Override
    public Response intercept( Chain chain ) throws IOException {

        //原始请求
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Requires both a non-empty auth entry and a Login object; getAuth reparses the stored
        // JSON on every call.
        if(AuthManager.isLogin()&&AuthManager.getAuth().getLogin() != null) {
            //添加TOKEN
            String token = AuthManager.getAuth().getLogin().getAccess_token();
            // A null or empty token sends the request without the header.
            if (token != null && token.length() != 0) {
                if (builder != null) {
                    builder.addHeader(TOKEN_HEADER_NAME, token);
                }
            }
            return chain.proceed(builder.build());
        }else {
            return chain.proceed(request.newBuilder().build());
        }

    }

}
