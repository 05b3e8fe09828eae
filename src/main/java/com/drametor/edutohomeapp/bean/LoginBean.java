/*
 * Holds a phone number and password pair. The two-argument constructor fills both at once, while
 * the empty one leaves them null for setters or deserialization.
 */
package com.drametor.edutohomeapp.bean;

/**
 * Phone and password remembered for the login form.
 */
public class LoginBean {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public LoginBean() {
    }

    public LoginBean(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
