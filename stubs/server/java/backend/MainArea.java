// Part of the backend stand-in: what the four tabs read when they open (banners, course types,
// hot courses, the current child's class and teachers), a course's page and the collections.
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
        s.on("goods/noJwt/findGoodsInfoById", MainArea::courseInfo);
        s.on("collect/add", MainArea::collect);
        s.on("collect/getCollectPage", MainArea::collects);
    }

    /** A course as CourseInfo reads it; isCollect is 0 while the user (userId) has it collected, as the page's icon reads it. */
    private static Object courseInfo(Req r) {
        JSONObject goods = r.store.get("goods", r.num("goodsId", 0));
        if (goods == null || goods.getIntValue("isDel") == 1) {
            throw Req.fail("课程不存在");
        }
        JSONObject course = ShopArea.course(r.store, goods);
        JSONObject info = new JSONObject(true);
        info.put("oneType", course.remove("oneType"));
        info.put("twoType", course.remove("twoType"));
        info.put("shop", course.remove("shop"));
        info.put("goods", course);
        info.put("isCollect", collected(r, r.num("userId", 0), goods.get("id")) == null ? 1 : 0);
        info.put("goodsBili", goods.get("goodsBili"));
        info.put("goodsScale", goods.get("goodsScale"));
        info.put("evaluates", r.page(OrderArea.evaluates(r)));
        return info;
    }

    private static JSONObject collected(Req r, int userId, Object goodsId) {
        for (JSONObject row : r.store.where("collects", "userId", userId)) {
            if (String.valueOf(goodsId).equals(row.getString("goodsId"))) {
                return row;
            }
        }
        return null;
    }

    /** Collects the course, or, when collected already, takes it out; answers the new isCollect. */
    private static Object collect(Req r) {
        JSONObject row = collected(r, r.uid(), r.num("goodsId", 0));
        if (row != null) {
            r.store.table("collects").remove(row);
            return 1;
        }
        if (r.store.get("goods", r.num("goodsId", 0)) == null) {
            throw Req.fail("课程不存在");
        }
        row = new JSONObject(true);
        row.put("userId", r.uid());
        row.put("goodsId", r.num("goodsId", 0));
        r.store.add("collects", row);
        return 0;
    }

    /** The user's collections, newest first, each with its course (CollectBean). */
    private static Object collects(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : r.store.where("collects", "userId", r.uid())) {
            JSONObject collect = new JSONObject(true);
            collect.put("goods", ShopArea.course(r.store, r.store.get("goods", row.get("goodsId"))));
            list.add(0, collect);
        }
        return r.page(list);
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
        JSONObject child = ChildArea.current(r);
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
