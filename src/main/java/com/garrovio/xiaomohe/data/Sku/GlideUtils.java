/*
 * Loads an image from a URL into an ImageView with Glide, and does nothing when no context is
 * given.
 */
package com.garrovio.xiaomohe.data.Sku;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void showasPhoto(Context context, String url, ImageView imageView) {
        if (context == null) return;
        Glide.with(context).load(url).into(imageView);
    }
}
