package com.drametor.edutohomeapp.bean.task;

/**
 * One tier of a points task: the homework level, its points and the current count.
 */
public class TaskBean {
    private int level;
    private int integral;
    private int homeWorkCount;

    public int getLevel() {
        return level;
    }

    public int getIntegral() {
        return integral;
    }

    public int getHomeWorkCount() {
        return homeWorkCount;
    }

    /**
     * There are no setters, so values are fixed at construction and a changed count needs a new
     * TaskBean.
     */
    public TaskBean(int level, int integral, int homeWorkCount) {
        this.level = level;
        this.integral = integral;
        this.homeWorkCount = homeWorkCount;
    }
}
