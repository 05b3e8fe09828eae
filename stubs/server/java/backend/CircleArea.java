// Part of the backend stand-in: the circle (posts, likes, comments and replies) and the parent's
// current student that posting needs.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class CircleArea {

    static void register(BackendServer s) {
        s.on("dynamic/noJwt/dynamicPage", CircleArea::feed);
        s.on("dynamic/noJwt/getDynamicInfo", r -> post(r, post(r)));
        s.on("dynamic/noJwt/replyList", CircleArea::replies);
        s.on("dynamic/addDynamic", CircleArea::add);
        s.on("dynamic/fabulous", CircleArea::like);
        s.on("dynamic/delDynamic", r -> {
            r.store.table("dynamics").remove(post(r));
            return null;
        });
    }

    /** Newest first. */
    private static Object feed(Req r) {
        List<JSONObject> posts = new ArrayList<>();
        JSONArray rows = r.store.table("dynamics");
        for (int i = rows.size() - 1; i >= 0; i--) {
            posts.add(post(r, rows.getJSONObject(i)));
        }
        return r.page(posts);
    }

    /** dynamicId 0 is a new post; else a comment on that post, or (oneId set) a reply under a comment. */
    private static Object add(Req r) {
        JSONObject row = new JSONObject(true);
        row.put("userId", r.uid());
        row.put("studentId", r.num("studentId", 0));
        row.put("content", r.str("content"));
        row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        int dynamicId = r.num("dynamicId", 0);
        if (dynamicId == 0) {
            row.put("photo", r.str("photo"));
            r.store.add("dynamics", row);
            return null;
        }
        if (r.store.get("dynamics", dynamicId) == null) {
            throw Req.fail("动态不存在");
        }
        row.put("dynamicId", dynamicId);
        row.put("oneId", r.num("oneId", 0));
        row.put("replyDynamicId", r.num("replyDynamicId", 0));
        r.store.add("dynamicReplies", row);
        return null;
    }

    /** A like, or taking it back: one per user. */
    private static Object like(Req r) {
        int postId = post(r).getIntValue("id");
        JSONObject mine = null;
        for (JSONObject l : r.store.where("dynamicLikes", "dynamicId", postId)) {
            if (l.getIntValue("userId") == r.uid()) {
                mine = l;
            }
        }
        if (mine != null) {
            r.store.table("dynamicLikes").remove(mine);
        } else {
            mine = new JSONObject(true);
            mine.put("dynamicId", postId);
            mine.put("userId", r.uid());
            r.store.add("dynamicLikes", mine);
        }
        return null;
    }

    /** A page of comments, oldest first, each with its replies (ReplyEntity). */
    private static Object replies(Req r) {
        List<JSONObject> entities = new ArrayList<>();
        List<JSONObject> all = r.store.where("dynamicReplies", "dynamicId", r.num("dynamicId", 0));
        for (JSONObject one : all) {
            if (one.getIntValue("oneId") != 0) {
                continue;
            }
            List<JSONObject> two = new ArrayList<>();
            for (JSONObject reply : all) {
                if (reply.getIntValue("oneId") == one.getIntValue("id")) {
                    two.add(reply(r, reply));
                }
            }
            JSONObject entity = new JSONObject(true);
            entity.put("oneLevel", reply(r, one));
            entity.put("twoLevel", two);
            entities.add(entity);
        }
        return r.page(entities).get("records");
    }

    private static JSONObject post(Req r) {
        JSONObject post = r.store.get("dynamics", r.num("dynamicId", 0));
        if (post == null) {
            throw Req.fail("动态不存在");
        }
        return post;
    }

    /** The post as Circle reads it; isLick for the params' userId. */
    private static JSONObject post(Req r, JSONObject row) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        v.put("userId", row.getString("userId"));
        List<JSONObject> likes = r.store.where("dynamicLikes", "dynamicId", row.get("id"));
        v.put("goodNum", likes.size());
        v.put("isLick", 0);
        for (JSONObject l : likes) {
            if (l.getIntValue("userId") == r.num("userId", 0)) {
                v.put("isLick", 1);
            }
        }
        v.put("countReply", r.store.where("dynamicReplies", "dynamicId", row.get("id")).size());
        v.put("user", user(r, row.get("userId")));
        v.put("student", r.store.get("students", row.get("studentId")));
        return v;
    }

    /** The reply as Reply reads it, with the author of the reply it answers. */
    private static JSONObject reply(Req r, JSONObject row) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        v.put("userInfo", user(r, row.get("userId")));
        v.put("student", r.store.get("students", row.get("studentId")));
        JSONObject to = r.store.get("dynamicReplies", row.get("replyDynamicId"));
        if (to != null) {
            v.put("beRestoredUserInfo", user(r, to.get("userId")));
            v.put("studentBe", r.store.get("students", to.get("studentId")));
        }
        return v;
    }

    /** The author as UserBean reads it. */
    private static JSONObject user(Req r, Object id) {
        JSONObject user = r.store.get("users", id);
        JSONObject v = new JSONObject(true);
        v.put("userId", String.valueOf(id));
        v.put("nickName", user.get("nickName"));
        v.put("headImg", user.get("headImg"));
        v.put("userType", user.get("userType"));
        return v;
    }
}
