/*
 * Gives BaseList a concrete subclass whose element type is fixed to WorkBean.
 */
package com.drametor.edutohomeapp.bean.work;

import com.drametor.edutohomeapp.base.BaseList;

public class WorksResponse extends BaseList<WorkBean> {
}
