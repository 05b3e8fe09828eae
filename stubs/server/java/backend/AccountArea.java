// Part of the backend stand-in: the account paths (SMS codes, registration, logins, the user).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountArea {

    static void register(BackendServer s) {
        s.on("sms/noJwt/sendByRegister", r -> sms(r, false));
        s.on("sms/noJwt/sendByCodeLogin", r -> sms(r, null));
        s.on("sms/noJwt/sendByFind", r -> sms(r, true));
        s.on("user/noJwt/register", AccountArea::signUp);
        s.on("user/noJwt/invitationRegister", AccountArea::signUp);
        s.on("user/noJwt/login", AccountArea::login);
        s.on("user/noJwt/loginByCode", AccountArea::loginByCode);
        s.on("user/noJwt/loginByToken", AccountArea::loginByToken);
        s.on("user/noJwt/bindAccount", AccountArea::bindAccount);
        s.on("user/noJwt/getMeInfo", AccountArea::meInfo);
        s.on("user/noJwt/editPassword", AccountArea::resetPassword);
        s.on("user/noJwt/editPasswordByOld", AccountArea::changePassword);
        s.on("user/edit", AccountArea::edit);
        s.on("user/getNextById", AccountArea::invited);
    }

    /** registered: whether the phone must (true) or must not (false) have an account; null: either. */
    private static Object sms(Req r, Boolean registered) {
        String phone = r.str("phone");
        boolean has = r.store.first("users", "phone", phone) != null;
        if (registered != null && registered != has) {
            throw Req.fail(has ? "该手机号已注册" : "该手机号未注册");
        }
        // Only records the code, which smsCode reads back; no SMS is sent.
        r.store.newSmsCode(phone);
        return null;
    }

    private static Object signUp(Req r) {
        String phone = r.str("phone");
        checkCode(r, phone);
        if (r.store.first("users", "phone", phone) != null) {
            throw Req.fail("该手机号已注册");
        }
        JSONObject user = new JSONObject(true);
        user.put("phone", phone);
        user.put("password", r.str("password"));
        user.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("headImg", "");
        user.put("personality", "");
        user.put("account", 0);
        user.put("userType", 1);
        user.put("inviteById", r.num("inviteById", 0));
        r.store.add("users", user);
        if (r.str("token") != null) {
            bind(r, user);
        }
        return login(r, user);
    }

    private static Object login(Req r) {
        JSONObject user = byPhone(r);
        if (!user.getString("password").equals(r.str("password"))) {
            throw Req.fail("密码错误");
        }
        return login(r, user);
    }

    private static Object loginByCode(Req r) {
        checkCode(r, r.str("phone"));
        return login(r, byPhone(r));
    }

    /** A token bound to no account answers success with no data: the app then offers to bind one. */
    private static Object loginByToken(Req r) {
        JSONObject b = binding(r);
        return b == null ? null : login(r, r.store.get("users", b.get("userId")));
    }

    private static Object bindAccount(Req r) {
        JSONObject user = r.store.first("users", "phone", r.str("phone"));
        if (user == null || !user.getString("password").equals(r.str("password"))) {
            throw Req.fail("账号或密码错误");
        }
        bind(r, user);
        return login(r, user);
    }

    /** Auth as the app stores it: the user and the count of its collections. */
    private static Object meInfo(Req r) {
        int id = r.num("userId", 0) != 0 ? r.num("userId", 0) : r.uid();
        JSONObject user = r.store.get("users", id);
        if (user == null) {
            throw Req.fail("用户不存在");
        }
        JSONObject auth = new JSONObject(true);
        auth.put("user", view(user));
        auth.put("collectCount", r.store.where("collects", "userId", id).size());
        return auth;
    }

    private static Object resetPassword(Req r) {
        checkCode(r, r.str("phone"));
        byPhone(r).put("password", r.str("password"));
        return null;
    }

    private static Object changePassword(Req r) {
        JSONObject user = byPhone(r);
        if (!user.getString("password").equals(r.str("password"))) {
            throw Req.fail("原密码错误");
        }
        user.put("password", r.str("newPassword"));
        return null;
    }

    /** Keeps what the app posts; the ids of province, city and area as numbers. */
    private static Object edit(Req r) {
        JSONObject user = r.store.get("users", r.uid());
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            String key = p.getKey();
            if (!key.equals("id")) {
                user.put(key, key.endsWith("Id") ? (Object) r.num(key, 0) : p.getValue());
            }
        }
        return null;
    }

    /** The users this one invited: a page of them, with their count as InviteBean reads it. */
    private static Object invited(Req r) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject u : r.store.where("users", "inviteById", r.uid())) {
            users.add(view(u));
        }
        JSONObject page = r.page(users);
        page.put("userCount", users.size());
        page.put("userIntegralAll", 0);
        return page;
    }

    /** The user as the app's beans read it: no password, and its id also as userId. */
    static JSONObject view(JSONObject user) {
        JSONObject v = new JSONObject(true);
        v.putAll(user);
        v.remove("password");
        v.put("userId", user.get("id"));
        return v;
    }

    private static JSONObject byPhone(Req r) {
        JSONObject user = r.store.first("users", "phone", r.str("phone"));
        if (user == null) {
            throw Req.fail("该手机号未注册");
        }
        return user;
    }

    private static void checkCode(Req r, String phone) {
        if (!r.store.smsMatches(phone, r.str("code"))) {
            throw Req.fail("验证码错误");
        }
    }

    /** The account a third-party token (params token, tokenType) is bound to, or null. */
    private static JSONObject binding(Req r) {
        for (JSONObject b : r.store.where("bindings", "token", r.str("token"))) {
            if (b.getString("tokenType").equals(r.str("tokenType"))) {
                return b;
            }
        }
        return null;
    }

    private static void bind(Req r, JSONObject user) {
        r.store.table("bindings").remove(binding(r));
        JSONObject b = new JSONObject(true);
        b.put("token", r.str("token"));
        b.put("tokenType", r.str("tokenType"));
        b.put("userId", user.get("id"));
        r.store.add("bindings", b);
    }

    /** What a login answers (bean user/Login): the access token and the user's id. */
    private static JSONObject login(Req r, JSONObject user) {
        JSONObject login = new JSONObject(true);
        login.put("access_token", r.store.login(user.getIntValue("id")));
        login.put("access_id", user.get("id"));
        return login;
    }
}
