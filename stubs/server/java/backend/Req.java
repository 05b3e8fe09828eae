// Part of the backend stand-in: one request as a handler sees it, and the shapes of its answers.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

    static final String JSON = "application/json; charset=utf-8";

    public final String method;
    /** The path without its leading slash, e.g. "user/noJwt/login". */
    public final String path;
    /** Query and form params together. */
    public final Map<String, String> params;
    public final Headers headers;
    public final byte[] body;
    public final Store store;
    /** The user the ACCESS_TOKEN names, or null. */
    public final Integer user;

    Req(String method, String path, Map<String, String> params, Headers headers, byte[] body, Store store, Integer user) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.headers = headers;
        this.body = body;
        this.store = store;
        this.user = user;
    }

    public String str(String name) {
        return params.get(name);
    }

    public int num(String name, int absent) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? absent : Integer.parseInt(v);
    }

    /** The caller's user id; without a valid token the answer is "log in again" (2001). */
    public int uid() {
        if (user == null) {
            throw new Fail(2001, "请重新登录");
        }
        return user;
    }

    /** One page of the list, as BaseList reads it, by the params "current" (from 1) and "size". */
    public JSONObject page(List<?> all) {
        int current = Math.max(1, num("current", 1));
        int size = Math.max(1, num("size", 10));
        int from = Math.min(all.size(), (current - 1) * size);
        JSONObject p = new JSONObject(true);
        p.put("records", new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size))));
        p.put("total", all.size());
        p.put("size", size);
        p.put("current", current);
        p.put("pages", (all.size() + size - 1) / size);
        return p;
    }

    /** An error answer whose msg the app shows: {@code throw Req.fail("...")}. */
    public static Fail fail(String msg) {
        return new Fail(4000, msg);
    }

    public static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the envelope. */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }
}
