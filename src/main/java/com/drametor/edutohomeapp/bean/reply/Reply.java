/*
 * Holds one reply as plain data: id, oneId, the text, two UserBean records and two Child records,
 * for the replier and the user replied to, each with a student. No field is checked or derived;
 * each object field stays null until its setter runs, so readers should test for null before using
 * it.
 */
package com.drametor.edutohomeapp.bean.reply;

import com.drametor.edutohomeapp.bean.UserBean;
import com.drametor.edutohomeapp.bean.child.Child;

/**
 * A reply with its author, the replied-to user and their students.
 */
public class Reply {
    private int id;
    /**
     * oneId is an int and reads as 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int oneId;
    private String content;
    private UserBean userInfo;
    private UserBean beRestoredUserInfo;
    private Child student;
    private Child studentBe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOneId() {
        return oneId;
    }

    public void setOneId(int oneId) {
        this.oneId = oneId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    public UserBean getBeRestoredUserInfo() {
        return beRestoredUserInfo;
    }

    public void setBeRestoredUserInfo(UserBean beRestoredUserInfo) {
        this.beRestoredUserInfo = beRestoredUserInfo;
    }

    public Child getStudent() {
        return student;
    }

    public void setStudent(Child student) {
        this.student = student;
    }

    public Child getStudentBe() {
        return studentBe;
    }

    public void setStudentBe(Child studentBe) {
        this.studentBe = studentBe;
    }

    public Reply() {
    }
}
