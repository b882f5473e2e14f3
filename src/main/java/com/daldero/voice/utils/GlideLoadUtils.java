/*
 * Checks each Glide load with canLoad, which GlideLoadUtils2 also uses, then loads the URL
 * center-cropped into the view.
 */
package com.daldero.voice.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loads that skip a context whose activity is already finishing (Glide throws there).
 */
public class GlideLoadUtils {
    private static GlideLoadUtils instance;

    public static synchronized GlideLoadUtils getInstance() {
        if (instance == null) {
            instance = new GlideLoadUtils();
        }
        return instance;
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        // Only an Activity context is checked for being finished or destroyed. An application or
        // other context always passes once both arguments are non-null.
        return !(context instanceof Activity) || !ActivityUtil.getInstance().isDestroy((Activity) context);
    }
}
