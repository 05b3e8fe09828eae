package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.base.BaseList;

/**
 * A list of CardBean in the BaseList wrapper.
 */
public class CardResponse extends BaseList<CardBean> {
}
