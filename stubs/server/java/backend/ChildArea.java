// Part of the backend stand-in: a parent's children (student/...), their classes, honours and hobbies.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

final class ChildArea {

    static void register(BackendServer s) {
        s.on("student/addStudent", ChildArea::add);
        s.on("student/edit", ChildArea::edit);
        s.on("student/getMyStudent", ChildArea::mine);
        s.on("student/changeNowStudent", ChildArea::change);
        s.on("student/bindClass", ChildArea::bindClass);
        s.on("student/bindOutsideClass", ChildArea::bindOutsideClass);
        s.on("student/getClassManage", ChildArea::classes);
        s.on("student/addStudentHonour", ChildArea::addHonour);
        s.on("student/getStudentHonourPage", r -> r.page(r.store.where("honours", "studentId", student(r, "studentId").get("id"))));
        s.on("student/addStudentInterest", ChildArea::toggleInterest);
        s.on("student/getStudentInterestList", r -> r.store.where("studentInterests", "studentId", student(r, "studentId").get("id")));
        s.on("student/noJwt/getInterestTypeAll", r -> r.store.table("interestTypes"));
    }

    private static Object add(Req r) {
        JSONObject child = new JSONObject(true);
        child.put("userId", r.uid());
        child.put("studentName", r.str("studentName"));
        child.put("studentImg", r.str("studentImg"));
        child.put("studentNum", "");
        child.put("gender", r.num("gender", 0));
        child.put("parentIdentity", r.str("parentIdentity"));
        child.put("birthday", date(r.str("birthday")));
        child.put("integral", 0);
        child.put("isVip", 0);
        child.put("classId", 0);
        child.put("schoolId", 0);
        return r.store.add("students", child);
    }

    private static Object edit(Req r) {
        JSONObject child = student(r, "id");
        child.put("birthday", date(r.str("birthday")));
        for (String key : new String[]{"studentNum", "studentImg", "studentName"}) {
            child.put(key, r.str(key));
        }
        child.put("gender", r.num("gender", 0));
        return null;
    }

    private static Object change(Req r) {
        r.store.get("users", r.uid()).put("nowStudentId", student(r, "studentId").get("id"));
        return null;
    }

    /** type 1: the current child (the one last changed to, else the first), or null; else all of them. */
    private static Object mine(Req r) {
        if (r.num("type", 0) == 1) {
            JSONObject child = current(r);
            return child == null ? null : view(r, child);
        }
        JSONArray all = new JSONArray();
        for (JSONObject child : r.store.where("students", "userId", r.uid())) {
            all.add(view(r, child));
        }
        return all;
    }

    /** The user's current child: the one last changed to, else the first, or null. */
    static JSONObject current(Req r) {
        List<JSONObject> mine = r.store.where("students", "userId", r.uid());
        JSONObject child = r.store.get("students", r.store.get("users", r.uid()).get("nowStudentId"));
        return child != null && child.getIntValue("userId") == r.uid() ? child : mine.isEmpty() ? null : mine.get(0);
    }

    /** The school class by its number; without a number the child leaves its class. */
    private static Object bindClass(Req r) {
        JSONObject child = student(r, "studentId");
        String num = r.str("classNum");
        JSONObject aClass = num == null ? null : classByNum(r, num, 1);
        child.put("classId", aClass == null ? 0 : aClass.get("id"));
        child.put("schoolId", aClass == null ? 0 : aClass.get("schoolId"));
        return null;
    }

    /** type 1 binds the outside class with that number, type 2 unbinds it. */
    private static Object bindOutsideClass(Req r) {
        JSONObject child = student(r, "studentId");
        JSONObject aClass = classByNum(r, r.str("classNum"), 2);
        JSONArray rows = r.store.table("outsideClasses");
        for (JSONObject row : r.store.where("outsideClasses", "studentId", child.get("id"))) {
            if (row.get("classId").equals(aClass.get("id"))) {
                rows.remove(row);
            }
        }
        if (r.num("type", 1) == 1) {
            JSONObject row = new JSONObject(true);
            row.put("studentId", child.get("id"));
            row.put("classId", aClass.get("id"));
            r.store.add("outsideClasses", row);
        }
        return null;
    }

    /** type 1: the school class with its school (ClassEntity), or null; type 2: the outside classes (ClassOut). */
    private static Object classes(Req r) {
        JSONObject child = student(r, "studentId");
        if (r.num("type", 1) == 1) {
            if (child.getIntValue("classId") == 0) {
                return null;
            }
            JSONObject entity = new JSONObject(true);
            entity.put("school", r.store.get("schools", child.get("schoolId")));
            entity.put("aClass", r.store.get("classes", child.get("classId")));
            return entity;
        }
        JSONArray outs = new JSONArray();
        for (JSONObject row : r.store.where("outsideClasses", "studentId", child.get("id"))) {
            JSONObject out = new JSONObject(true);
            out.put("student", view(r, child));
            out.put("aClass", r.store.get("classes", row.get("classId")));
            outs.add(out);
        }
        return outs;
    }

    private static Object addHonour(Req r) {
        JSONObject honour = new JSONObject(true);
        honour.put("studentId", student(r, "studentId").get("id"));
        honour.put("honourName", r.str("honourName"));
        honour.put("createTime", date(r.str("createTime")));
        return r.store.add("honours", honour);
    }

    /** The app sends the same call to tick and to untick a hobby: a hobby the child has is taken off. */
    private static Object toggleInterest(Req r) {
        JSONObject child = student(r, "studentId");
        for (JSONObject row : r.store.where("studentInterests", "studentId", child.get("id"))) {
            if (row.getIntValue("interestId") == r.num("interestId", 0)) {
                r.store.table("studentInterests").remove(row);
                return null;
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("studentId", child.get("id"));
        row.put("interestId", r.num("interestId", 0));
        return r.store.add("studentInterests", row);
    }

    /** The caller's child whose id is the param. */
    private static JSONObject student(Req r, String param) {
        JSONObject child = r.store.get("students", r.num(param, 0));
        if (child == null || child.getIntValue("userId") != r.uid()) {
            throw Req.fail("学生不存在");
        }
        return child;
    }

    /** The child as bean Child reads it: with its class (aClass) and school. */
    static JSONObject view(Req r, JSONObject child) {
        JSONObject v = new JSONObject(true);
        v.putAll(child);
        v.put("aClass", r.store.get("classes", child.get("classId")));
        v.put("school", r.store.get("schools", child.get("schoolId")));
        return v;
    }

    private static JSONObject classByNum(Req r, String num, int classType) {
        for (JSONObject aClass : r.store.where("classes", "classNum", num)) {
            if (aClass.getIntValue("classType") == classType) {
                return aClass;
            }
        }
        throw Req.fail("班级不存在");
    }

    /** A date as the app sends it ("2015-3-9" or "2015-3-9 00:00:00"), kept as "2015-03-09 00:00:00". */
    static String date(String text) {
        String t = text == null ? "" : text.trim();
        try {
            SimpleDateFormat in = new SimpleDateFormat(t.contains(" ") ? "yyyy-M-d H:m:s" : "yyyy-M-d");
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(in.parse(t));
        } catch (ParseException e) {
            throw Req.fail("日期格式不正确");
        }
    }
}
