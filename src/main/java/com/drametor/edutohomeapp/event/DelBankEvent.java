/*
 * Immutable event holding one int id, set once in the constructor.
 */
package com.drametor.edutohomeapp.event;

/**
 * 删除银行卡
 */
public class DelBankEvent {

    private int id;

    public DelBankEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
