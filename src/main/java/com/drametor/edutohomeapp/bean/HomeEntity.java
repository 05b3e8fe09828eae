package com.drametor.edutohomeapp.bean;

/**
 * A home menu entry: icon resource, name and code.
 */
public class HomeEntity {
    private int icon;
    private String name;
    private String code;

    /**
     * No getters, so the values are fixed at construction and read by nothing outside.
     */
    public HomeEntity(int icon, String name, String code) {
        this.icon = icon;
        this.name = name;
        this.code = code;
    }
}
