package com.drametor.edutohomeapp.bean.message;

import com.drametor.edutohomeapp.base.BaseList;

/**
 * A page of Msg in the BaseList wrapper.
 */
public class MsgResponse extends BaseList<Msg> {
}
