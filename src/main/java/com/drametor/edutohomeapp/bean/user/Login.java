package com.drametor.edutohomeapp.bean.user;

/**
 * The login answer: the user id and the access token sent on later calls.
 */
public class Login {
    private String access_id;
    /**
     * Nothing here checks that either value is non-null or non-empty.
     */
    private String access_token;

    public String getAccess_id() {
        return access_id;
    }

    public void setAccess_id(String access_id) {
        this.access_id = access_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public Login() {
    }
}
