package com.drametor.edutohomeapp.bean.honor;

import com.drametor.edutohomeapp.base.BaseList;

/**
 * A page of Honor in the BaseList wrapper.
 */
public class HonorResponse extends BaseList<Honor> {
}
