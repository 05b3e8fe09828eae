/*
 * Builds the OkGo GET and POST requests for the app's server endpoints but does not send them.
 * Each static method fills a fresh HttpParams, joins its endpoint path to the base through getUrl
 * and returns the request; the caller executes it and handles the reply. Many methods read the
 * signed-in identity from AuthManager while they build, so those values are fixed when the request
 * is created, not when it is executed. Several endpoints are reached from more than one method.
 * Sentinel arguments such as 0, -1 or an empty string pick the path or drop a field.
 */
package com.drametor.edutohomeapp.network;

import android.text.TextUtils;

import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * The class has no fields and every member is static. It keeps no state between calls; the only
 * state it reads lives in AuthManager and AppConstants.
 */
public class HttpCent {

    /**
     * Joins the base address and a relative endpoint path by plain string concatenation, and
     * nothing adds or strips a slash. The paths in this class have no leading slash, so the base
     * must end in one. For example, a base ending in '/' plus "version/noJwt/show" gives that base
     * followed directly by version/noJwt/show.
     */
    public static String getUrl(String url) {

        // The literal is passed to AppConstants.server, and its return value becomes the base.
        // That call runs again for every request built, so the base is read anew each time.
        return AppConstants.server("http://203.0.113.1/") + url;
    }

    /**
     * 获取版本更新信息
     *
     * @return
     */
    public static GetRequest check() {
        // Asks for update information with both filters fixed: osType is always 0 and type is
        // always 1, so callers cannot vary them.
        HttpParams params = new HttpParams();
        params.put("osType", 0);
        params.put("type", 1);
        return OkGo.get(getUrl("version/noJwt/show"))
                .params(params);
    }

    /**
     * 登录接口
     *
     * @return
     */
    public static PostRequest login(String phone, String codeOrPwd, boolean isCode) {
        // One method covers both sign-in modes. phone and userType 1 are always sent, and isCode
        // chooses both the endpoint and the key that carries codeOrPwd.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("userType", 1);
        // For example, login(p, "123456", true) posts phone, userType=1 and code=123456 to
        // user/noJwt/loginByCode. With false, the same value goes out as password to
        // user/noJwt/login.
        if (isCode) {
            params.put("code", codeOrPwd);
            return OkGo.post(getUrl("user/noJwt/loginByCode"))
                    .params(params);
        } else {
            params.put("password", codeOrPwd);
            return OkGo.post(getUrl("user/noJwt/login"))
                    .params(params);
        }
    }

    /**
     * 第三方登录
     *
     * @return
     */
    public static PostRequest loginByToken(String token, int tokenType) {
        // Signs in with an external token. tokenType is passed through unchanged and userType is
        // fixed at 1, as in login.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("tokenType", tokenType);
        params.put("userType", 1);
        return OkGo.post(getUrl("user/noJwt/loginByToken"))
                .params(params);
    }

    /**
     * 第三方登录，绑定已有账号
     *
     * @return
     */
    public static PostRequest bindLogin(String phone, String password, int tokenType, String token) {
        // Links an external token to an existing phone and password account in one post. Unlike
        // login and loginByToken, this method sends no userType.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("token", token);
        params.put("tokenType", tokenType);
        return OkGo.post(getUrl("user/noJwt/bindAccount"))
                .params(params);
    }

    /**
     * 用户信息获取
     *
     * @return
     */
    public static GetRequest getUser(String userId) {
        // Looks up the user whose id is passed in. The no-argument getUser hits the same endpoint
        // with the same key but always takes the id from AuthManager.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        return OkGo.get(getUrl("user/noJwt/getMeInfo"))
                .params(params);
    }


    /**
     * 注册
     *
     * @param phone
     * @param code
     * @param password
     * @param tokenType
     * @param token
     * @param inviteById
     * @return
     */
    public static PostRequest register(String phone, String code, String password, int tokenType, String token, String inviteById) {
        // Builds either a plain or an invitation registration. phone, code, password and
        // registerType=1 are sent on both paths.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        // tokenType 0 means no external account is being linked, so both token and tokenType are
        // left out. Any other value sends token as given, even when it is empty.
        if (tokenType != 0) {
            params.put("tokenType", tokenType);
            params.put("token", token);
        }
        params.put("registerType", 1);
        // TextUtils.isEmpty is true for both null and "", so either form chooses the plain
        // register endpoint, and that path never carries inviteById.
        if (TextUtils.isEmpty(inviteById)) {
            return OkGo.post(getUrl("user/noJwt/register"))
                    .params(params);
        } else {
            // Only the invitation path adds inviteById. It shares every field built above with the
            // plain path, so a field added there changes both requests.
            params.put("inviteById", inviteById);
            return OkGo.post(getUrl("user/noJwt/invitationRegister"))
                    .params(params);
        }
    }

    /**
     * 忘记密码
     *
     * @param phone
     * @param code
     * @param password
     * @return
     */
    public static PostRequest forget(String phone, String code, String password) {
        // Resets the password with phone and SMS code, not the old password. changePassword is the
        // variant that proves identity with the old password instead.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        return OkGo.post(getUrl("user/noJwt/editPassword"))
                .params(params);
    }

    /**
     * 修改密码
     *
     * @param password
     * @param newPassword
     * @return
     */
    public static PostRequest changePassword(String password, String newPassword) {
        // The phone is not a parameter; it is read through AuthManager.getAuth().getUser(). A null
        // at any step of that chain throws NullPointerException before any request exists, so call
        // this only while a user is stored.
        HttpParams params = new HttpParams();
        params.put("phone", AuthManager.getAuth().getUser().getPhone());
        params.put("password", password);
        params.put("newPassword", newPassword);
        return OkGo.post(getUrl("user/noJwt/editPasswordByOld"))
                .params(params);
    }

    /**
     * Pages the signed-in user's integral log for one student. current is the page number the
     * caller keeps. Every method in this class that sends current also sends size, taken from
     * AppConstants.pageSize unless the method takes size as an argument.
     */
    public static GetRequest getUserIntegralLog(int page, int id) {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", AppConstants.pageSize);
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", id);
        return OkGo.get(getUrl("user/getUserIntegralLog"))
                .params(params);
    }

    /**
     * 注册短信
     *
     * @param phone
     * @return
     */
    public static GetRequest getRegCode(String phone) {
        // Requests the registration SMS for phone. getLoginCode and getFindCode build the same
        // single-field GET and differ only in endpoint path.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        return OkGo.get(getUrl("sms/noJwt/sendByRegister"))
                .params(params);
    }

    /**
     * 登录短信
     *
     * @param phone
     * @return
     */
    public static GetRequest getLoginCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        return OkGo.get(getUrl("sms/noJwt/sendByCodeLogin"))
                .params(params);
    }

    /**
     * 找回密码短信
     *
     * @param phone
     * @return
     */
    public static GetRequest getFindCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        return OkGo.get(getUrl("sms/noJwt/sendByFind"))
                .params(params);
    }

    /**
     * 添加银行卡
     *
     * @param accnum
     * @param name
     * @param userName
     * @param type     类型 1 用户银行卡，其他为商家银行卡
     * @return
     */
    public static PostRequest bankAdd(String accnum, String name, String userName, int type) {
        // Adds a bank card for either the user or the shop. The three card fields are always sent,
        // and type picks which owner id is added and which endpoint receives the post.
        HttpParams params = new HttpParams();
        params.put("accountNumber", accnum);
        params.put("name", name);
        params.put("userName", userName);

        // Only 1 selects the user branch. Every other value, not only the 2 named in the list
        // method's doc, goes to the shop branch and reads AuthManager.getShopId().
        if (type == 1) {
            params.put("userId", AuthManager.getUserId());
            return OkGo.post(getUrl("user/addUserBank"))
                    .params(params);
        } else {
            params.put("shopId", AuthManager.getShopId());
            return OkGo.post(getUrl("shop/addShopBank"))
                    .params(params);
        }
    }

    /**
     * 获取银行列表
     *
     * @param type 类型 1 用户银行卡，2 商家银行卡
     * @return
     */
    public static GetRequest bankList(int type) {
        // Lists cards using the same owner rule as bankAdd: type 1 sends userId to the user
        // endpoint, and any other value sends shopId to the shop endpoint. No paging fields are
        // sent despite the Page suffix in the paths.
        HttpParams params = new HttpParams();
        if (type == 1) {
            params.put("userId", AuthManager.getUserId());
            return OkGo.get(getUrl("user/getUserBankPage"))
                    .params(params);
        } else {
            params.put("shopId", AuthManager.getShopId());
            return OkGo.get(getUrl("shop/getShopBankPage"))
                    .params(params);
        }
    }

    /**
     * 获取配置
     *
     * @param code
     * @return
     */
    public static GetRequest getConfig(String code) {
        // Fetches one dictionary entry by code, which is passed through unchanged.
        HttpParams params = new HttpParams();
        params.put("code", code);
        return OkGo.get(getUrl("dictionary/noJwt/getByCode"))
                .params(params);
    }

    /**
     * 删除银行卡
     *
     * @param id
     * @param type
     * @return
     */
    public static GetRequest bankDelete(int id, int type) {
        // Deletes a card by its id. type only chooses the user or shop path; unlike bankAdd and
        // withdraw, no owner id is attached.
        HttpParams params = new HttpParams();
        params.put("id", id);
        if (type == 1) {
            return OkGo.get(getUrl("user/delUserBank"))
                    .params(params);
        } else {
            return OkGo.get(getUrl("shop/delShopBank"))
                    .params(params);
        }
    }

    /**
     * 提现
     *
     * @param id
     * @param money
     * @param type
     * @return
     */
    public static PostRequest withdraw(int id, String money, int type) {
        // Requests a withdrawal to the card given by bankId. money is a string and reaches the
        // server exactly as the caller formatted it. type follows the same split as bankAdd: 1 is
        // the user, anything else is the shop.
        HttpParams params = new HttpParams();
        params.put("bankId", id);
        params.put("money", money);
        if (type == 1) {
            params.put("userId", AuthManager.getUserId());
            return OkGo.post(getUrl("user/addUserApply"))
                    .params(params);
        } else {
            params.put("shopId", AuthManager.getShopId());
            return OkGo.post(getUrl("shop/addShopApply"))
                    .params(params);
        }
    }

    /**
     * 用户详情信息
     *
     * @return
     */
    public static GetRequest getUser() {
        // Uses the same endpoint and key as getUser(String), but the id comes from AuthManager, so
        // the request is always about the signed-in user.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        return OkGo.get(getUrl("user/noJwt/getMeInfo"))
                .params(params);
    }

    /**
     * 用户信息编辑
     *
     * @return
     */
    public static PostRequest editUser(String headImg, String nickName, String age, String address, String work, String sign,
                                       int provinceId, int cityId, int areaId, String provinceName, String cityName, String areaName) {
        // The target id is read from AuthManager.getAuth().getUser().getId(), so this needs the
        // same populated chain as changePassword. All twelve arguments are sent on every call.
        // work is sent as workUnit and sign as personality.
        HttpParams params = new HttpParams();
        params.put("id", AuthManager.getAuth().getUser().getId());
        params.put("headImg", headImg);
        params.put("nickName", nickName);
        params.put("age", age);
        params.put("address", address);
        params.put("workUnit", work);
        params.put("personality", sign);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("areaName", areaName);
        return OkGo.post(getUrl("user/edit"))
                .params(params);
    }

    /**
     * Pages the signed-in user's balance log, ordered by the caller's current page.
     */
    public static GetRequest getUserMoneyLog(int current) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        return OkGo.get(getUrl("user/getUserMoneyLog"))
                .params(params);
    }

    /**
     * Shop version of getUserMoneyLog. shopId comes from the argument rather than
     * AuthManager.getShopId(), so the caller decides which shop is queried.
     */
    public static GetRequest getShopMoneyLog(int current, String shopId) {
        HttpParams params = new HttpParams();
        params.put("shopId", shopId);
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        return OkGo.get(getUrl("shop/getShopMoneyLogPage"))
                .params(params);
    }

    /**
     * Takes no arguments; the only field is the signed-in user's id.
     */
    public static GetRequest getNextById() {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        return OkGo.get(getUrl("user/getNextById"))
                .params(params);
    }

    /**
     * Adds a child for the signed-in user. head is sent as studentImg, sex as the integer gender,
     * and role as parentIdentity.
     */
    public static PostRequest addChild(String name, String head, int sex, String role, String birthday) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("studentImg", head);
        params.put("studentName", name);
        params.put("gender", sex);
        params.put("parentIdentity", role);
        params.put("birthday", birthday);
        return OkGo.post(getUrl("student/addStudent"))
                .params(params);
    }

    /**
     * Posts a top-level growth log entry. growupId and replyGrowupId are both fixed at 0, and that
     * is the only thing that sets it apart from replyLogOne and replyLogTwo on the same
     * student/addGrowUpLog endpoint.
     */
    public static PostRequest addGrowUpLog(int id, String content, String photo) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", id);
        params.put("content", content);
        params.put("photo", photo);
        params.put("growupId", 0);
        params.put("replyGrowupId", 0);
        return OkGo.post(getUrl("student/addGrowUpLog"))
                .params(params);
    }

    /**
     * Records an honour for student id. time is sent as createTime in whatever string form the
     * caller chose.
     */
    public static PostRequest addStudentHonour(int id, String name, String time) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", id);
        params.put("honourName", name);
        params.put("createTime", time);
        return OkGo.post(getUrl("student/addStudentHonour"))
                .params(params);
    }

    /**
     * Adds one interest to a student. Only the two ids are sent; no user id is attached.
     */
    public static PostRequest addStudentInterest(int id, int interestId) {
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        params.put("interestId", interestId);
        return OkGo.post(getUrl("student/addStudentInterest"))
                .params(params);
    }

    /**
     * Binds a student to a class. When num is null or empty, classNum is left out entirely and
     * only studentId is posted.
     */
    public static PostRequest bindClass(int id, String num) {
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        if (!TextUtils.isEmpty(num)) {
            params.put("classNum", num);
        }
        return OkGo.post(getUrl("student/bindClass"))
                .params(params);
    }

    /**
     * Unlike bindClass, this always sends classNum, even when empty, together with a caller-chosen
     * type, to a separate endpoint.
     */
    public static PostRequest bindOutsideClass(int id, String num, int type) {
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        params.put("classNum", num);
        params.put("type", type);
        return OkGo.post(getUrl("student/bindOutsideClass"))
                .params(params);
    }

    /**
     * Switches which student is current for the signed-in user.
     */
    public static PostRequest changeNowStudent(int id) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", id);
        return OkGo.post(getUrl("student/changeNowStudent"))
                .params(params);
    }

    /**
     * Edits a student record by id. All six fields are sent: url as studentImg, time as birthday
     * and num as studentNum, a field addChild does not send.
     */
    public static PostRequest editStudent(int id, String url, String name, int sex, String time, String num) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("studentNum", num);
        params.put("studentImg", url);
        params.put("studentName", name);
        params.put("gender", sex);
        params.put("birthday", time);
        return OkGo.post(getUrl("student/edit"))
                .params(params);
    }


    /**
     * Posts student/getClassManage with studentId only. The two-argument overload adds type, and
     * getClass sends those two fields to the same path by GET.
     */
    public static PostRequest getClassManage(int id) {
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        return OkGo.post(getUrl("student/getClassManage"))
                .params(params);
    }

    /**
     * Same request as the one-argument form, plus type.
     */
    public static PostRequest getClassManage(int id, int type) {
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        params.put("type", type);
        return OkGo.post(getUrl("student/getClassManage"))
                .params(params);
    }

    /**
     * @param type param=0时获名下所有的学生，    param=1时获取该父母的小孩，param=2时获取父母名下所有作为老师的学生,param=3时获取父母老师的小孩之外的所有学生， param=4不属于父母和老师的学生
     * @return
     */
    public static GetRequest getStudent(int type) {
        // Lists the signed-in user's students filtered by type. The values 0 to 4 from the doc are
        // not checked, so any int is sent as is.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("userId", AuthManager.getUserId());
        return OkGo.get(getUrl("student/getMyStudent"))
                .params(params);
    }

    /**
     * 获取孩子荣誉
     *
     * @param id
     * @return
     */
    public static PostRequest getStudentHonourPage(int id) {
        // Sent as a POST keyed only on studentId. No paging fields go out despite the Page suffix
        // in the path.
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        return OkGo.post(getUrl("student/getStudentHonourPage"))
                .params(params);
    }

    /**
     * 获取学生兴趣列表
     *
     * @param id
     * @return
     */
    public static PostRequest getStudentInterestList(int id) {
        // Same shape as getStudentHonourPage: a POST with studentId alone.
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        return OkGo.post(getUrl("student/getStudentInterestList"))
                .params(params);
    }

    /**
     * 获取所有兴趣
     *
     * @return
     */
    public static GetRequest getInterestTypeAll() {
        // An empty HttpParams is attached, so this GET goes out with no query fields.
        HttpParams params = new HttpParams();
        return OkGo.get(getUrl("student/noJwt/getInterestTypeAll"))
                .params(params);
    }

    /**
     * 获取当前孩子的班级和老师
     *
     * @return
     */
    public static GetRequest getNowStudentClassAndTeacher() {
        // Keyed only on the signed-in user's id; no student id is passed.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        return OkGo.get(getUrl("student/getNowStudentClassAndTeacher"))
                .params(params);
    }

    /**
     * 获取当前班级的课表
     *
     * @param id
     * @return
     */
    public static PostRequest getClassTimetable(int id) {
        // Looks up a timetable by classId, sent as a POST.
        HttpParams params = new HttpParams();
        params.put("classId", id);
        return OkGo.post(getUrl("student/getClassTimetable"))
                .params(params);
    }

    /**
     * Pages the replies under one growth log. The GET key here is growUpId with a capital U, while
     * the POST methods use growupId. Keys match by exact string, so keep each spelling with its
     * endpoint.
     */
    public static GetRequest getGrowUpLogReplyList(int page, int id) {
        HttpParams params = new HttpParams();
        params.put("growUpId", id);
        params.put("current", page);
        params.put("size", AppConstants.pageSize);
        return OkGo.get(getUrl("student/noJwt/getGrowUpLogReplyList"))
                .params(params);
    }

    /**
     * Only the log id is sent; no user id.
     */
    public static GetRequest getGrowUpLogInfo(int id) {
        HttpParams params = new HttpParams();
        params.put("growUpId", id);
        return OkGo.get(getUrl("student/noJwt/getGrowUpLogInfo"))
                .params(params);
    }

    /**
     * First-level reply. growupId names the log being answered and replyGrowupId stays 0. Compared
     * with addGrowUpLog, only growupId changes, and no photo is sent.
     */
    public static PostRequest replyLogOne(String content, int growUpId, int studentId) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("content", content);
        params.put("growupId", growUpId);
        params.put("replyGrowupId", 0);
        params.put("studentId", studentId);
        return OkGo.post(getUrl("student/addGrowUpLog"))
                .params(params);
    }

    /**
     * Second-level reply that also sends oneId and a nonzero replyGrowupId. The parameter
     * replyDynamicId is sent under the key replyGrowupId. For example, replyLogTwo(40, t, 7, 42,
     * s) posts oneId=40, growupId=7, replyGrowupId=42.
     */
    public static PostRequest replyLogTwo(int oneId, String content, int growUpId, int replyDynamicId, int studentId) {
        HttpParams params = new HttpParams();
        params.put("oneId", oneId);
        params.put("userId", AuthManager.getUserId());
        params.put("content", content);
        params.put("growupId", growUpId);
        params.put("replyGrowupId", replyDynamicId);
        params.put("studentId", studentId);
        return OkGo.post(getUrl("student/addGrowUpLog"))
                .params(params);
    }

    /**
     * 申请入驻
     *
     * @param id
     * @param name
     * @param phone
     * @param address
     * @param longitude
     * @param latitude
     * @param idCard
     * @param idCardBlack
     * @param yingyePic
     * @param provinceId
     * @param provinceName
     * @param cityId
     * @param cityName
     * @param areaId
     * @param areaName
     * @return
     */
    public static PostRequest applyShop(int id, String name, String phone, String address, double longitude, double latitude, String idCard, String idCardBlack,
                                        String yingyePic, int provinceId, String provinceName, int cityId, String cityName, int areaId, String areaName) {
        // Submits or resubmits a shop application for the signed-in user. name is sent as
        // shopName, and every location and document field is sent on each call, with longitude and
        // latitude as doubles.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("shopName", name);
        params.put("phone", phone);
        params.put("address", address);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("idCard", idCard);
        params.put("idCardBlack", idCardBlack);
        params.put("yingyePic", yingyePic);

        params.put("provinceId", provinceId);
        params.put("provinceName", provinceName);
        params.put("cityId", cityId);
        params.put("cityName", cityName);
        params.put("areaId", areaId);
        params.put("areaName", areaName);

        // id 0 means a new application: it goes to shop/submit with no id field. Any other id is
        // added and sent to shop/keepSubmit. For example, applyShop(15, ...) posts id=15 to
        // keepSubmit.
        if (id == 0) {
            return OkGo.post(getUrl("shop/submit"))
                    .params(params);
        } else {
            params.put("id", id);
            return OkGo.post(getUrl("shop/keepSubmit"))
                    .params(params);
        }

    }

    /**
     * @param id 商铺id
     * @return
     */
    public static PostRequest editShop(int id, String img, String name, String address) {
        // Edits an existing shop by id with only image, name and address; img is sent as headImg.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("headImg", img);
        params.put("shopName", name);
        params.put("address", address);
        return OkGo.post(getUrl("shop/edit"))
                .params(params);
    }

    /**
     * 添加动态
     *
     * @param content
     * @param photo
     * @return
     */
    public static PostRequest publishCircle(String content, String photo, int studentId) {
        // Publishes a top-level post: dynamicId and replyDynamicId are 0 and userType is 1. reply
        // and replyOneTwo use the same endpoint and change only those ids and oneId.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("content", content);
        params.put("photo", photo);
        params.put("dynamicId", 0);
        params.put("replyDynamicId", 0);
        params.put("userType", 1);
        params.put("studentId", studentId);
        return OkGo.post(getUrl("dynamic/addDynamic"))
                .params(params);
    }

    /**
     * 获取动态动态列表
     *
     * @param page
     * @return
     */
    public static GetRequest getCircle(int page) {
        // Pages the post list with type fixed at 1.
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", AppConstants.pageSize);

        // The isLogin check lets signed-out callers still build a request: userId becomes 0 rather
        // than being left out, so the key is always present. getCircleInfo and getReplyList repeat
        // this rule, while getCourseInfo leaves the key out instead.
        if (AuthManager.isLogin()) {
            params.put("userId", AuthManager.getUserId());
        } else {
            params.put("userId", 0);
        }

        params.put("type", 1);
        return OkGo.get(getUrl("dynamic/noJwt/dynamicPage"))
                .params(params);
    }

    /**
     * Fetches one post, with userId sent as the signed-in id or 0 as in getCircle.
     */
    public static GetRequest getCircleInfo(int dynamicId) {
        HttpParams params = new HttpParams();
        params.put("dynamicId", dynamicId);
        if (AuthManager.isLogin()) {
            params.put("userId", AuthManager.getUserId());
        } else {
            params.put("userId", 0);
        }
        return OkGo.get(getUrl("dynamic/noJwt/getDynamicInfo"))
                .params(params);
    }

    /**
     * 获取所有顶级评论
     *
     * @param page
     * @return
     */
    public static GetRequest getReplyList(int page, int dynamicId) {
        // Pages the top-level comments on one post. userId is the signed-in id or 0.
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", AppConstants.pageSize);
        params.put("dynamicId", dynamicId);
        if (AuthManager.isLogin()) {
            params.put("userId", AuthManager.getUserId());
        } else {
            params.put("userId", 0);
        }

        return OkGo.get(getUrl("dynamic/noJwt/replyList"))
                .params(params);
    }

    /**
     * First-level comment: dynamicId names the post, replyDynamicId stays 0, and no photo is sent.
     */
    public static PostRequest reply(String content, int dynamicId, int studentId) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("content", content);
        params.put("dynamicId", dynamicId);
        params.put("replyDynamicId", 0);
        params.put("userType", 1);
        params.put("studentId", studentId);

        return OkGo.post(getUrl("dynamic/addDynamic"))
                .params(params);
    }

    /**
     * Second-level reply that adds oneId and replyDynamicId. For example, replyOneTwo(40, t, 7,
     * 42, s) posts oneId=40, dynamicId=7, replyDynamicId=42 to the same endpoint as publishCircle.
     */
    public static PostRequest replyOneTwo(int oneId, String content, int dynamicId, int replyDynamicId, int studentId) {
        HttpParams params = new HttpParams();
        params.put("oneId", oneId);
        params.put("userId", AuthManager.getUserId());
        params.put("content", content);
        params.put("dynamicId", dynamicId);
        params.put("replyDynamicId", replyDynamicId);
        params.put("userType", 1);
        params.put("studentId", studentId);
        return OkGo.post(getUrl("dynamic/addDynamic"))
                .params(params);
    }

    /**
     * 点赞
     *
     * @param dynamicId
     * @return
     */
    public static GetRequest fabulous(int dynamicId) {
        // Sent as a GET with just the user and post ids. No field states a direction, so the same
        // request serves every call.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("dynamicId", dynamicId);

        return OkGo.get(getUrl("dynamic/fabulous"))
                .params(params);
    }

    /**
     * 删除动态
     *
     * @param dynamicId
     * @return
     */
    public static GetRequest delDynamic(int dynamicId) {
        // Deletes a post by dynamicId alone; no user id is attached.
        HttpParams params = new HttpParams();
        params.put("dynamicId", dynamicId);

        return OkGo.get(getUrl("dynamic/delDynamic"))
                .params(params);
    }

    /**
     * Reads shop/getShopExamineInfo keyed on the signed-in user's id, the same userId that
     * applyShop submits.
     */
    public static GetRequest getApply() {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());

        return OkGo.get(getUrl("shop/getShopExamineInfo"))
                .params(params);
    }

    /**
     * 商家信息
     *
     * @return
     */
    public static GetRequest getShop() {
        // Reads the shop data by the signed-in user's id, not by a shop id.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());

        return OkGo.get(getUrl("shop/getInfoForShop"))
                .params(params);
    }

    /**
     * 留言评论
     *
     * @param content
     * @param photo
     * @return
     */
    public static PostRequest addFeedBack(String content, String photo) {
        // Posts feedback text and a single photo string for the signed-in user.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("content", content);
        params.put("photo", photo);

        return OkGo.post(getUrl("feedBack/addFeedBack"))
                .params(params);
    }

    /**
     * Pages one shop's goods filtered by goodsName, with rank fixed at 1. getCourse uses the same
     * endpoint but sends no shopId or goodsName and adds status.
     */
    public static GetRequest getGoods(int current, String shopId, String name) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        params.put("goodsName", name);
        params.put("shopId", shopId);
        params.put("rank", 1);
        return OkGo.get(getUrl("goods/noJwt/findByShopIdForShop"))
                .params(params);
    }

    /**
     * Pages courses across shops by rank. A type id of 0 means no filter, so that key is left out,
     * and status is always 1. For example, getCourse(1, 2, 5, 0) sends current=1, size, rank=2,
     * oneTypeId=5 and status=1, with no twoTypeId.
     */
    public static GetRequest getCourse(int current, int rank, int oneType, int twoType) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        params.put("rank", rank);
        if (oneType != 0) {
            params.put("oneTypeId", oneType);
        }
        if (twoType != 0) {
            params.put("twoTypeId", twoType);
        }
        params.put("status", 1);
        return OkGo.get(getUrl("goods/noJwt/findByShopIdForShop"))
                .params(params);
    }

    /**
     * @param id
     * @param status 1上架 2下架
     * @return
     */
    public static GetRequest upDownGoods(int id, int status) {
        // Lists or delists a goods item. status is passed through, per the doc 1 or 2, without any
        // check here.
        HttpParams params = new HttpParams();
        params.put("goodsId", id);
        params.put("status", status);
        return OkGo.get(getUrl("goods/upDownGoods"))
                .params(params);
    }

    /**
     * Sends the caller's size rather than AppConstants.pageSize.
     */
    public static GetRequest findIsHotGoods(int current, int size) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        return OkGo.get(getUrl("goods/noJwt/findIsHotGoods"))
                .params(params);
    }

    /**
     * Gets one course. userId is sent only when signed in and is otherwise absent, unlike the post
     * methods, which send 0.
     */
    public static GetRequest getCourseInfo(int id) {
        HttpParams params = new HttpParams();
        params.put("goodsId", id);
        if (AuthManager.isLogin()) {
            params.put("userId", AuthManager.getUserId());
        }

        return OkGo.get(getUrl("goods/noJwt/findGoodsInfoById"))
                .params(params);
    }

    /**
     * Deletes goods by goodsId alone.
     */
    public static GetRequest delGoods(int id) {
        HttpParams params = new HttpParams();
        params.put("goodsId", id);

        return OkGo.get(getUrl("goods/delGoods"))
                .params(params);
    }

    /**
     * 获取所有类型
     *
     * @return
     */
    public static GetRequest getAllType() {
        // Empty HttpParams again. getInterestTypeAll, getIndexOneType, getCourseBanner,
        // getVipCardList and getVipServiceList build the same kind of field-less GET.
        HttpParams params = new HttpParams();
        return OkGo.get(getUrl("goods/noJwt/getIndexTypeAll"))
                .params(params);
    }

    /**
     * 获取一级类型
     */
    public static GetRequest getIndexOneType() {
        HttpParams params = new HttpParams();
        return OkGo.get(getUrl("goods/noJwt/getIndexOneType"))
                .params(params);
    }

    /**
     * Second-level types under a first-level type. The key here is typeId, not the oneTypeId that
     * getCourse sends.
     */
    public static GetRequest getIndexTwoType(int id) {
        HttpParams params = new HttpParams();
        params.put("typeId", id);
        return OkGo.get(getUrl("goods/noJwt/getIndexTwoTypeByOneType"))
                .params(params);
    }

    public static PostRequest addGoods(int id, String shopId, String name, int oneType, int twoType, int show, String count, String coursetime, String beginDate,
                                       String endDate, String expireDateTime, String priceOriginal, String priceCurrent, String reason, String correct, String headImg, String photos) {
        // Several arguments travel under other keys: reason as goodsLog, correct as goodsDesc,
        // show as isHot, count as setNum, coursetime as curriculumTime, beginDate as
        // curriculumOne, endDate as overTimeInt and expireDateTime as overTime. Both prices stay
        // strings.
        HttpParams params = new HttpParams();
        params.put("goodsName", name);
        params.put("goodsLog", reason);
        params.put("goodsImg", headImg);
        params.put("isHot", show);
        params.put("goodsDesc", correct);
        params.put("goodsInfoImg", photos);
        params.put("oneTypeId", oneType);
        params.put("twoTypeId", twoType);
        params.put("shopId", shopId);
        params.put("yuanPrice", priceOriginal);
        params.put("goodsPrice", priceCurrent);
        params.put("setNum", count);
        params.put("curriculumTime", coursetime);
        params.put("curriculumOne", beginDate);
        params.put("overTimeInt", endDate);
        params.put("overTime", expireDateTime);

        // id 0 adds the item through goods/addGoods with no id. Any other id is attached and sent
        // to goods/editGoods, the same rule applyShop uses.
        if (id == 0) {
            return OkGo.post(getUrl("goods/addGoods"))
                    .params(params);
        } else {
            params.put("id", id);
            return OkGo.post(getUrl("goods/editGoods"))
                    .params(params);
        }
    }

    /**
     * Adds goods to the signed-in user's collection by GET.
     */
    public static GetRequest addCollect(int id) {
        HttpParams params = new HttpParams();
        params.put("goodsId", id);
        params.put("userId", AuthManager.getUserId());

        return OkGo.get(getUrl("collect/add"))
                .params(params);
    }

    /**
     * 有参获取我的收藏列表（收蔵商品）
     *
     * @param page
     */
    public static GetRequest getCollect(int page) {
        // Pages the signed-in user's collection.
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", AppConstants.pageSize);
        params.put("userId", AuthManager.getUserId());

        return OkGo.get(getUrl("collect/getCollectPage"))
                .params(params);
    }

    /*
     * 获取首页轮播图
     * type 1 首页，2 商品
     * */
    public static GetRequest getHomeBanner() {
        // Always sends type 1. Course banners come from getCourseBanner, which calls its own
        // endpoint with no fields rather than this one with another type.
        HttpParams params = new HttpParams();
        params.put("type", 1);
        return OkGo.get(getUrl("banner/noJwt/getTypeBannerList"))
                .params(params);
    }

    /*
     * 获取课程轮播图
     * */
    public static GetRequest getCourseBanner() {
        HttpParams params = new HttpParams();
        return OkGo.get(getUrl("banner/noJwt/getGoodsBannerList"))
                .params(params);
    }


    /**
     * Same path and fields as getClassManage(id, type), but sent as a GET.
     */
    public static GetRequest getClass(int id, int type) {
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        params.put("type", type);
        return OkGo.get(getUrl("student/getClassManage"))
                .params(params);
    }

    /**
     * Fetches a student's growth logs without paging fields, unlike getGrowUpLogReplyList.
     */
    public static GetRequest getGrowUpLogPage(int id) {
        HttpParams params = new HttpParams();
        params.put("studentId", id);
        return OkGo.get(getUrl("student/getGrowUpLogPage"))
                .params(params);
    }

    /**
     * 预约课程
     *
     * @return
     */
    public static PostRequest bookApply(int studentId, String shopId, int goodsId, int goodsNum, String orderName, int isIntegral, int integralPrice) {
        // Creates an order for goodsNum units of goodsId for a student. orderName is sent as
        // orderDesc, and isIntegral and integralPrice are ints passed through unchanged.
        HttpParams params = new HttpParams();
        params.put("studentId", studentId);
        params.put("userId", AuthManager.getUserId());
        params.put("shopId", shopId);
        params.put("goodsId", goodsId);
        params.put("goodsNum", goodsNum);
        params.put("orderDesc", orderName);
        params.put("isIntegral", isIntegral);
        params.put("integralPrice", integralPrice);

        return OkGo.post(getUrl("order/createOrder"))
                .params(params);
    }

    /**
     * 余额付款
     *
     * @param id
     * @return
     */
    public static PostRequest payBalance(int id) {
        // Pays an order from balance for the signed-in user. The two gateway methods below send
        // orderId only.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("orderId", id);
        return OkGo.post(getUrl("order/payForAccountForGoods"))
                .params(params);
    }

    /**
     * 支付宝支付
     *
     * @param orderId
     * @return
     */
    public static PostRequest payAlipay(int orderId) {
        // Gateway payment keyed on orderId alone.
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        return OkGo.post(getUrl("order/alipayForOrder"))
                .params(params);
    }

    /**
     * 微信支付
     *
     * @param orderId
     * @return
     */
    public static PostRequest payWx(int orderId) {
        // Same form as payAlipay, with the other gateway's endpoint.
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        return OkGo.post(getUrl("order/wxPayForOrder"))
                .params(params);
    }

    /**
     * @param studentId 孩子id
     * @param current   当前页
     * @param status    status为-1时查询全部，
     *                  0时查询已取消的订单，
     *                  1时查询待付款的订单，
     *                  2时他查询待上课的订单，
     *                  3时查询待评价的订单,
     *                  4时查询已完成的订单，
     *                  5时查询已关闭的订单，
     *                  6时查询退款中的订单,
     *                  7时查询已退款的订单
     * @return
     */
    public static GetRequest getOrder(int studentId, int current, int status) {
        // status -1 means all and is left out of the request; any other value is sent as status.
        // For example, getOrder(3, 1, -1) sends studentId=3, current=1, size and userId with no
        // status, while getOrder(3, 1, 2) adds status=2.
        HttpParams params = new HttpParams();
        params.put("studentId", studentId);
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        params.put("userId", AuthManager.getUserId());

        if (status != -1) {
            params.put("status", status);
        }
        return OkGo.get(getUrl("order/allOrder"))
                .params(params);
    }

    /**
     * @param id 订单id
     * @return
     */
    public static PostRequest cancelOrder(int id) {
        // Posts order/delForUser with the order id and the signed-in user's id.
        HttpParams params = new HttpParams();
        params.put("orderId", id);
        params.put("userId", AuthManager.getUserId());

        return OkGo.post(getUrl("order/delForUser"))
                .params(params);
    }

    /**
     * @param id 订单id
     * @return
     */
    public static PostRequest sureComplete(int id) {
        // Confirms completion as the signed-in user.
        HttpParams params = new HttpParams();
        params.put("orderId", id);
        params.put("userId", AuthManager.getUserId());

        return OkGo.post(getUrl("order/userCheckOver"))
                .params(params);
    }

    /**
     * @param id 订单id
     * @return
     */
    public static PostRequest sureStart(int id, String shopId) {
        // Shop-side action keyed on the caller's shopId rather than AuthManager; no user id is
        // sent.
        HttpParams params = new HttpParams();
        params.put("orderId", id);
        params.put("shopId", shopId);

        return OkGo.post(getUrl("order/sendOrder"))
                .params(params);
    }

    public static PostRequest comment(int id, String shopId, int goodsId, float score, String content, String img) {
        // Posts a review. score is a float sent as zongNum, and the order, shop and goods ids all
        // come from the caller.
        HttpParams params = new HttpParams();
        params.put("orderId", id);
        params.put("shopId", shopId);
        params.put("goodsId", goodsId);
        params.put("userId", AuthManager.getUserId());
        params.put("zongNum", score);
        params.put("content", content);
        params.put("img", img);

        return OkGo.post(getUrl("order/addEvaluate"))
                .params(params);
    }

    /**
     * 获取商家订单列表
     *
     * @param current 当前页
     * @param status  status为-1时查询全部，
     *                1时查询待预约的订单，
     *                2时他查询待开课的订单，
     *                3时查询待结束的订单,
     *                4时查询已完成的订单
     */
    public static GetRequest getOrderShop(int current, String shopId, int status) {
        // Follows the same rule as getOrder, where -1 leaves status out. shopId comes from the
        // caller and no user id is sent.
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        params.put("shopId", shopId);
        if (status != -1) {
            params.put("status", status);
        }
        return OkGo.get(getUrl("order/allOrderForShop"))
                .params(params);
    }

    /**
     * 获取商家订单详情
     *
     * @param id
     * @return
     */
    public static GetRequest getShopOrderInfo(int id, String shopId) {
        // Order detail for a shop, keyed on the order id and the caller's shopId.
        HttpParams params = new HttpParams();
        params.put("orderId", id);
        params.put("shopId", shopId);
        return OkGo.get(getUrl("order/findOrderInfoForShop"))
                .params(params);
    }

    /**
     * 获取用户订单详情
     *
     * @param id
     * @return
     */
    public static GetRequest getOrderInfo(int id) {
        // Order detail for the signed-in user.
        HttpParams params = new HttpParams();
        params.put("orderId", id);
        params.put("userId", AuthManager.getUserId());
        return OkGo.get(getUrl("order/findOrderInfo"))
                .params(params);
    }


    /**
     * 用户积分任务列表
     *
     * @return
     */
    public static GetRequest getIntegralTaskPage() {
        // Lists the signed-in user's integral tasks with no paging fields.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        return OkGo.get(getUrl("integralTask/getIntegralTaskPage"))
                .params(params);
    }

    public static GetRequest getTaskInfo(int id) {
        // Task detail for the signed-in user.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("taskId", id);

        return OkGo.get(getUrl("integralTask/getTaskInfo"))
                .params(params);
    }

    /**
     * 领取奖励
     *
     * @param id
     * @return
     */
    public static PostRequest receiveIntegralReward(int id) {
        // Claims a reward. receiveIntegralTask below posts the same two fields, so the two differ
        // only by path.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("taskId", id);

        return OkGo.post(getUrl("integralTask/receiveIntegralReward"))
                .params(params);
    }

    /**
     * 开始任务
     *
     * @param id
     * @return
     */
    public static PostRequest receiveIntegralTask(int id) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("taskId", id);

        return OkGo.post(getUrl("integralTask/receiveIntegralTask"))
                .params(params);
    }

    /**
     * 现状打卡详情
     *
     * @param noticeId
     * @return
     */
    public static GetRequest getNoticeInfo(int noticeId) {
        // GET keyed only on noticeId; no user id is sent.
        HttpParams params = new HttpParams();
        params.put("noticeId", noticeId);//通知ID
        return OkGo.get(getUrl("notice/getNoticeInfo"))
                .params(params);
    }

    /**
     * 获取资讯列表
     *
     * @param key
     * @return
     */
    public static GetRequest getNewsPage(String key) {
        // key is passed through unchanged, and no paging fields are sent.
        HttpParams params = new HttpParams();
        params.put("key", key);

        return OkGo.get(getUrl("notice/noJwt/newsPage"))
                .params(params);
    }

    /**
     * 获取资讯详情
     *
     * @param id 资讯id
     * @return
     */
    public static GetRequest getNewsInfoById(int id) {
        // News detail by newsId alone.
        HttpParams params = new HttpParams();
        params.put("newsId", id);

        return OkGo.get(getUrl("notice/noJwt/getNewsInfoById"))
                .params(params);
    }


    /**
     * 获取通知列表
     *
     * @param current 当前页
     * @param type    status为-1时查询全部，
     *                1时查询假期公告的订单，
     *                2时他查询现状打卡点的订单，
     *                3时查询紧急通知的订单,
     *                40时查询未结束的现状打卡点的订单
     *                41时查询已结束的现状打卡点的订单
     * @return
     */
    public static GetRequest getNotice(int current, int type, int studentId) {
        // type -1 leaves the type key out, which is the doc's "all" case. Any other value, such as
        // 40 or 41, is sent as is, together with the signed-in user and the student.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        if (type != -1) {
            params.put("type", type);
        }
        params.put("current", current);
        params.put("studentId", studentId);
        params.put("size", AppConstants.pageSize);

        return OkGo.get(getUrl("notice/getNoticeForUser"))
                .params(params);
    }

    /**
     * 获取通知列表
     *
     * @param id     通知id
     * @param isOver 0:未结束，1：已结束
     * @return
     */
    public static PostRequest getNoticeForUser(int id, int isOver) {
        // Posts to the same path that getNotice reads by GET, but with noticeId and isOver instead
        // of paging and user fields.
        HttpParams params = new HttpParams();
        params.put("noticeId", id);
        params.put("isOver", isOver);

        return OkGo.post(getUrl("notice/getNoticeForUser"))
                .params(params);
    }

    /**
     * 设置已读
     *
     * @param id       通知id
     * @param userType
     * @return
     */
    public static PostRequest setNoticeRead(int id, int userType) {
        // userType 1 sends the signed-in userId, and 2 sends the given notice id. Any other value
        // sends neither, and id is used only when userType is 2. For example, setNoticeRead(9, 1)
        // posts userId and userType=1 but no noticeId.
        HttpParams params = new HttpParams();
        if (userType == 1) {
            params.put("userId", AuthManager.getUserId());
        } else if (userType == 2) {
            params.put("noticeId", id);
        }
        params.put("userType", userType);

        return OkGo.post(getUrl("notice/setNoticeRead"))
                .params(params);
    }

    /**
     * 获取学生作业
     *
     * @param id
     * @param studentId
     * @return
     */
    public static GetRequest getHomeWorkByStudent(int id, int studentId) {
        // One student's submission for a homework. getHomeWorkInfo sends the same two fields to a
        // different path.
        HttpParams params = new HttpParams();
        params.put("homeWorkId", id);
        params.put("studentId", studentId);

        return OkGo.get(getUrl("homeWork/getHomeWorkByStudent"))
                .params(params);
    }

    /**
     * 获取作业详情
     *
     * @param id
     * @param studentId
     * @return
     */
    public static GetRequest getHomeWorkInfo(int id, int studentId) {
        HttpParams params = new HttpParams();
        params.put("homeWorkId", id);
        params.put("studentId", studentId);

        return OkGo.get(getUrl("homeWork/getHomeWorkInfo"))
                .params(params);
    }

    public static GetRequest getStudentHomeWorkPage(int studentId, int classId, int teacherTypeId, String startTime, String endTime, int type) {
        // teacherTypeId 0 means no teacher filter and drops that key. The two times and type are
        // always sent, as the caller passed them.
        HttpParams params = new HttpParams();
        params.put("studentId", studentId);
        params.put("classId", classId);
        if (teacherTypeId != 0) {
            params.put("teacherTypeId", teacherTypeId);
        }
        params.put("userId", AuthManager.getUserId());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("type", type);

        return OkGo.get(getUrl("homeWork/getStudentHomeWorkPage"))
                .params(params);
    }

    /**
     * 获取老师作业列表
     */
    public static GetRequest getHomeWorkPageByTeacher(String userId, int classId, int teacherTypeId) {
        // Teacher-side list keyed on the caller's userId, not AuthManager's. startTime and endTime
        // are always empty strings, and teacherTypeId is sent even when it is 0, unlike
        // getStudentHomeWorkPage.
        HttpParams params = new HttpParams();
        params.put("classId", classId);
        params.put("teacherTypeId", teacherTypeId);
        params.put("startTime", "");
        params.put("endTime", "");
        params.put("userId", userId);

        return OkGo.get(getUrl("homeWork/getHomeWorkPageByTeacher"))
                .params(params);
    }

    /**
     * 提交作业
     *
     * @param id
     * @param studentId
     * @param imgs
     * @param content
     * @return
     */
    public static PostRequest addHomeWorkForStudent(int id, int studentId, String imgs, String content) {
        // createTime is stamped from the device clock through TimeUtils while the request is
        // built, not when it is executed. Any delay between building and executing is therefore
        // not reflected in it.
        HttpParams params = new HttpParams();
        params.put("homeWorkId", id);
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", studentId);
        params.put("createTime", TimeUtils.getYYMMDDHHMMSSStr(System.currentTimeMillis()));
        params.put("content", content);
        params.put("img", imgs);

        return OkGo.post(getUrl("homeWork/addHomeWorkForStudent"))
                .params(params);
    }

    /**
     * 批改完成再提交
     *
     * @param id
     * @param studentId
     * @param imgs
     * @param content
     * @return
     */
    public static PostRequest againHomeWorkForStudent(int id, int studentId, String imgs, String content) {
        // Resubmission names the existing submission by homeWorkStudentId, not homeWorkId, and
        // sends no user id or createTime.
        HttpParams params = new HttpParams();
        params.put("homeWorkStudentId", id);
        params.put("studentId", studentId);
        params.put("img", imgs);
        params.put("content", content);

        return OkGo.post(getUrl("homeWork/againHomeWorkForStudent"))
                .params(params);
    }

    /**
     * 发布作业 /老师发布错题
     *
     * @return
     */
    public static PostRequest addHomeWorkWrong() {
        // The only field is the signed-in user's id.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        return OkGo.post(getUrl("homeWork/addHomeWorkWrong"))
                .params(params);
    }

    /**
     * 获取作业错题列表
     *
     * @param current
     * @param studentId
     * @param classId
     * @return
     */
    public static GetRequest getHomeWorkWrongPage(int current, int studentId, int classId) {
        // Pages wrong-answer entries for a student and class, with userType fixed at 1.
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        params.put("userType", 1);
        params.put("studentId", studentId);
        params.put("classId", classId);

        return OkGo.get(getUrl("homeWork/getHomeWorkWrongPage"))
                .params(params);
    }

    /**
     * General message post in which the caller supplies every field except userId; replyOne and
     * replyTwo build the same request with createType fixed at 1. The keys spell leavemessageId
     * and replyLeavemessageId with a lowercase m, while the GETs below use leaveMessageId, so keep
     * each spelling with its endpoint.
     */
    public static PostRequest addDynamic(int classId, int classType, String title, String content, String photo, int createType, int oneId, String doUserId, String doTeacherId, int leaveMessageId, int replyLeaveMessageId, int studentId) {
        HttpParams params = new HttpParams();
        params.put("classId", classId);
        params.put("classType", classType);
        params.put("title", title);
        params.put("content", content);
        params.put("photo", photo);
        params.put("userId", AuthManager.getUserId());
        params.put("createType", createType);
        params.put("oneId", oneId);
        params.put("studentId", studentId);
        params.put("doUserId", doUserId);
        params.put("doTeacherId", doTeacherId);
        params.put("leavemessageId", leaveMessageId);
        params.put("replyLeavemessageId", replyLeaveMessageId);

        return OkGo.post(getUrl("leaveMessage/addDynamic"))
                .params(params);
    }

    /**
     * 获取留言详情
     */
    public static GetRequest getLeaveMessageInfo(int leaveMessageId) {
        // Here the key is leaveMessageId with a capital M, along with the signed-in user's id.
        HttpParams params = new HttpParams();
        params.put("leaveMessageId", leaveMessageId);
        params.put("userId", AuthManager.getUserId());

        return OkGo.get(getUrl("leaveMessage/getLeaveMessageInfo"))
                .params(params);
    }

    /**
     * 获取留言列表
     */
    public static GetRequest getLeaveMessagePage(int current, int type, String shopId) {
        // Pages messages of a given type; the shopId argument is sent as doTeacherId.
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        params.put("type", type);
        params.put("doTeacherId", shopId);
        params.put("userId", AuthManager.getUserId());

        return OkGo.get(getUrl("leaveMessage/getLeaveMessagePage"))
                .params(params);
    }

    /**
     * 获取留言回复列表
     */
    public static GetRequest replyList(int page, int id) {
        // Pages the replies under one message for the signed-in user.
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", AppConstants.pageSize);
        params.put("userId", AuthManager.getUserId());
        params.put("leaveMessageId", id);

        return OkGo.get(getUrl("leaveMessage/replyList"))
                .params(params);
    }

    /**
     * First-level reply. userId is sent as doUserId and shopId as doTeacherId; the poster's own id
     * still comes from AuthManager.
     */
    public static PostRequest replyOne(String content, int id, int studentId, String userId, String shopId) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("doTeacherId", shopId);
        params.put("doUserId", userId);
        params.put("content", content);
        params.put("studentId", studentId);
        params.put("createType", 1);//类型 1 用户留言，2 官方留言 ，3 老师留言
        params.put("leavemessageId", id);//父级留言id 0时为父级，有值是为二级留言，二级留言无回复
        params.put("replyLeavemessageId", 0); //被回复的留言id

        return OkGo.post(getUrl("leaveMessage/addDynamic"))
                .params(params);
    }

    /**
     * 回复留言回复
     *
     * @param oneId
     * @param content
     * @param leavemessageId
     * @param replyLeavemessageId
     * @param studentId
     * @param userId
     * @param shopId
     * @return
     */
    public static PostRequest replyTwo(int oneId, String content, int leavemessageId, int replyLeavemessageId, int studentId, String userId, String shopId, int teacherTypeId) {
        // Compared with replyOne, this adds oneId, a nonzero replyLeavemessageId and
        // teacherTypeId. For example, replyTwo(40, t, 7, 42, s, u, sh, 3) posts oneId=40,
        // leavemessageId=7, replyLeavemessageId=42 and teacherTypeId=3.
        HttpParams params = new HttpParams();
        params.put("oneId", oneId);
        params.put("doTeacherId", shopId);
        params.put("doUserId", userId);
        params.put("userId", AuthManager.getUserId());
        params.put("content", content);
        params.put("createType", 1);//类型 1 用户留言，2 官方留言 ，3 老师留言
        params.put("studentId", studentId);
        params.put("leavemessageId", leavemessageId);//父级留言id 0时为父级，有值是为二级留言，二级留言无回复
        params.put("replyLeavemessageId", replyLeavemessageId); //被回复的留言id
        params.put("teacherTypeId", teacherTypeId);

        return OkGo.post(getUrl("leaveMessage/addDynamic"))
                .params(params);
    }

    /**
     * 设置已读
     *
     * @return
     */
    public static GetRequest setLeaveMessageRead(int messageId) {
        // type is always 1, so this method never sends the other value listed in the inline note.
        HttpParams params = new HttpParams();
        params.put("leaveMessageId", messageId);
        params.put("type", 1);//1:留言对话列表刷新 2：留言列表刷新
        return OkGo.get(getUrl("leaveMessage/setLeaveMessageRead"))
                .params(params);
    }

    /**
     * 获取会员卡列表
     *
     * @return
     */
    public static GetRequest getVipCardList() {
        HttpParams params = new HttpParams();
        return OkGo.get(getUrl("vip/noJwt/getVipCardList"))
                .params(params);
    }

    /**
     * 获取vip服务
     *
     * @return
     */
    public static GetRequest getVipServiceList() {
        HttpParams params = new HttpParams();
        return OkGo.get(getUrl("vip/noJwt/getVipServiceList"))
                .params(params);
    }

    /**
     * 充值创建订单
     *
     * @param money 充值金额
     * @return
     */
    public static PostRequest createTopAccountLog(String money) {
        // Creates a top-up record for the signed-in user. money is sent as a string.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("money", money);

        return OkGo.post(getUrl("vip/createTopAccountLog"))
                .params(params);
    }

    /**
     * 支付宝支付
     *
     * @param logId
     * @return
     */
    public static PostRequest aliPayForUserAccount(int logId) {
        // Pays a top-up record by logId alone. The vip card payment methods use vipLogId instead
        // and also send userId.
        HttpParams params = new HttpParams();
        params.put("logId", logId);

        return OkGo.post(getUrl("vip/aliPayForUserAccount"))
                .params(params);
    }

    /**
     * 微信支付
     *
     * @param logId
     * @return
     */
    public static PostRequest wxPayForUserAccount(int logId) {
        HttpParams params = new HttpParams();
        params.put("logId", logId);

        return OkGo.post(getUrl("vip/wxPayForUserAccount"))
                .params(params);
    }

    /**
     * 购买会员创建订单
     *
     * @param id        会员卡id
     * @param studentId 学生id
     * @return
     */
    public static PostRequest createUserVipLog(int id, int studentId) {
        // Creates a vip purchase record for the signed-in user, a card id and a student.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("vipCardId", id);
        params.put("studentId", studentId);

        return OkGo.post(getUrl("vip/createUserVipLog"))
                .params(params);
    }

    /**
     * Pays a vip record from balance. This and the two gateway methods below send the same userId
     * and vipLogId and differ only by path.
     */
    public static PostRequest payForAccountForVipCard(int id) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("vipLogId", id);

        return OkGo.post(getUrl("vip/payForAccountForVipCard"))
                .params(params);
    }

    public static PostRequest aliPayForVipCard(int id) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("vipLogId", id);

        return OkGo.post(getUrl("vip/aliPayForVipCard"))
                .params(params);
    }

    /**
     * 微信支付
     *
     * @param logId
     * @return
     */
    public static PostRequest wxPayForVipCard(int logId) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getUserId());
        params.put("vipLogId", logId);

        return OkGo.post(getUrl("vip/wxPayForVipCard"))
                .params(params);
    }

    /**
     * 查询学生的成绩日志
     *
     * @param studentId 学生id
     * @return
     */
    public static GetRequest getResultLogByStudent(int studentId) {
        // Result logs for one student by studentId alone.
        HttpParams params = new HttpParams();
        params.put("studentId", studentId);
        return OkGo.get(getUrl("resultLog/getResultLogByStudent"))
                .params(params);
    }

    /**
     * 查询成绩单具体详情
     *
     * @param id 成绩单id
     * @return
     */
    public static GetRequest getResultLogInfo(int id) {
        HttpParams params = new HttpParams();
        params.put("resultLogId", id);
        return OkGo.get(getUrl("resultLog/getResultLogInfo"))
                .params(params);
    }

    /**
     * 获取评论列表
     *
     * @param page
     * @param id
     * @return
     */
    public static GetRequest commentList(int page, int id) {
        // Pages the reviews of one goods item; no user id is sent.
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", AppConstants.pageSize);
        params.put("goodsId", id);

        return OkGo.get(getUrl("goods/noJwt/getEvaluatePage"))
                .params(params);
    }

    /**
     * Uploads a temperature record. classId and studentId are strings here, and isYc and isWc are
     * ints sent alongside ycDesc and wcDesc.
     */
    public static PostRequest upload(String classId, String studentId, String temperature, int isYc, String ycDesc, int isWc, String wcDesc) {
        HttpParams params = new HttpParams();
        params.put("classId", classId);
        params.put("studentId", studentId);
        params.put("temperature", temperature);
        params.put("isYc", isYc);
        params.put("ycDesc", ycDesc);
        params.put("isWc", isWc);
        params.put("wcDesc", wcDesc);

        return OkGo.post(getUrl("student/addTemperature"))
                .params(params);
    }

    /**
     * Pages temperature records for a student.
     */
    public static GetRequest getTemperatureForUser(int current, int studentId) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        params.put("studentId", studentId);

        return OkGo.get(getUrl("student/getTemperatureForUser"))
                .params(params);
    }

    /**
     * Reads vote voteTotalId for the signed-in user and a student.
     */
    public static GetRequest getVote(int id, int studentId) {
        HttpParams params = new HttpParams();
        params.put("voteTotalId", id);
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", studentId);

        return OkGo.get(getUrl("voteTotal/getVoteInfo"))
                .params(params);
    }

    /**
     * theChoice is sent unchanged as voteJson, so the caller builds that string.
     */
    public static PostRequest addVote(int id, int studentId, String theChoice) {
        HttpParams params = new HttpParams();
        params.put("voteTotalId", id);
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", studentId);
        params.put("voteJson", theChoice);

        return OkGo.post(getUrl("voteTotal/addVoteSelect"))
                .params(params);
    }

    /**
     * Pages the day's tasks for a student with a caller-chosen size. studentId is a string here.
     */
    public static GetRequest getDayTaskPageForNow(int current, int size, String studentId) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        params.put("studentId", studentId);

        return OkGo.get(getUrl("dayTask/getDayTaskPageForNow"))
                .params(params);
    }

    /**
     * The name does not match the path: this calls getDayTaskTotalPageForNow and adds all=1, and
     * otherwise matches getDayTaskPageForNow.
     */
    public static GetRequest getDayTaskPageForUser(int current, int size, String studentId) {
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", size);
        params.put("studentId", studentId);
        params.put("all", 1);

        return OkGo.get(getUrl("dayTask/getDayTaskTotalPageForNow"))
                .params(params);
    }

    /**
     * taskId is sent as totalId, together with a time range and the signed-in user.
     */
    public static GetRequest getDayTaskInfoTotalForUser(int taskId, int studentId, String startTime, String endTime) {
        HttpParams params = new HttpParams();
        params.put("totalId", taskId);
        params.put("studentId", studentId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("userId", AuthManager.getUserId());

        return OkGo.get(getUrl("dayTask/getDayTaskInfoTotalForUser"))
                .params(params);
    }

    /**
     * Task detail for the signed-in user and a student.
     */
    public static GetRequest getDayTaskInfoForUser(int dayTaskId, int studentId) {
        HttpParams params = new HttpParams();
        params.put("dayTaskId", dayTaskId);
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", studentId);

        return OkGo.get(getUrl("dayTask/getDayTaskInfoForUser"))
                .params(params);
    }

    /**
     * Records a task entry with log text and img for the signed-in user and a student.
     */
    public static PostRequest addDayTaskLog(int dayTaskId, int studentId, String log, String img) {
        HttpParams params = new HttpParams();
        params.put("dayTaskId", dayTaskId);
        params.put("userId", AuthManager.getUserId());
        params.put("studentId", studentId);
        params.put("img", img);
        params.put("log", log);

        return OkGo.post(getUrl("dayTask/addDayTaskLog"))
                .params(params);
    }


    /**
     * 获取当天打卡未打卡数量
     *
     * @param studentId
     * @return
     */
    public static GetRequest getDayTaskPageForNowCount(int studentId) {
        // Count request keyed on studentId alone.
        HttpParams params = new HttpParams();
        params.put("studentId", studentId);

        return OkGo.get(getUrl("dayTask/getDayTaskPageForNowCount"))
                .params(params);
    }

    /**
     * 判断是否有群聊
     *
     * @param teacherUserId
     * @param studentId
     * @return
     */
    public static GetRequest getCheckGroupLeave(String teacherUserId, String studentId) {
        // Checks for a group between the signed-in user on the "one" side, with studentId, and
        // teacherUserId on the "two" side. Both type values and twoStudentId 0 are fixed.
        HttpParams params = new HttpParams();
        params.put("oneUserId", AuthManager.getUserId());
        params.put("oneUserType", 1);//用户类型2用户，1老师
        params.put("oneStudentId", studentId);
        params.put("twoUserId", teacherUserId);
        params.put("twoUserType", 2);//用户类型2用户，1老师
        params.put("twoStudentId", 0);

        return OkGo.get(getUrl("group/checkGroupLeave"))
                .params(params);
    }

    /**
     * 获取群聊列表
     *
     * @param current
     * @param id
     * @return
     */
    public static PostRequest getGroupLeavePage(int current, int id) {
        // Pages the messages of a group, sent as a POST.
        HttpParams params = new HttpParams();
        params.put("current", current);
        params.put("size", AppConstants.pageSize);
        params.put("groupId", id);

        return OkGo.post(getUrl("group/getGroupLeavePage"))
                .params(params);
    }

    /**
     * Posts one group message from the signed-in user.
     */
    public static PostRequest addGroupLeave(int id, String content) {
        HttpParams params = new HttpParams();
        params.put("groupId", id);
        params.put("userId", AuthManager.getUserId());
        params.put("content", content);

        return OkGo.post(getUrl("group/addGroupLeave"))
                .params(params);
    }

    public static GetRequest getAllGroupInfo(int id) {
        HttpParams params = new HttpParams();
        params.put("groupId", id);

        return OkGo.get(getUrl("group/getAllGroupInfo"))
                .params(params);
    }

    /**
     * 设置群聊已读
     *
     * @param groupId
     * @param userType
     * @return
     */
    public static PostRequest setGroupRead(int groupId, int userType) {
        // The userType argument is sent under the key type.
        HttpParams params = new HttpParams();
        params.put("groupId", groupId);
        params.put("type", userType);

        return OkGo.post(getUrl("group/setGroupRead"))
                .params(params);
    }

}
