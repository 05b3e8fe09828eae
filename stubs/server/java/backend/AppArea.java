// Part of the backend stand-in: the version check, dictionary values and agreement pages.
package backend;

import com.alibaba.fastjson.JSONObject;

final class AppArea {

    static void register(BackendServer s) {
        s.on("version/noJwt/show", r -> r.store.data.getJSONObject("version"));
        s.on("dictionary/noJwt/getByCode", AppArea::dictionary);
        s.open("dictionary/noJwt/agreement", r -> page(r, "agreement"));
        s.open("dictionary/noJwt/shopAgreement", r -> page(r, "shopAgreement"));
        s.open("dictionary/noJwt/integralAgreement", r -> page(r, "integralAgreement"));
        s.open("app/home/user_agreement", r -> page(r, "user_agreement"));
    }

    /** A dictionary value by its code, as the app's TaxRate bean reads it. */
    private static Object dictionary(Req r) {
        String code = r.str("code");
        String value = r.store.data.getJSONObject("dictionary").getString(code);
        if (value == null) {
            throw Req.fail("没有该配置: " + code);
        }
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("value", value);
        return o;
    }

    private static Object page(Req r, String name) {
        JSONObject page = r.store.data.getJSONObject("agreements").getJSONObject(name);
        return Req.html(page.getString("title"), page.getString("body"));
    }
}
