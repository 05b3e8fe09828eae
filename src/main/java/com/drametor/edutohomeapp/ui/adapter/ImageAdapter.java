/*
 * Feeds a grid of image URLs: each cell is a square ImageView loaded through GlideUtils, and
 * tapping any cell opens BigImagePagerActivity with a copy of the whole list under "imgurls" and
 * the tapped index under "position".
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.ui.activity.circle.BigImagePagerActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends SimpleBaseAdapter<String> {

    public ImageAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
         // A fresh item_image view is inflated on every call instead of reusing the view passed
         // in.
         view = mInflater.inflate(R.layout.item_image, null);
        ImageView imageView = view.findViewById(R.id.iv_image);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Two columns share the screen width less 86dp: on a 1080px screen with 86dp at 258px each
        // side is (1080-258)/2 = 411px, and height equals width.
        params.width = (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(86))/2;
        params.height = params.width;
        imageView.setLayoutParams(params);

        GlideUtils.load(context,imageView,mList.get(position));

        imageView.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.addAll(mList);
            bundle.putStringArrayList("imgurls",list);
            bundle.putInt("position",position);
            UIUtils.jumpToPage(BigImagePagerActivity.class,bundle);
        });
        return view;
    }


}
