/*
 * Holds one circle post and pairs its own values with the posting user and the student it
 * concerns. It has only getters and setters and no logic, so every field is whatever the
 * deserializer or caller sets, and stays null or 0 otherwise.
 */
package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.bean.child.Child;

/**
 * A circle post with its author, student, photos, like and reply counts.
 */
public class Circle {
    private int id;
    private String userId;
    private String content;
    /**
     * photo is kept as a single string, and this class does not split or parse it.
     */
    private String photo;
    private String createTime;
    /**
     * goodNum and countReply are counts taken as given. Like isLick, they default to 0 when never
     * set.
     */
    private int goodNum;
    private int countReply;
    private int isLick;//0 not liked
    private UserBean user;
    private Child student;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getCountReply() {
        return countReply;
    }

    public void setCountReply(int countReply) {
        this.countReply = countReply;
    }

    public int getIsLick() {
        return isLick;
    }

    public void setIsLick(int isLick) {
        this.isLick = isLick;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public Child getStudent() {
        return student;
    }

    public void setStudent(Child student) {
        this.student = student;
    }

    public Circle() {
    }
}
