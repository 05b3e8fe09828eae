/*
 * Static factories that build fixed menu data in code: eight HomeEntity entries and three SortBean
 * choices. Each call returns a new ArrayList of new objects, so a caller can change its copy
 * without affecting lists returned by later calls.
 */
package com.drametor.edutohomeapp.config;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.HomeEntity;
import com.drametor.edutohomeapp.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

public class HomeConfig {
    public static List<HomeEntity> getEntity() {
        List<HomeEntity> list = new ArrayList<>();
        // Each entry pairs a mipmap icon resource, a label and a short code; the list keeps this
        // insertion order.
        list.add(new HomeEntity(R.mipmap.ic_course_hsjb, "寒暑假班", "HSJB"));
        list.add(new HomeEntity(R.mipmap.ic_course_gfsx, "高分数学", "GFSX"));
        list.add(new HomeEntity(R.mipmap.ic_course_wdb, "舞蹈班", "WDB"));
        list.add(new HomeEntity(R.mipmap.ic_course_klyy, "快乐英语", "KLYY"));
        list.add(new HomeEntity(R.mipmap.ic_course_ydsj, "阅读世界", "YDSJ"));
        list.add(new HomeEntity(R.mipmap.ic_course_jxsj, "精选试卷", "JXSJ"));
        list.add(new HomeEntity(R.mipmap.ic_course_hbhl, "旱冰轮滑", "HBHL"));
        list.add(new HomeEntity(R.mipmap.ic_course_gdfl, "更多分类", "GDFL"));
        return list;
    }

    public static List<SortBean> getSort() {
        List<SortBean> list = new ArrayList<>();
        // Only this first entry passes true as a third argument; the other two use the
        // two-argument constructor.
        list.add(new SortBean(1, "综合", true));
        list.add(new SortBean(2, "销量"));
        list.add(new SortBean(3, "价格"));
        return list;
    }
}
