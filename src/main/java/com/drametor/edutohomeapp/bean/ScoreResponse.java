/*
 * Names a BaseList of ScoreLog records as its own type.
 */
package com.drametor.edutohomeapp.bean;

import com.drametor.edutohomeapp.base.BaseList;

public class ScoreResponse extends BaseList<ScoreLog> {
}
