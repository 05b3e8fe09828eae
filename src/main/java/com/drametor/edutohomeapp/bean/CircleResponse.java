package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.base.BaseList;

/**
 * A list of Circle in the BaseList wrapper.
 */
public class CircleResponse extends BaseList<Circle> {
}
