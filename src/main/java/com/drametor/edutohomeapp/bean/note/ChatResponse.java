/*
 * Specializes BaseList to hold ChatBean elements; it adds no members.
 */
package com.drametor.edutohomeapp.bean.note;

import com.drametor.edutohomeapp.base.BaseList;

public class ChatResponse extends BaseList<ChatBean> {
}
