package com.drametor.edutohomeapp.bean;

/**
 * A dictionary value from the config call.
 */
public class TaxRate {
    /**
     * Returned as text. Callers convert it if they need a number.
     */
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public TaxRate() {
    }
}
