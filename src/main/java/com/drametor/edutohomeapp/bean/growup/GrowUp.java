/*
 * Represents one grow-up entry with its id, text, reply count, and the related UserBean and Child.
 * GrowUpYear groups these by month. Only getters and setters are defined, and the nested objects
 * are held by reference.
 */
package com.drametor.edutohomeapp.bean.growup;

import com.drametor.edutohomeapp.bean.UserBean;
import com.drametor.edutohomeapp.bean.child.Child;

/**
 * A grow-up log entry in a month of the grow-up list.
 */
public class GrowUp {
    private int id;
    private String content;
    /**
     * Stored as given; nothing here counts replies or keeps this value in step with any list.
     */
    private int countReply;
    private UserBean user;
    private Child student;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCountReply() {
        return countReply;
    }

    public void setCountReply(int countReply) {
        this.countReply = countReply;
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

    public GrowUp() {
    }
}
