package com.drametor.edutohomeapp.bean.order;

/**
 * Answer of a balance payment; no screen reads a field of it.
 */
public class PayResult {

    /**
     * There are no fields, so nothing from the answer body is kept on an instance.
     */
    public PayResult() {
    }
}
