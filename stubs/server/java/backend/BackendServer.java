// Stands in for the app's HTTP backend (the paths network/HttpCent.java calls, the agreement
// pages and the OSS object storage), with its data in memory, seeded from stubs/server/seed.json.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {

    /** Answers one path: returns the envelope's data (null allowed), or a {@link Req.Raw}. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    public final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;
    /** A test's own call may name a path that then answers HTTP 500, as a failing server does. */
    public volatile String failing;

    public BackendServer(String seedPath) throws IOException {
        store = new Store(seedPath);
        // One line per area; each area registers its paths in its own file.
        AccountArea.register(this);
        AppArea.register(this);
        CareArea.register(this);
        OssArea.register(this);
        CircleArea.register(this);
        BalanceArea.register(this);
        WorkArea.register(this);
        OrderArea.register(this);
        ChildArea.register(this);
        MainArea.register(this);
        NoticeArea.register(this);
        ShopArea.register(this);
        MemberArea.register(this);
    }

    /** A JSON path; it needs a valid ACCESS_TOKEN unless one of its segments is "noJwt". */
    public void on(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
    }

    /** A path never checked for a token (pages, objects). A path ending in "*" is a prefix. */
    public void open(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
    }

    private static BackendServer shared;

    /**
     * The one server of this JVM (tests and the launcher): on the port of the setting
     * edutohome.server, or on a free port that then becomes the setting; started on first use.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            String setting = System.getProperty("edutohome.server");
            try {
                shared = start(setting == null ? 0 : URI.create(setting).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("edutohome.server", shared.url());
        }
        return shared;
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, "stubs/server/seed.json");
    }

    public static BackendServer start(int port, String seedPath) throws IOException {
        BackendServer server = new BackendServer(seedPath);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public String url() {
        // By name: the OSS SDK addresses an IP endpoint in a form that this HTTP server refuses.
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for the phone, or null. */
    public String smsCode(String phone) {
        return store.sms.get(phone);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("Backend stand-in at " + server.url());
    }

    private Route find(String path) {
        Route route = routes.get(path);
        if (route != null) {
            return route;
        }
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange x) throws IOException {
        Req.Raw raw;
        try {
            String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(x.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(x.getRequestURI().getRawQuery(), params);
            String type = x.getRequestHeaders().getFirst("Content-Type");
            if (x.getRequestMethod().equals("POST") && type != null
                    && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Integer user = store.userOf(x.getRequestHeaders().getFirst("ACCESS_TOKEN"));
            raw = answer(new Req(x.getRequestMethod(), path, params, x.getRequestHeaders(), body, store, user));
        } catch (Exception e) {
            e.printStackTrace();
            raw = new Req.Raw(500, Req.JSON, envelope(500, "服务器错误: " + e, null));
        }
        try {
            send(x, raw);
        } finally {
            x.close();
        }
    }

    private Req.Raw answer(Req r) {
        Route route = find(r.path);
        if (r.path.equals(failing)) {
            return new Req.Raw(500, Req.JSON, envelope(500, "服务器错误", null));
        }
        if (route == null) {
            return new Req.Raw(404, Req.JSON, envelope(404, "Not found: " + r.path, null));
        }
        if (!route.open && r.user == null && !Arrays.asList(r.path.split("/")).contains("noJwt")) {
            return new Req.Raw(200, Req.JSON, envelope(2001, "请重新登录", null));
        }
        try {
            Object data = route.handler.handle(r);
            return data instanceof Req.Raw ? (Req.Raw) data
                    : new Req.Raw(200, Req.JSON, envelope(200, "操作成功", data));
        } catch (Req.Fail f) {
            return new Req.Raw(200, Req.JSON, envelope(f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            return new Req.Raw(500, Req.JSON, envelope(500, "服务器错误: " + e, null));
        }
    }

    static byte[] envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return JSONObject.toJSONString(o, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange x, Req.Raw raw) throws IOException {
        x.getResponseHeaders().set("Content-Type", raw.type);
        for (Map.Entry<String, String> h : raw.headers.entrySet()) {
            x.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        x.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
