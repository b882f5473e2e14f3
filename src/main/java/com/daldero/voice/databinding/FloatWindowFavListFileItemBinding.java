/*
 * Binds the row layout float_window_fav_list_file_item, a LinearLayout holding a PowerImageView
 * and two TextViews, to typed fields. inflate creates the view tree and hands it to bind, which
 * looks up each child by ID and fails as soon as one is absent, so a constructed binding has every
 * field set.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.PowerImageView;

public final class FloatWindowFavListFileItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PowerImageView animationIv;

    @NonNull
    public final TextView floatWindowVoiceFileItemNo;

    @NonNull
    public final TextView floatWindowVoiceFileItemTitle;

    private FloatWindowFavListFileItemBinding(@NonNull LinearLayout rootView,
            @NonNull PowerImageView animationIv, @NonNull TextView floatWindowVoiceFileItemNo,
            @NonNull TextView floatWindowVoiceFileItemTitle) {
        this.rootView = rootView;
        this.animationIv = animationIv;
        this.floatWindowVoiceFileItemNo = floatWindowVoiceFileItemNo;
        this.floatWindowVoiceFileItemTitle = floatWindowVoiceFileItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowFavListFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the row's root gets no layout parameters from a container
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowFavListFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_window_fav_list_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowFavListFileItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the ID of the lookup in progress, so breaking out of this block leaves it
        // naming the first view that was not found; lookups run in the order animation, number,
        // title. For example, if animation_iv is found but float_window_voice_file_item_no is not,
        // the exception below names float_window_voice_file_item_no and the title is never
        // searched.
        missingId: {
            id = R.id.animation_iv;
            PowerImageView animationIv = rootView.findViewById(id);
            if (animationIv == null) {
                break missingId;
            }

            id = R.id.float_window_voice_file_item_no;
            TextView floatWindowVoiceFileItemNo = rootView.findViewById(id);
            if (floatWindowVoiceFileItemNo == null) {
                break missingId;
            }

            id = R.id.float_window_voice_file_item_title;
            TextView floatWindowVoiceFileItemTitle = rootView.findViewById(id);
            if (floatWindowVoiceFileItemTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FloatWindowFavListFileItemBinding((LinearLayout) rootView, animationIv,
                    floatWindowVoiceFileItemNo, floatWindowVoiceFileItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
