/*
 * Carries no data; BaseCallBack posts one to EventBus when a response code demands logging in
 * again.
 */
package com.drametor.edutohomeapp.event;

public class LoginOutEvent {

    public LoginOutEvent() {

    }
}
