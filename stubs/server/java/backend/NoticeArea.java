// Part of the backend stand-in: the home page's notices (with each user's read and answer state),
// votes (one answer per user), the class timetable and exam results. What the school sends is seeded.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class NoticeArea {

    static void register(BackendServer s) {
        // GET lists the notices, POST answers one (isOver: 1 agree, 2 refuse, 3 done).
        s.on("notice/getNoticeForUser", r -> {
            if (r.method.equals("GET")) {
                return r.page(notices(r));
            }
            state(r, found(r, "notices", "noticeId")).put("isOver", r.num("isOver", 0));
            return null;
        });
        s.on("notice/getNoticeInfo", NoticeArea::noticeInfo);
        s.on("notice/setNoticeRead", r -> {
            state(r, found(r, "notices", "noticeId")).put("isRed", 1);
            return null;
        });
        s.on("voteTotal/getVoteInfo", NoticeArea::vote);
        s.on("voteTotal/addVoteSelect", NoticeArea::addVote);
        s.on("student/getClassTimetable", NoticeArea::timetable);
        s.on("resultLog/getResultLogByStudent", NoticeArea::results);
        s.on("resultLog/getResultLogInfo", NoticeArea::resultInfo);
    }

    /**
     * The student's notices, newest first, as Msg reads them; type (absent: all) is the noticeType,
     * but 0 (the home tab's badge and marquee) is the unread ones of every type,
     * and 40 and 41 are the "complete" notices (2) not yet and already answered.
     */
    private static List<JSONObject> notices(Req r) {
        int type = r.num("type", -1);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject n : r.store.where("notices", "studentId", r.num("studentId", 0))) {
            JSONObject msg = notice(r, n);
            int noticeType = msg.getIntValue("noticeType");
            boolean answered = msg.getIntValue("isOver") != 0;
            if (type == -1 || type == 0 && msg.getIntValue("isRed") == 0 || type == noticeType || noticeType == 2 && (type == 40 && !answered || type == 41 && answered)) {
                found.add(msg);
            }
        }
        found.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return found;
    }

    /** A notice with the caller's state: isRed 0 until read, isOver 0 until answered. */
    private static JSONObject notice(Req r, JSONObject n) {
        JSONObject msg = new JSONObject(true);
        msg.putAll(n);
        msg.put("isRed", 0);
        msg.put("isOver", 0);
        for (JSONObject s : r.store.where("noticeStates", "noticeId", n.get("id"))) {
            if (s.getIntValue("userId") == r.uid()) {
                msg.put("isRed", s.get("isRed"));
                msg.put("isOver", s.get("isOver"));
            }
        }
        return msg;
    }

    /** The caller's state row of the notice, made on first use. */
    private static JSONObject state(Req r, JSONObject n) {
        for (JSONObject s : r.store.where("noticeStates", "noticeId", n.get("id"))) {
            if (s.getIntValue("userId") == r.uid()) {
                return s;
            }
        }
        JSONObject s = new JSONObject(true);
        s.put("noticeId", n.get("id"));
        s.put("userId", r.uid());
        s.put("isRed", 0);
        s.put("isOver", 0);
        return r.store.add("noticeStates", s);
    }

    /** MsgBean: the notice and the teacher who sent it. */
    private static Object noticeInfo(Req r) {
        JSONObject n = found(r, "notices", "noticeId");
        JSONObject info = new JSONObject(true);
        info.put("notice", notice(r, n));
        info.put("createUser", user(r, n.get("createUserId")));
        return info;
    }

    /** VoteResponse: the vote, its teacher, whether the caller voted, and each question's options with their counts. */
    private static Object vote(Req r) {
        JSONObject total = found(r, "voteTotals", "voteTotalId");
        List<JSONObject> mine = myVotes(r, total);
        JSONArray list = new JSONArray();
        for (JSONObject question : r.store.where("votes", "voteTotalId", total.get("id"))) {
            JSONArray options = new JSONArray();
            for (JSONObject option : r.store.where("voteSelects", "voteId", question.get("id"))) {
                int count = 0;
                for (JSONObject log : r.store.where("voteLogs", "voteId", question.get("id"))) {
                    count += chose(log, option) ? 1 : 0;
                }
                boolean click = false;
                for (JSONObject log : mine) {
                    click |= log.getIntValue("voteId") == question.getIntValue("id") && chose(log, option);
                }
                JSONObject app = new JSONObject(true);
                app.put("count", count);
                app.put("voteSelect", option);
                app.put("click", click);
                options.add(app);
            }
            JSONObject one = new JSONObject(true);
            one.put("vote", question);
            one.put("voteSelectApps", options);
            list.add(one);
        }
        JSONObject v = new JSONObject(true);
        v.put("teacher", user(r, total.get("userId")));
        v.put("isTou", !mine.isEmpty());
        v.put("voteTotal", total);
        v.put("list", list);
        return v;
    }

    /** voteJson: [{voteId, selectIds "1,2"}]; a user votes once. */
    private static Object addVote(Req r) {
        JSONObject total = found(r, "voteTotals", "voteTotalId");
        if (!myVotes(r, total).isEmpty()) {
            throw Req.fail("您已投过票了");
        }
        for (JSONObject answer : JSONArray.parseArray(r.str("voteJson"), JSONObject.class)) {
            JSONObject log = new JSONObject(true);
            log.put("voteTotalId", total.get("id"));
            log.put("userId", r.uid());
            log.put("studentId", r.num("studentId", 0));
            log.put("voteId", answer.getIntValue("voteId"));
            log.put("selectIds", answer.getString("selectIds"));
            r.store.add("voteLogs", log);
        }
        return null;
    }

    private static List<JSONObject> myVotes(Req r, JSONObject total) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject log : r.store.where("voteLogs", "voteTotalId", total.get("id"))) {
            if (log.getIntValue("userId") == r.uid()) {
                mine.add(log);
            }
        }
        return mine;
    }

    private static boolean chose(JSONObject log, JSONObject option) {
        return Arrays.asList(log.getString("selectIds").split(",")).contains(option.getString("id"));
    }

    /** Table: the class's morning, afternoon and evening lessons (all empty when it has none). */
    private static Object timetable(Req r) {
        JSONObject t = r.store.first("timetables", "classId", r.num("classId", 0));
        JSONObject table = new JSONObject(true);
        for (String part : new String[]{"oneArr", "twoArr", "threeArr"}) {
            table.put(part, t == null ? new JSONArray() : t.get(part));
        }
        return table;
    }

    /** The student's scores as ScoreBean reads them, the latest exam first. */
    private static Object results(Req r) {
        List<JSONObject> scores = new ArrayList<>();
        for (JSONObject row : r.store.where("resultStudents", "studentId", r.num("studentId", 0))) {
            JSONObject log = r.store.get("resultLogs", row.get("resultId"));
            JSONObject score = new JSONObject(true);
            score.putAll(row);
            score.put("resultLog", log);
            score.put("teacherType", r.store.get("teacherTypes", log.get("teacherTypeId")));
            scores.add(score);
        }
        scores.sort((a, b) -> b.getJSONObject("resultLog").getString("createTime")
                .compareTo(a.getJSONObject("resultLog").getString("createTime")));
        return scores;
    }

    /** ScoreInfoResponse: the exam with the class's figures, and the scores of the caller's children in it. */
    private static Object resultInfo(Req r) {
        JSONObject log = found(r, "resultLogs", "resultLogId");
        JSONArray students = new JSONArray();
        for (JSONObject row : r.store.where("resultStudents", "resultId", log.get("id"))) {
            JSONObject child = r.store.get("students", row.get("studentId"));
            if (child != null && child.getIntValue("userId") == r.uid()) {
                JSONObject student = new JSONObject(true);
                student.putAll(row);
                student.put("student", ChildArea.view(r, child));
                student.put("aClass", r.store.get("classes", log.get("classId")));
                students.add(student);
            }
        }
        JSONObject info = new JSONObject(true);
        info.put("teacherType", r.store.get("teacherTypes", log.get("teacherTypeId")));
        info.put("resultLog", log);
        info.put("resultStudentVos", students);
        return info;
    }

    private static JSONObject found(Req r, String kind, String param) {
        JSONObject row = r.store.get(kind, r.num(param, 0));
        if (row == null) {
            throw Req.fail("内容不存在或已删除");
        }
        return row;
    }

    private static JSONObject user(Req r, Object id) {
        JSONObject user = r.store.get("users", id);
        return user == null ? null : AccountArea.view(user);
    }
}
