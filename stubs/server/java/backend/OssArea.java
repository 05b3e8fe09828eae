// Part of the backend stand-in: the OSS object storage the app uploads photos to, and the image
// address that serves them back.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

final class OssArea {

    static final String BUCKET = "tuoxuetong";

    static void register(BackendServer s) {
        // The SDK (2.9.5) with an IP endpoint names no bucket: PUT /image/x.png to Host
        // 127.0.0.1:port; a virtual-host PUT (Host tuoxuetong.127.0.0.1:port) looks the same.
        // A path-style client sends PUT /tuoxuetong/image/x.png.
        s.open(BUCKET + "/*", OssArea::object);
        s.open("image/*", OssArea::object);
    }

    private static Object object(Req r) throws Exception {
        String key = r.path.startsWith(BUCKET + "/") ? r.path.substring(BUCKET.length() + 1) : r.path;
        if (r.method.equals("PUT")) {
            r.store.objects.put(key, r.body);
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(r.body)) {
                md5.append(String.format("%02X", b));
            }
            Req.Raw ok = new Req.Raw(200, "application/xml", new byte[0]);
            ok.headers.put("ETag", "\"" + md5 + "\"");
            ok.headers.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            return ok;
        }
        byte[] bytes = r.store.objects.get(key);
        if (bytes == null) {
            // A missing key gives plain text here, where OSS answers 404 with an XML NoSuchKey
            // error.
            return new Req.Raw(404, "text/plain", ("No such object: " + key).getBytes(StandardCharsets.UTF_8));
        }
        return new Req.Raw(200, key.endsWith(".png") ? "image/png" : "application/octet-stream", bytes);
    }
}
