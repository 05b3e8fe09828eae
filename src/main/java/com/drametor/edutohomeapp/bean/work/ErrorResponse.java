/*
 * Gives BaseList a concrete subclass whose element type is fixed to Error.
 */
package com.drametor.edutohomeapp.bean.work;

import com.drametor.edutohomeapp.base.BaseList;

public class ErrorResponse extends BaseList<Error> {
}
