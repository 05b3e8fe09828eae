/*
 * Receives payment outcomes from PayUtils; neither method runs when the user cancels.
 */
package com.drametor.edutohomeapp.pay;

public interface PayCallBack {
    void call();
    void fail();
}
