/*
 * Banner loader that sends each banner entry through GlideUtils.load.
 */
package com.drametor.edutohomeapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Draws a banner's image names through GlideUtils.
 */
public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a String, an image name or full URL, or the cast throws.
        GlideUtils.load(context, imageView, (String) path);
    }
}
