/*
 * Specializes BaseList to hold ChatListBean elements; it adds no members.
 */
package com.drametor.edutohomeapp.bean.note;

import com.drametor.edutohomeapp.base.BaseList;

public class NoteChatResponse extends BaseList<ChatListBean> {

}
