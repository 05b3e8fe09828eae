/*
 * List response whose items are HeatBean readings, built on BaseList.
 */
package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.base.BaseList;

public class HeatResponse extends BaseList<HeatBean> {
}
