/*
 * Inflates adapter_note_reply for each String item; convert writes nothing into the row, so each
 * row shows the layout as it is.
 */
package com.drametor.edutohomeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;

public class ReplyNoteAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ReplyNoteAdapter() {
        super(R.layout.adapter_note_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
