package com.drametor.edutohomeapp.bean;

/**
 * Item of CardHistoryResponse; no screen reads a field of it.
 */
public class CardHistory {

    /**
     * Has no fields, so nothing of an item is kept after parsing.
     */
    public CardHistory() {
    }
}
