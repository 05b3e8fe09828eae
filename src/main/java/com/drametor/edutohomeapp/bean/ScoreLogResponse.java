/*
 * Names a BaseList of ScoreLogBean entries as its own type.
 */
package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.base.BaseList;

public class ScoreLogResponse extends BaseList<ScoreLogBean> {
}
