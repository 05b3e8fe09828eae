/*
 * Holds the custom permission name as a compile-time string constant.
 */
package com.drametor.edutohomeapp;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.drametor.edutohomeapp.permission.JPUSH_MESSAGE";
    }
}
