/*
 * Plain record of one entry: a TeacherTypeBean, an AClassBean, an image String and a creation time
 * String, set and read through accessors with no checks. Its simple name matches java.lang.Error,
 * so code in this package sees this class, and code elsewhere gets the built-in one unless it
 * imports this class.
 */
package com.drametor.edutohomeapp.bean.work;

import com.drametor.edutohomeapp.bean.AClassBean;

/**
 * A wrong-question record with its subject, class and image.
 */
public class Error {
    private TeacherTypeBean teacherType;
    private AClassBean aClass;
    private String img;
    private String createTime;

    public TeacherTypeBean getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(TeacherTypeBean teacherType) {
        this.teacherType = teacherType;
    }

    public AClassBean getaClass() {
        return aClass;
    }

    public void setaClass(AClassBean aClass) {
        this.aClass = aClass;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Error() {
    }
}
