/*
 * Binds each Know item to an adapter_know card with a logo loaded through GlideUtils.loadRadio
 * with 5 as its last argument, plus title, description and creation time; tapping the card opens
 * KnowActivity with the item id under "id".
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.Know;
import com.drametor.edutohomeapp.ui.activity.home.KnowActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class KnowAdapter extends BaseQuickAdapter<Know, BaseViewHolder> {

    public KnowAdapter() {
        super(R.layout.adapter_know);
    }

    @Override
    protected void convert(BaseViewHolder helper, Know item) {
        // Alpha 41 out of 255 leaves the label background at roughly 16% opacity, applied again on
        // every bind.
        helper.getView(R.id.tv_know_lable).getBackground().setAlpha(41);
        ImageView imageView = helper.getView(R.id.iv_know_logo);
        GlideUtils.loadRadio(mContext,imageView,item.getImg(),5);
        helper.setText(R.id.tv_know_content,item.getDesc());
        helper.setText(R.id.tv_know_title,item.getTitle());
        // The creation time is shown as the raw string, without TimeUtils formatting.
        helper.setText(R.id.tv_know_time,item.getCreateTime());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",item.getId());
                UIUtils.jumpToPage(KnowActivity.class,bundle);

            }
        });
    }
}
