/*
 * Field-less event object whose only member is a no-argument constructor.
 */
package com.drametor.edutohomeapp.event;

public class NoteRefresh {


    public NoteRefresh() {

    }

}
