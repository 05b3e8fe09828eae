/*
 * Stores one honour's name and its creation-time string, with getters and setters only and no
 * parsing or checks.
 */
package com.drametor.edutohomeapp.bean.honor;

/**
 * An honour of the student.
 */
public class Honor {
    private String honourName;
    private String createTime;

    public String getHonourName() {
        return honourName;
    }

    public void setHonourName(String honourName) {
        this.honourName = honourName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Honor() {
    }
}
