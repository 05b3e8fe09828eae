/*
 * Shows a homework image with a 1-based index label, sizes it from the screen width at a fixed
 * aspect ratio, and opens the full-screen pager at that image on a tap.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.ui.activity.circle.BigImagePagerActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.ArrayList;

public class WorkImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkImageAdapter() {
        super(R.layout.adapter_work_imge);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageView view = holder.getView(R.id.iv_image);
        GlideUtils.load(mContext, view, url);

        TextView holderView = holder.getView(R.id.tv_index);
        // Position 0 is labelled as image 1, so the label counts from one.
        holderView.setText(String.format("第%s张", holder.getLayoutPosition() + 1));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The width is the screen width less 124dp; the height keeps a 253:171 ratio. Multiplying
        // before dividing keeps precision: a 956px width gives 956*171/253 = 646px.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(124);
        layoutParams.height = layoutParams.width * 171 / 253;
        view.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            ArrayList<String> imgs = new ArrayList<>();
            // Copies the adapter's list into an ArrayList because putStringArrayList requires one;
            // the pager gets every image, not just the tapped one.
            imgs.addAll(mData);
            bundle.putStringArrayList("imgurls", imgs);
            // The position is read when the tap happens, so it matches the row's current place in
            // the list.
            bundle.putInt("position", holder.getLayoutPosition());
            UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
        });
    }
}
