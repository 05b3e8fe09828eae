/*
 * Fixed int state codes; NO is -1, outside the 0-to-2 range the others use.
 */
package com.drametor.edutohomeapp.config;

/**
 * @des 作业批改状态
 */
public class StateConfig {
    public static final int ING = 0;
    public static final int SUCESS = 1;
    public static final int FAIL = 2;
    public static final int NO = -1;
}
