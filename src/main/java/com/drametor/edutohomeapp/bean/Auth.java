package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.bean.user.Login;
import com.drametor.edutohomeapp.bean.user.User;

/**
 * What the login answers and AuthManager stores: the user, the login token and the
 * collect count.
 */
public class Auth {
    /**
     * User and login stay null until set. The no-argument constructor fills nothing.
     */
    private User user;
    private Login login;
    /**
     * Stays 0 until set.
     */
    private int collectCount;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    /**
     * Filled through setters after construction.
     */
    public Auth() {
    }
}
