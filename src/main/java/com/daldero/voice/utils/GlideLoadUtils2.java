/*
 * Loads an image URL center-cropped with rounded corners, after the same null and activity-state
 * check that GlideLoadUtils uses.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Like GlideLoadUtils, with rounded corners for covers and thumbnails.
 */
public class GlideLoadUtils2 {
    private static GlideLoadUtils2 instance;

    public static synchronized GlideLoadUtils2 getInstance() {
        if (instance == null) {
            instance = new GlideLoadUtils2();
        }
        return instance;
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        if (!GlideLoadUtils.canLoad(context, imageView)) {
            return;
        }
        // The radius is 8 dp in pixels, so density 2.75 gives 22 after rounding. CenterCrop is
        // listed first, so the corners are cut from the already cropped image.
        int radius = Math.round(8 * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
