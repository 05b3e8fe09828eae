/*
 * Describes one hobby node that can nest: a top-level type holds its second-level hobbies in
 * twoTypes, which are HobbyEntity objects too.
 */
package com.drametor.edutohomeapp.bean;

import java.util.List;

/**
 * A hobby type with its second-level hobbies and the local check flag.
 */
public class HobbyEntity {
    private int id;
    private String interestName;
    private List<HobbyEntity> twoTypes;
    /**
     * check starts false and only setCheck changes it, so a newly built or deserialized object
     * always starts unselected.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInterestName() {
        return interestName;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }

    public List<HobbyEntity> getTwoTypes() {
        return twoTypes;
    }

    public void setTwoTypes(List<HobbyEntity> twoTypes) {
        this.twoTypes = twoTypes;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public HobbyEntity() {
    }
}
