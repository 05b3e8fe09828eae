/*
 * Central constants: server addresses that one JVM system property can redirect, preference and
 * intent keys, a page size, string separators and a run of numeric codes. SERVER is read once when
 * the class initializes, so setting the property after the class is first loaded changes none of
 * the derived fields.
 */
package com.drametor.edutohomeapp.constants;

public class AppConstants {

    /**
     * 服务器地址：系统属性 edutohome.server（如 http://127.0.0.1:8080/）设置时，所有地址都指向它
     */
    public static final String SERVER = System.getProperty("edutohome.server");

    public static final String BASE_URL = server("http://203.0.113.10/");
    /**
     * Appends "image/" directly to the property, so the property needs its trailing slash for this
     * to form a valid path.
     */
    public static final String IMAGE_URL = SERVER == null ? "http://media-bucket.example/image/" : SERVER + "image/";
    public static final String OSS_ENDPOINT = SERVER == null ? "http://media-bucket.example" : SERVER.replaceAll("/+$", "");
    // 对象存储的访问凭证（此处的对象存储不校验签名）
    public static final String OSS_ACCESS_KEY_ID = "edutohome";
    public static final String OSS_ACCESS_KEY_SECRET = "edutohome";

    /**
     * Whenever the property is set, this ignores the given address and returns the property
     * instead.
     */
    public static String server(String address) {
        return SERVER == null ? address : SERVER;
    }


    public static final String START = "start";
    public static final String END = "end";
    public static final String EXTRA = "extra";
    public static final String TYPE = "type";
    public static final String POSITION = "position";
    public static final String ID = "id";

    public static final String LOGIN = "login";//登录信息
    public static final String auth = "auth";//token


    public static final String PLATFORM = "platform";//平台
    public static final String CITY = "city";//客户城市
    public static final String ADDRESS = "address";//客户地址
    public static final String LNG = "lng";//经度
    public static final String LAT = "lat";//纬度
    public static final String CONTACT = "contact";//联系人
    public static final String PHONE = "phone";//电话

    public static final String permission = "permission";//权限
    public static final String shopId = "shopId";

    public static final String STATUS = "status";//审核状态
    public static final int pageSize = 10;

    public static final String POINAME = "poiname";
    public static final String GANG = "-";
    public static final String DIAN = ".";

    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_10010 = 10010;

}
