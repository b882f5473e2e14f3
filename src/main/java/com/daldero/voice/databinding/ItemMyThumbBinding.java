/*
 * Binds the thumb item layout, an image with a title and a voice count, to typed fields. bind
 * resolves the image and the two texts in order and wraps them with the root. The public
 * thumbItemLayout is the root itself, not a looked-up child, so it is the same object getRoot
 * returns.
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

public final class ItemMyThumbBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView thumbImg;
    public final LinearLayout thumbItemLayout;
    public final TextView thumbTitle;
    public final TextView thumbVoiceCount;

    private ItemMyThumbBinding(LinearLayout rootView, ImageView thumbImg, LinearLayout thumbItemLayout, TextView thumbTitle, TextView thumbVoiceCount) {
        this.rootView = rootView;
        this.thumbImg = thumbImg;
        this.thumbItemLayout = thumbItemLayout;
        this.thumbTitle = thumbTitle;
        this.thumbVoiceCount = thumbVoiceCount;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMyThumbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the attachment below depends on the flag and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyThumbBinding bind(View rootView) {
        // Tracks the current lookup so the exception names the first missing view; thumbItemLayout
        // can never be the one reported because it is not looked up.
        int id = R.id.thumb_img;
        ImageView thumbImg = (ImageView) rootView.findViewById(R.id.thumb_img);
        if (thumbImg != null) {
            LinearLayout thumbItemLayout = (LinearLayout) rootView;
            id = R.id.thumb_title;
            TextView thumbTitle = (TextView) rootView.findViewById(R.id.thumb_title);
            if (thumbTitle != null) {
                id = R.id.thumb_voice_count;
                TextView thumbVoiceCount = (TextView) rootView.findViewById(R.id.thumb_voice_count);
                if (thumbVoiceCount != null) {
                    // thumbItemLayout fills both the private root and the public field.
                    return new ItemMyThumbBinding(thumbItemLayout, thumbImg, thumbItemLayout, thumbTitle, thumbVoiceCount);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
