// Part of the backend stand-in: what the four tabs read when they open (banners, course types,
// hot courses, the current child's class and teachers).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class MainArea {

    static void register(BackendServer s) {
        s.on("banner/noJwt/getTypeBannerList", r -> r.store.where("banners", "type", r.num("type", 1)));
        s.on("banner/noJwt/getGoodsBannerList", r -> r.store.where("banners", "type", 2));
        s.on("goods/noJwt/getIndexTypeAll", MainArea::types);
        s.on("goods/noJwt/findIsHotGoods", MainArea::hot);
        s.on("student/getNowStudentClassAndTeacher", MainArea::classAndTeachers);
    }

    /** The first-level types (KindEntity), each with its second-level ones (twoTypes). */
    private static Object types(Req r) {
        JSONArray ones = new JSONArray();
        for (JSONObject type : r.store.where("goodsTypes", "parentId", 0)) {
            JSONObject one = new JSONObject(true);
            one.putAll(type);
            one.put("twoTypes", r.store.where("goodsTypes", "parentId", type.get("id")));
            ones.add(one);
        }
        return ones;
    }

    /** A page of the listed hot courses, in ShopArea's course view (CourseBean, with types and shop). */
    private static Object hot(Req r) {
        List<JSONObject> hot = new ArrayList<>();
        for (JSONObject goods : r.store.where("goods", "isHot", 1)) {
            if (goods.getIntValue("status") == 1 && goods.getIntValue("isDel") == 0) {
                hot.add(ShopArea.course(r.store, goods));
            }
        }
        return r.page(hot);
    }

    /**
     * The current child's school class, its teachers and those of its outside classes (HomeResponse);
     * an error while no child or no school class is bound.
     */
    private static Object classAndTeachers(Req r) {
        JSONObject user = r.store.get("users", r.uid());
        List<JSONObject> mine = r.store.where("students", "userId", user.get("id"));
        JSONObject child = r.store.get("students", user.get("nowStudentId"));
        if (child == null || child.getIntValue("userId") != r.uid()) {
            child = mine.isEmpty() ? null : mine.get(0);
        }
        if (child == null) {
            throw Req.fail("请先绑定学生");
        }
        JSONObject inClass = r.store.get("classes", child.get("classId"));
        if (inClass == null) {
            throw Req.fail("请先绑定班级");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : r.store.where("outsideClasses", "studentId", child.get("id"))) {
            out.addAll(teachers(r, row.get("classId")));
        }
        JSONObject home = new JSONObject(true);
        home.put("inClass", inClass);
        home.put("inTeacherList", teachers(r, inClass.get("id")));
        home.put("outTeacherList", out);
        home.put("student", ChildArea.view(r, child));
        return home;
    }

    /** The class's teachers as Teacher reads them, with the count of their notes this user has not read. */
    private static List<JSONObject> teachers(Req r, Object classId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : r.store.where("teachers", "classId", classId)) {
            JSONObject teacher = new JSONObject(true);
            teacher.putAll(row);
            teacher.put("user", AccountArea.view(r.store.get("users", row.get("userId"))));
            teacher.put("aClass", r.store.get("classes", classId));
            teacher.put("teacherType", r.store.get("teacherTypes", row.get("teacherTypeId")));
            int unread = 0;
            for (JSONObject note : r.store.where("leaveMessages", "doTeacherId", row.get("userId"))) {
                if (note.getIntValue("doUserId") == r.uid() && note.getIntValue("readUser") == 0) {
                    unread++;
                }
            }
            teacher.put("messageCount", unread);
            list.add(teacher);
        }
        return list;
    }
}
