/*
 * Holds one city's id and name plus its list of Area entries. setAreaList stores the given list
 * reference without copying it.
 */
package com.drametor.edutohomeapp.bean.city;

import java.util.List;

/**
 * A city of the city database with its districts.
 */
public class CityBean {
    private int id;
    private String city_name;
    private List<Area> areaList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }
}
