/*
 * Binds the random-item setting row, an image and a name text under a LinearLayout root, to typed
 * fields. bind looks up the image and then the name and wraps them with the root, throwing a
 * NullPointerException that names the first missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemSettingRandomItemBinding implements ViewBinding {
    public final ImageView adImage;
    public final TextView adName;
    private final LinearLayout rootView;

    private ItemSettingRandomItemBinding(LinearLayout rootView, ImageView adImage, TextView adName) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.adName = adName;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSettingRandomItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingRandomItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation; the flag below decides attachment and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_setting_random_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSettingRandomItemBinding bind(View rootView) {
        // Starts as ad_image and moves to ad_name once the image is found, so a missing name
        // reports ad_name, while a missing image stops the lookup before the name is searched.
        int id = R.id.ad_image;
        ImageView adImage = (ImageView) rootView.findViewById(R.id.ad_image);
        if (adImage != null) {
            id = R.id.ad_name;
            TextView adName = (TextView) rootView.findViewById(R.id.ad_name);
            if (adName != null) {
                return new ItemSettingRandomItemBinding((LinearLayout) rootView, adImage, adName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
