/*
 * Persists session data as JSON strings in SPUtils' default preferences: a LoginBean under
 * "login", an Auth under "auth", and plain shop id and phone strings. Readers never return null
 * for missing data: getLogin and getAuth fall back to fresh objects and getUserId to "0". Login
 * state depends only on whether the auth string is non-empty. clear() empties only that key and
 * leaves login, shop id and phone in place.
 */
package com.drametor.edutohomeapp.manage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.bean.LoginBean;
import com.drametor.edutohomeapp.bean.user.Login;
import com.drametor.edutohomeapp.constants.AppConstants;

/**
 *   管理类
 */
public class AuthManager {

    /**
     * 保存
     *
     * @param login
     */
    public static void setLogin( LoginBean login ) {
        // Stored under a key separate from "auth", so clear() does not reset it.
        SPUtils.getInstance().put(AppConstants.LOGIN, JSONObject.toJSONString(login));
    }

    public static LoginBean getLogin() {
        String json = SPUtils.getInstance().getString(AppConstants.LOGIN);
        if (TextUtils.isEmpty(json)) {
            return new LoginBean();
        }
        return JSONObject.parseObject(json, LoginBean.class);
    }

    /**
     * auth must not be null. Before overwriting, the Login from the previously stored Auth is
     * copied into the new one, so a save without login data keeps the existing token. A stored
     * Login also replaces any Login the incoming auth already carries.
     */
    public static void save( Auth auth ) {
        Login login = getAuth().getLogin();
        if (login != null) {
            auth.setLogin(login);
        }
        SPUtils.getInstance().put(AppConstants.auth, JSONObject.toJSONString(auth));
    }

    public static void saveShopId( String shopId ) {
        SPUtils.getInstance().put(AppConstants.shopId, shopId);
    }

    public static String getShopId() {
        return SPUtils.getInstance().getString(AppConstants.shopId);
    }

    public static void savePhone( String phone ) {
        SPUtils.getInstance().put(AppConstants.PHONE, phone);
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString(AppConstants.PHONE);
    }

    public static void clear() {
        // Writes an empty string instead of removing the key; isLogin, getAuth and getUserId treat
        // that the same as a missing entry.
        SPUtils.getInstance().put(AppConstants.auth, "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString(AppConstants.auth));
    }


    public static Auth getAuth() {
        String json = SPUtils.getInstance().getString(AppConstants.auth);
        if (TextUtils.isEmpty(json)) {
            return new Auth();
        }
        return JSONObject.parseObject(json, Auth.class);
    }


    /**
     * 获取用户Id
     *
     * @return
     */
    public static String getUserId() {
        String json = SPUtils.getInstance().getString(AppConstants.auth);
        if (TextUtils.isEmpty(json)) {
            // "0" means no user, both when nothing is stored and when the stored Auth has no user.
            return "0";
        }
        Auth auth = JSONObject.parseObject(json, Auth.class);
        if (auth.getUser() == null) {
            return "0";
        }
        return auth.getUser().getUserId();
    }

}
