package com.drametor.edutohomeapp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.R;

public class ImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagesAdapter() {
        super(R.layout.adapter_images);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        if (!item.startsWith("http://") && !item.startsWith("https://")) {
            item = AppConstants.server("http://cdn.example/") + "image/" + item;
        }
        Glide.with(mContext).load(item).apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL))
                .into(new DrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16);
                // Height follows the intrinsic aspect ratio: a 1200x800 drawable with a 1032px
                // target width gives 800*1032/1200 = 688.
                params.height = resource.getIntrinsicHeight() * params.width / resource.getIntrinsicWidth();
                params.setMargins(0, 0, 0, SizeUtils.dp2px(8));
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(resource);
            }
        });
    }
}
