/*
 * Stores one district's id and area_name with getters and setters and no other logic.
 */
package com.drametor.edutohomeapp.bean.city;

/**
 * A district of the city database.
 */
public class Area {
    private int id;
    private String area_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
