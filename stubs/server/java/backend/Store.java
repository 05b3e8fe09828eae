// Part of the backend stand-in: everything it holds, in memory, starting from the seed file.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    /** The seed with one key per kind of record; list kinds are the tables the handlers change. */
    public final JSONObject data;
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    final Map<String, String> sms = new ConcurrentHashMap<>();
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private final String seedPath;

    Store(String seedPath) throws IOException {
        this.seedPath = seedPath;
        data = new JSONObject(true);
        reset();
    }

    /** Back to the seed: what was stored, the logins, the codes and the objects are forgotten. */
    public synchronized void reset() throws IOException {
        data.clear();
        data.putAll(JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8),
                Feature.OrderedField));
        tokens.clear();
        sms.clear();
        objects.clear();
    }

    /** The records of a kind (made empty on first use). */
    public synchronized JSONArray table(String kind) {
        JSONArray rows = data.getJSONArray(kind);
        if (rows == null) {
            rows = new JSONArray();
            data.put(kind, rows);
        }
        return rows;
    }

    /** The records of a kind whose field equals the value (compared as text, so 1 matches "1"). */
    public synchronized List<JSONObject> where(String kind, String field, Object value) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray rows = table(kind);
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    public JSONObject first(String kind, String field, Object value) {
        List<JSONObject> found = where(kind, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JSONObject get(String kind, Object id) {
        return first(kind, "id", id);
    }

    /** Adds the record with the next free id and returns it. */
    public synchronized JSONObject add(String kind, JSONObject row) {
        JSONArray rows = table(kind);
        int id = 0;
        for (int i = 0; i < rows.size(); i++) {
            id = Math.max(id, rows.getJSONObject(i).getIntValue("id"));
        }
        row.put("id", id + 1);
        rows.add(row);
        return row;
    }

    /** A new access token for the user. */
    public String login(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public Integer userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Makes a six-digit code for the phone, keeps it and logs it. */
    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    public boolean smsMatches(String phone, String code) {
        return code != null && code.equals(sms.get(phone));
    }
}
