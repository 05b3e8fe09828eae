/*
 * Pairs an OrderBean with the CourseBean it was placed for; both start null and change only
 * through the setters, and, unlike OrderBean, this wrapper is not Parcelable.
 */
package com.drametor.edutohomeapp.bean.order;

import com.drametor.edutohomeapp.bean.course.CourseBean;

/**
 * One order with the booked course.
 */
public class OrderInfo {
    private OrderBean order;
    private CourseBean book;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public CourseBean getBook() {
        return book;
    }

    public void setBook(CourseBean book) {
        this.book = book;
    }

    public OrderInfo() {
    }
}
