/*
 * Loads each image name, prefixed with the AppConstants.server base and "image/", through Glide at
 * its original size, then resizes the ImageView once the drawable arrives. The view gets a fixed
 * width of the screen width minus 70dp and a height scaled by the drawable's own proportions, so
 * the image keeps its aspect ratio.
 */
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

public class Image1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Image1Adapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        Glide.with(mContext).load(AppConstants.server("http://cdn.example/") + "image/" + item).apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL))
                .into(new DrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.width = ScreenUtils.getScreenWidth()- SizeUtils.dp2px(70);
                // Multiplying before dividing keeps integer precision: a 400x300 drawable on a
                // 1080px screen where 70dp is 210px gives width 870 and height 300*870/400 = 652.
                params.height = resource.getMinimumHeight() * params.width / resource.getMinimumWidth();

                params.setMargins(0, 0, 0, 0);
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(resource);
            }
        });
    }

}
