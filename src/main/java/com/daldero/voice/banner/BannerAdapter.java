package com.daldero.voice.banner;

import android.view.View;

/**
 * Supplies the banner pages; convertView is a page view no longer shown, to reuse, or null.
 */
public abstract class BannerAdapter {

    public abstract int getCount();

    public abstract View getView(int position, View convertView);
}
