// Part of the backend stand-in: the OSS object storage the app uploads photos to, and the image
// address that serves them back.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

final class OssArea {

    static final String BUCKET = "tuoxuetong";

    static void register(BackendServer s) {
        // Path-style PUT /tuoxuetong/image/x.png (the SDK's form for an IP endpoint); a
        // virtual-host PUT (Host tuoxuetong.127.0.0.1:port) arrives as /image/x.png.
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
            ok.headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(r.body)));
            return ok;
        }
        byte[] bytes = r.store.objects.get(key);
        if (bytes == null) {
            return new Req.Raw(404, "text/plain", ("No such object: " + key).getBytes(StandardCharsets.UTF_8));
        }
        return new Req.Raw(200, key.endsWith(".png") ? "image/png" : "application/octet-stream", bytes);
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, all ones in and out). */
    private static long crc64(byte[] bytes) {
        long crc = -1;
        for (byte b : bytes) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
        }
        return ~crc;
    }
}
