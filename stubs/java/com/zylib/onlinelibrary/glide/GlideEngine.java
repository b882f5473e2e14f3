// Stand-in for com.zylib.onlinelibrary.glide.GlideEngine (the maker's private customer-service chat
// library): the PictureSelector image engine, loading through Glide.
package com.zylib.onlinelibrary.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

public final class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
