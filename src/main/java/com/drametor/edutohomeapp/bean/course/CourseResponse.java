/*
 * Binds BaseList to CourseBean items and adds no members of its own.
 */
package com.drametor.edutohomeapp.bean.course;

import com.drametor.edutohomeapp.base.BaseList;

public class CourseResponse extends BaseList<CourseBean> {
}
