package com.drametor.edutohomeapp.bean;

/**
 * A hobby already added to the student, by its interest id.
 */
public class CheckHobby {
    /**
     * Matched against hobby ids to tell which are already added.
     */
    private int interestId;

    public int getInterestId() {
        return interestId;
    }

    public void setInterestId(int interestId) {
        this.interestId = interestId;
    }

    public CheckHobby() {
    }
}
