/*
 * Holds one notice with its title, log text, image, time, type, related ids and read state, as a
 * plain getter-and-setter object with no logic.
 */
package com.drametor.edutohomeapp.bean.message;

/**
 * A notice to the user; noticeType picks the screen it opens (see NoticeConfig).
 */
public class Msg {
    private int id;
    private String title;
    private String log;
    private String img;
    private String createTime;
    private int noticeType;
    /**
     * objId and studentId are plain ints that stay 0 until set.
     */
    private int objId;
    private int studentId;
    /**
     * A new Msg starts at 0, which the inline note marks as unread, until the setter changes it.
     */
    private int isRed;//0 unread
    /**
     * Like isRed, this is an int flag stored as given with no range check.
     */
    private int isOver;
    /**
     * A string, even though the other type field, noticeType, is an int.
     */
    private String teacherType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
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

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getObjId() {
        return objId;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getIsRed() {
        return isRed;
    }

    public void setIsRed(int isRed) {
        this.isRed = isRed;
    }

    public int getIsOver() {
        return isOver;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public Msg() {
    }
}
