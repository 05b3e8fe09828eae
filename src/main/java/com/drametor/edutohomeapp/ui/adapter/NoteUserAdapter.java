/*
 * Binds each String item to an adapter_note_user row without reading the item: every row shows the
 * default head image as a circle and the same fixed name literal.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.utils.GlideUtils;

public class NoteUserAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NoteUserAdapter() {
        super(R.layout.adapter_note_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_user_head);

        // This loadCircle call is given a local mipmap resource id rather than a URL.
        GlideUtils.loadCircle(mContext, imageView, R.mipmap.ic_default_head);
        helper.setText(R.id.tv_user_name,"语文王老师");
        helper.setOnClickListener(R.id.tv_note,new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
