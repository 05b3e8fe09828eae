// Part of the backend stand-in: homework and the answers to it, the error book, and the clock-in
// day tasks with their logs. What teachers set is seeded; answers and clock-ins are stored.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class WorkArea {

    static void register(BackendServer s) {
        s.on("homeWork/getStudentHomeWorkPage", WorkArea::studentWorks);
        s.on("homeWork/getHomeWorkInfo", r -> work(r, homeWork(r), r.num("studentId", 0)));
        s.on("homeWork/getHomeWorkByStudent", WorkArea::submitted);
        s.on("homeWork/getHomeWorkPageByTeacher", r -> r.page(works(r, w ->
                w.getJSONObject("user").getString("userId").equals(r.str("userId"))
                        && w.getIntValue("classId") == r.num("classId", 0)
                        && w.getIntValue("teacherTypeId") == r.num("teacherTypeId", 0))));
        s.on("homeWork/addHomeWorkForStudent", WorkArea::answer);
        s.on("homeWork/againHomeWorkForStudent", WorkArea::answerAgain);
        s.on("homeWork/getHomeWorkWrongPage", r -> r.page(newestFirst(r.store.where("homeWorkWrongs", "studentId", r.num("studentId", 0)),
                w -> w.getIntValue("classId") == r.num("classId", 0))));
        s.on("dayTask/getDayTaskPageForNow", r -> r.page(tasksToday(r)));
        s.on("dayTask/getDayTaskTotalPageForNow", r -> r.page(newestFirst(r.store.table("dayTasks").toJavaList(JSONObject.class),
                t -> t.getString("taskStartTime").compareTo(now()) <= 0)));
        s.on("dayTask/getDayTaskInfoForUser", WorkArea::taskToday);
        s.on("dayTask/getDayTaskInfoTotalForUser", WorkArea::taskDays);
        s.on("dayTask/addDayTaskLog", WorkArea::clockIn);
        s.on("dayTask/getDayTaskPageForNowCount", r -> {
            int open = 0;
            for (JSONObject t : tasksToday(r)) {
                open += log(r, t.getIntValue("id"), today()) == null ? 1 : 0;
            }
            return open;
        });
    }

    /**
     * type 1: a page of the class's homework set between startTime and endTime (either may be
     * empty); type 2: the homework of the month of endTime (all if empty), one {day: [works]} per
     * day, newest first. Each work carries the student's answer as homeWorkStudent.
     */
    private static Object studentWorks(Req r) {
        String start = r.str("startTime"), end = r.str("endTime");
        int type = r.num("type", 1), studentId = r.num("studentId", 0), subject = r.num("teacherTypeId", 0);
        List<JSONObject> found = works(r, w -> {
            String time = w.getString("createTime");
            boolean inTime = type == 2 ? end.isEmpty() || time.startsWith(end.substring(0, 7))
                    : (start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0);
            return inTime && w.getIntValue("classId") == r.num("classId", 0)
                    && (subject == 0 || w.getIntValue("teacherTypeId") == subject);
        });
        List<JSONObject> withAnswers = new ArrayList<>();
        for (JSONObject w : found) {
            withAnswers.add(work(r, w, studentId));
        }
        if (type == 1) {
            return r.page(withAnswers);
        }
        Map<String, List<JSONObject>> days = new LinkedHashMap<>();
        for (JSONObject w : withAnswers) {
            days.computeIfAbsent(w.getString("createTime").substring(0, 10), k -> new ArrayList<>()).add(w);
        }
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> day : days.entrySet()) {
            JSONObject one = new JSONObject();
            one.put(day.getKey(), day.getValue());
            list.add(one);
        }
        return list;
    }

    /** The homework with the student's latest answer, if any. */
    private static JSONObject work(Req r, JSONObject homeWork, int studentId) {
        JSONObject w = new JSONObject(true);
        w.putAll(homeWork);
        w.put("homeWorkStudent", answerOf(r, homeWork.getIntValue("id"), studentId));
        return w;
    }

    private static JSONObject answerOf(Req r, int homeWorkId, int studentId) {
        JSONObject last = null;
        for (JSONObject a : r.store.where("homeWorkStudents", "homeWorkId", homeWorkId)) {
            last = a.getIntValue("studentId") == studentId ? a : last;
        }
        return last;
    }

    /** The student's answer as WorkInfoActivity shows it: the homework's title, sent time, photos. */
    private static Object submitted(Req r) {
        JSONObject answer = answerOf(r, r.num("homeWorkId", 0), r.num("studentId", 0));
        if (answer == null) {
            throw Req.fail("作业还未提交");
        }
        JSONObject o = new JSONObject(true);
        o.put("title", homeWork(r).getString("title"));
        o.put("createTime", answer.getString("createTime"));
        o.put("img", answer.getString("img"));
        return o;
    }

    private static Object answer(Req r) {
        homeWork(r);
        JSONObject a = new JSONObject(true);
        a.put("homeWorkId", r.num("homeWorkId", 0));
        a.put("studentId", r.num("studentId", 0));
        a.put("userId", r.uid());
        a.put("img", r.str("img"));
        a.put("content", r.str("content"));
        a.put("createTime", r.str("createTime"));
        a.put("resultImg", "");
        a.put("score", "0");
        a.put("py", "");
        a.put("comment", "");
        r.store.add("homeWorkStudents", a);
        return null;
    }

    /** A new answer after the teacher's remark: the photos and text replace the earlier ones. */
    private static Object answerAgain(Req r) {
        JSONObject a = r.store.get("homeWorkStudents", r.num("homeWorkStudentId", 0));
        if (a == null || a.getIntValue("studentId") != r.num("studentId", 0)) {
            throw Req.fail("作业不存在");
        }
        a.put("img", r.str("img"));
        a.put("content", r.str("content"));
        a.put("createTime", now());
        return null;
    }

    private static JSONObject homeWork(Req r) {
        JSONObject w = r.store.get("homeWorks", r.num("homeWorkId", 0));
        if (w == null) {
            throw Req.fail("作业不存在");
        }
        return w;
    }

    private static List<JSONObject> works(Req r, Predicate<JSONObject> which) {
        return newestFirst(r.store.table("homeWorks").toJavaList(JSONObject.class), which);
    }

    /** The rows that match, the latest createTime first (rows without one keep their order). */
    private static List<JSONObject> newestFirst(List<JSONObject> rows, Predicate<JSONObject> which) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows) {
            if (which.test(row)) {
                found.add(row);
            }
        }
        found.sort((a, b) -> String.valueOf(b.getString("createTime")).compareTo(String.valueOf(a.getString("createTime"))));
        return found;
    }

    /** Day tasks whose dates include today. */
    private static List<JSONObject> tasksToday(Req r) {
        String today = today();
        return newestFirst(r.store.table("dayTasks").toJavaList(JSONObject.class),
                t -> t.getString("taskStartTime").substring(0, 10).compareTo(today) <= 0
                        && t.getString("taskEndTime").substring(0, 10).compareTo(today) >= 0);
    }

    private static JSONObject task(Req r, int id) {
        JSONObject t = r.store.get("dayTasks", id);
        if (t == null) {
            throw Req.fail("打卡任务不存在");
        }
        return t;
    }

    /** The student's clock-in of the task on the day (yyyy-MM-dd), or null. */
    private static JSONObject log(Req r, int taskId, String day) {
        for (JSONObject l : r.store.where("dayTaskLogs", "dayTaskId", taskId)) {
            if (l.getIntValue("studentId") == r.num("studentId", 0) && l.getString("createTime").startsWith(day)) {
                return l;
            }
        }
        return null;
    }

    /** CardInfo: the task, today's clock-in (null before it) and the teacher who set it. */
    private static Object taskToday(Req r) {
        JSONObject t = task(r, r.num("dayTaskId", 0));
        JSONObject info = new JSONObject(true);
        info.put("dayTask", t);
        info.put("dayTaskLog", log(r, t.getIntValue("id"), today()));
        info.put("teacher", t.get("teacher"));
        return info;
    }

    /**
     * CardTaskInfo: one entry a day from startTime to endTime within the task's dates, newest
     * first: the clock-in of that day, else 2 (missed) for a past day and 0 (not yet) for today.
     */
    private static Object taskDays(Req r) {
        JSONObject t = task(r, r.num("totalId", 0));
        LocalDate first = LocalDate.parse(max(r.str("startTime"), t.getString("taskStartTime")).substring(0, 10));
        LocalDate last = LocalDate.parse(min(r.str("endTime"), t.getString("taskEndTime")).substring(0, 10));
        JSONArray days = new JSONArray();
        for (LocalDate day = last; !day.isBefore(first); day = day.minusDays(1)) {
            JSONObject log = log(r, t.getIntValue("id"), day.toString());
            if (log == null) {
                log = new JSONObject(true);
                log.put("status", day.toString().compareTo(today()) < 0 ? 2 : 0);
                log.put("createTime", day + " 00:00:00");
            }
            days.add(log);
        }
        JSONObject info = new JSONObject(true);
        info.put("dayTask", t);
        info.put("dayTaskLogs", days);
        info.put("teacher", t.get("teacher"));
        info.put("startTime", r.str("startTime"));
        info.put("endTime", r.str("endTime"));
        return info;
    }

    private static Object clockIn(Req r) {
        JSONObject t = task(r, r.num("dayTaskId", 0));
        JSONObject l = new JSONObject(true);
        l.put("dayTaskId", t.getIntValue("id"));
        l.put("studentId", r.num("studentId", 0));
        l.put("userId", r.uid());
        l.put("log", r.str("log"));
        l.put("img", r.str("img"));
        l.put("status", 1);
        l.put("createTime", now());
        r.store.add("dayTaskLogs", l);
        return null;
    }

    private static String max(String a, String b) {
        return a.compareTo(b) >= 0 ? a : b;
    }

    private static String min(String a, String b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return now().substring(0, 10);
    }
}
