/*
 * Wraps a single collected course under the field name goods. The course stays null until it is
 * set.
 */
package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.bean.course.CourseBean;

/**
 * A collected course.
 */
public class CollectBean {
    private CourseBean goods;

    public CourseBean getGoods() {
        return goods;
    }

    public void setGoods(CourseBean goods) {
        this.goods = goods;
    }

    public CollectBean() {
    }
}
