/*
 * List response whose items are CardHistory records, built on BaseList.
 */
package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.base.BaseList;

public class CardHistoryResponse extends BaseList<CardHistory> {
}
