/*
 * Holds a grow-up log's text, a photo string, its reply count and the linked UserBean and Child.
 * Unlike GrowUp it has no id field and adds the photo string.
 */
package com.drametor.edutohomeapp.bean.growup;

import com.drametor.edutohomeapp.bean.UserBean;
import com.drametor.edutohomeapp.bean.child.Child;

/**
 * A grow-up log with its photos, author and reply count.
 */
public class GrowUpLog {
    private String content;
    /**
     * A single string; nothing in this class splits it into separate photos.
     */
    private String photo;
    private int countReply;
    private UserBean user;
    private Child student;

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

    public GrowUpLog() {
    }
}
