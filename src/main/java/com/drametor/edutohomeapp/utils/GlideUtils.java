package com.drametor.edutohomeapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drametor.edutohomeapp.constants.AppConstants;

/**
 * Image loading through Glide. The server hands out image names (the keys OssUtils uploads),
 * served under IMAGE_URL; a full http(s) address (e.g. a social sign-in head image) is loaded as
 * it is, as ImagesAdapter does.
 */
public class GlideUtils {

    /**
     * Empty or null is returned as it is, so Glide gets no model and shows the error or
     * placeholder image; "a.png" becomes IMAGE_URL + "a.png".
     */
    public static String url(String image) {
        if (TextUtils.isEmpty(image) || image.startsWith("http://") || image.startsWith("https://")) {
            return image;
        }
        return AppConstants.IMAGE_URL + image;
    }

    /**
     * Goes through url(), so both image names and full addresses work.
     */
    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url(url)).into(imageView);
    }

    /**
     * The placeholder also shows when there is no image, e.g. the empty "add photo" tile.
     */
    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url(url))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Cropped to the view with rounded corners of radius dp.
     */
    public static void loadRadio(Context context, ImageView imageView, String url, int radius) {
        // CenterCrop runs first so the corners are rounded on the cropped image; radius 8 at
        // density 3 gives 24 px.
        Glide.with(context).load(url(url))
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius))))
                .into(imageView);
    }
}
