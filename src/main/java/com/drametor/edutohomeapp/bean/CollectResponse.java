package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.base.BaseList;

/**
 * A list of CollectBean in the BaseList wrapper.
 */
public class CollectResponse extends BaseList<CollectBean> {
}
