/*
 * Pairs a Msg with its creating User. Both are held by reference, and either is null until set.
 */
package com.drametor.edutohomeapp.bean.message;

import com.drametor.edutohomeapp.bean.user.User;

/**
 * A notice with the user who published it.
 */
public class MsgBean {
    private Msg notice;
    private User createUser;

    public Msg getNotice() {
        return notice;
    }

    public void setNotice(Msg notice) {
        this.notice = notice;
    }

    public User getCreateUser() {
        return createUser;
    }

    public void setCreateUser(User createUser) {
        this.createUser = createUser;
    }

    public MsgBean() {
    }
}
