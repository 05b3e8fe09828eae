// Part of the backend stand-in: the home page's paths for temperature reports, notes between a
// parent and a teacher, two-person chats, the growth log and the school news.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CareArea {

    static void register(BackendServer s) {
        s.on("student/addTemperature", CareArea::addTemperature);
        s.on("student/getTemperatureForUser",
                r -> r.page(newestFirst(r.store.where("temperatures", "studentId", r.num("studentId", 0)))));
        s.on("leaveMessage/addDynamic", CareArea::addNote);
        s.on("leaveMessage/getLeaveMessagePage", CareArea::notes);
        s.on("leaveMessage/getLeaveMessageInfo", r -> note(r.store, found(r, "leaveMessages", "leaveMessageId")));
        s.on("leaveMessage/replyList", r -> replies(r, "leaveMessages", "leavemessageId", "replyLeavemessageId",
                r.num("leaveMessageId", 0)));
        s.on("leaveMessage/setLeaveMessageRead", r -> {
            found(r, "leaveMessages", "leaveMessageId").put("readUser", 1);
            return null;
        });
        s.on("group/checkGroupLeave", CareArea::checkGroup);
        s.on("group/getAllGroupInfo", r -> group(r.store, found(r, "groups", "groupId"), false));
        s.on("group/getGroupLeavePage", r -> r.page(newestFirst(r.store.where("groupLeaves", "groupId", r.num("groupId", 0)))));
        s.on("group/addGroupLeave", CareArea::addGroupLeave);
        s.on("group/setGroupRead", r -> {
            found(r, "groups", "groupId").put(r.num("type", 0) == 1 ? "oneRead" : "twoRead", 0);
            return null;
        });
        s.on("student/addGrowUpLog", CareArea::addGrowUpLog);
        s.on("student/getGrowUpLogPage", CareArea::growUpLog);
        s.on("student/noJwt/getGrowUpLogInfo", r -> growUp(r.store, found(r, "growUpLogs", "growUpId")));
        s.on("student/noJwt/getGrowUpLogReplyList", r -> replies(r, "growUpLogs", "growupId", "replyGrowupId",
                r.num("growUpId", 0)));
        s.on("notice/noJwt/newsPage", CareArea::news);
        s.on("notice/noJwt/getNewsInfoById", r -> found(r, "news", "newsId"));
    }

    /** A report as HeatBean reads it; a temperature from 37.3 is flagged (isNo 1). */
    private static Object addTemperature(Req r) {
        double temperature = Double.parseDouble(r.str("temperature"));
        JSONObject row = row(r, "classId", "studentId", "isYc", "isWc");
        row.put("temperature", temperature);
        row.put("ycDesc", r.str("ycDesc"));
        row.put("wcDesc", r.str("wcDesc"));
        row.put("isNo", temperature >= 37.3 ? 1 : 0);
        r.store.add("temperatures", row);
        return null;
    }

    /**
     * A note (leavemessageId 0) or a reply in a note's thread (leavemessageId the note, oneId its
     * level-1 reply, replyLeavemessageId the reply answered). The writer has read it.
     */
    private static Object addNote(Req r) {
        JSONObject row = row(r, "classId", "classType", "createType", "oneId", "studentId", "doUserId", "doTeacherId",
                "leavemessageId", "replyLeavemessageId", "teacherTypeId");
        row.put("title", r.str("title"));
        row.put("photo", r.str("photo"));
        row.put("userId", r.uid());
        row.put("isDel", 0);
        row.put("readUser", 1);
        row.put("readTeacher", 0);
        JSONObject note = r.store.get("leaveMessages", row.get("leavemessageId"));
        if (note != null) {
            note.put("readTeacher", 0);
        }
        r.store.add("leaveMessages", row);
        return null;
    }

    /** The notes between this parent and the teacher (doTeacherId), newest first. */
    private static Object notes(Req r) {
        List<JSONObject> notes = new ArrayList<>();
        for (JSONObject row : newestFirst(r.store.where("leaveMessages", "doTeacherId", r.num("doTeacherId", 0)))) {
            if (row.getIntValue("leavemessageId") == 0 && row.getIntValue("doUserId") == r.uid()) {
                notes.add(note(r.store, row));
            }
        }
        return r.page(notes);
    }

    /** A note as the bean Note reads it: with its writer, parent, teacher, student and subject. */
    private static JSONObject note(Store st, JSONObject row) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        v.put("user", user(st, row.get("userId")));
        v.put("doUser", user(st, row.get("doUserId")));
        v.put("doTeacher", user(st, row.get("doTeacherId")));
        v.put("student", st.get("students", row.get("studentId")));
        JSONObject teacher = st.first("teachers", "userId", row.get("doTeacherId"));
        v.put("teacherType", teacher == null ? null : st.get("teacherTypes", teacher.get("teacherTypeId")));
        return v;
    }

    /**
     * A page of a thread as ReplyEntity reads it: each level-1 reply (target 0) of the parent
     * record, oldest first, with the replies under it (oneId).
     */
    private static Object replies(Req r, String kind, String parentField, String targetField, int parentId) {
        List<JSONObject> entities = new ArrayList<>();
        for (JSONObject one : r.store.where(kind, parentField, parentId)) {
            if (one.getIntValue(targetField) != 0) {
                continue;
            }
            List<JSONObject> twoLevel = new ArrayList<>();
            for (JSONObject two : r.store.where(kind, "oneId", one.get("id"))) {
                if (two.getIntValue(parentField) == parentId && two.getIntValue(targetField) != 0) {
                    twoLevel.add(reply(r.store, kind, two, targetField));
                }
            }
            JSONObject entity = new JSONObject(true);
            entity.put("oneLevel", reply(r.store, kind, one, targetField));
            entity.put("twoLevel", twoLevel);
            entities.add(entity);
        }
        return r.page(entities).get("records");
    }

    /** A reply as the bean Reply reads it: its writer and student, and those of the reply answered. */
    private static JSONObject reply(Store st, String kind, JSONObject row, String targetField) {
        JSONObject target = st.get(kind, row.get(targetField));
        JSONObject v = new JSONObject(true);
        v.put("id", row.get("id"));
        v.put("oneId", row.getIntValue("oneId"));
        v.put("content", row.get("content"));
        v.put("userInfo", user(st, row.get("userId")));
        v.put("student", st.get("students", row.get("studentId")));
        v.put("beRestoredUserInfo", target == null ? null : user(st, target.get("userId")));
        v.put("studentBe", target == null ? null : st.get("students", target.get("studentId")));
        return v;
    }

    /** The chat of the two users (either way round); a new one answers isHallow, so the app greets. */
    private static Object checkGroup(Req r) {
        int one = r.num("oneUserId", 0);
        int two = r.num("twoUserId", 0);
        JSONArray groups = r.store.table("groups");
        for (int i = 0; i < groups.size(); i++) {
            JSONObject g = groups.getJSONObject(i);
            int a = g.getIntValue("oneUserId");
            int b = g.getIntValue("twoUserId");
            if (a == one && b == two || a == two && b == one) {
                return group(r.store, g, false);
            }
        }
        JSONObject g = row(r, "oneUserId", "oneUserType", "oneStudentId", "twoUserId", "twoUserType", "twoStudentId");
        g.put("oneRead", 0);
        g.put("twoRead", 0);
        return group(r.store, r.store.add("groups", g), true);
    }

    /** A chat as GroupResponse reads it: both sides, the chat and its last message. */
    private static JSONObject group(Store st, JSONObject g, boolean hallow) {
        List<JSONObject> leaves = st.where("groupLeaves", "groupId", g.get("id"));
        JSONObject v = new JSONObject(true);
        v.put("userOne", user(st, g.get("oneUserId")));
        v.put("studentOne", st.get("students", g.get("oneStudentId")));
        v.put("userTwo", user(st, g.get("twoUserId")));
        v.put("studentTwo", st.get("students", g.get("twoStudentId")));
        v.put("group", g);
        v.put("groupLeave", leaves.isEmpty() ? null : leaves.get(leaves.size() - 1));
        v.put("isHallow", hallow);
        return v;
    }

    /** A message; the other side now has it unread (its read flag 1). */
    private static Object addGroupLeave(Req r) {
        JSONObject g = found(r, "groups", "groupId");
        JSONObject row = row(r, "groupId");
        row.put("userId", r.uid());
        r.store.add("groupLeaves", row);
        g.put(g.getIntValue("oneUserId") == r.uid() ? "twoRead" : "oneRead", 1);
        return null;
    }

    /** A growth-log entry (growupId 0) or a reply to one (growupId the entry, as with notes). */
    private static Object addGrowUpLog(Req r) {
        JSONObject row = row(r, "studentId", "growupId", "replyGrowupId", "oneId");
        row.put("userId", r.uid());
        row.put("photo", r.str("photo"));
        r.store.add("growUpLogs", row);
        return null;
    }

    /** The student's entries, newest first, one GrowUpYear per day. */
    private static Object growUpLog(Req r) {
        Map<String, JSONObject> days = new LinkedHashMap<>();
        for (JSONObject row : newestFirst(r.store.where("growUpLogs", "studentId", r.num("studentId", 0)))) {
            if (row.getIntValue("growupId") != 0) {
                continue;
            }
            String time = row.getString("createTime");
            JSONObject day = days.get(time.substring(0, 10));
            if (day == null) {
                day = new JSONObject(true);
                day.put("year", Integer.parseInt(time.substring(0, 4)));
                day.put("month", time.substring(5, 7) + "月" + time.substring(8, 10) + "日");
                day.put("list", new ArrayList<JSONObject>());
                days.put(time.substring(0, 10), day);
            }
            ((List<JSONObject>) day.get("list")).add(growUp(r.store, row));
        }
        return new ArrayList<>(days.values());
    }

    /** An entry as GrowUp and GrowUpLog read it, with the count of its replies. */
    private static JSONObject growUp(Store st, JSONObject row) {
        JSONObject v = new JSONObject(true);
        v.putAll(row);
        v.put("countReply", st.where("growUpLogs", "growupId", row.get("id")).size());
        v.put("user", user(st, row.get("userId")));
        v.put("student", st.get("students", row.get("studentId")));
        return v;
    }

    /** The news whose title holds the key (all for an empty key). */
    private static Object news(Req r) {
        String key = r.str("key") == null ? "" : r.str("key");
        List<JSONObject> found = new ArrayList<>();
        JSONArray news = r.store.table("news");
        for (int i = 0; i < news.size(); i++) {
            if (news.getJSONObject(i).getString("title").contains(key)) {
                found.add(news.getJSONObject(i));
            }
        }
        return r.page(found);
    }

    /** A new record with the named params as numbers, the content and the time now. */
    private static JSONObject row(Req r, String... numbers) {
        JSONObject row = new JSONObject(true);
        for (String name : numbers) {
            row.put(name, r.num(name, 0));
        }
        if (r.params.containsKey("content")) {
            row.put("content", r.str("content"));
        }
        row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return row;
    }

    /** The record of the kind whose id is the param's value, else the error the app shows. */
    private static JSONObject found(Req r, String kind, String param) {
        JSONObject row = r.store.get(kind, r.num(param, 0));
        if (row == null) {
            throw Req.fail("内容不存在或已删除");
        }
        return row;
    }

    private static JSONObject user(Store st, Object id) {
        JSONObject user = st.get("users", id);
        return user == null ? null : AccountArea.view(user);
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        Collections.reverse(rows);
        return rows;
    }
}
