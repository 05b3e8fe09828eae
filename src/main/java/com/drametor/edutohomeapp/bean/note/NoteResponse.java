/*
 * Specializes BaseList to hold Note elements; it adds no members.
 */
package com.drametor.edutohomeapp.bean.note;

import com.drametor.edutohomeapp.base.BaseList;

public class NoteResponse extends BaseList<Note> {

}
