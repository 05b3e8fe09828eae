/*
 * Loads one homework image per row and, on a tap, opens the full-screen pager over this adapter's
 * current image list at the tapped position.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.ui.activity.circle.BigImagePagerActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.ArrayList;

public class WorkItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkItemAdapter() {
        super(R.layout.item_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView view = helper.getView(R.id.iv_image);
        GlideUtils.load(mContext, view, url);
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            ArrayList<String> imgs = new ArrayList<>();
            // Only the images this adapter currently holds are sent, so in a collapsed homework
            // row the pager receives just the first image.
            imgs.addAll(mData);
            bundle.putStringArrayList("imgurls", imgs);
            // The position is read at tap time, so the pager opens on the image that was actually
            // tapped.
            bundle.putInt("position",helper.getLayoutPosition());
            UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
        });
    }
}
