/*
 * Keeps order and name fixed after construction, since neither has a setter. Only check can
 * change, and it marks the chosen option.
 */
package com.drametor.edutohomeapp.bean;

/**
 * A course sort option; order is the rank sent to the server.
 */
public class SortBean {
    private int order;
    private String name;
    private boolean check;

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * This form leaves check false. Use the three-argument form to build an option that starts
     * selected.
     */
    public SortBean(int order, String name) {
        this.order = order;
        this.name = name;
    }

    public SortBean(int order, String name, boolean check) {
        this.order = order;
        this.name = name;
        this.check = check;
    }
}
