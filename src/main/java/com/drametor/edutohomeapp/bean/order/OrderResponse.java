package com.drametor.edutohomeapp.bean.order;

import com.drametor.edutohomeapp.base.BaseList;

/**
 * A page of Order in the BaseList wrapper.
 */
public class OrderResponse extends BaseList<Order> {
}
