/*
 * List response whose items are Know entries, built on BaseList.
 */
package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.base.BaseList;

public class NewsResponse extends BaseList<Know> {
}
