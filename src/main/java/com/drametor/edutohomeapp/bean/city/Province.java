/*
 * Holds one province's id and name with its list of CityBean. Together with CityBean and Area it
 * forms a three-level province, city, district tree. setCityList stores the given list reference
 * without copying it.
 */
package com.drametor.edutohomeapp.bean.city;

import java.util.List;

/**
 * A province of the city database with its cities.
 */
public class Province {
    private int id;
    private String province_name;
    private List<CityBean> cityList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }
}
