/*
 * Holds the views of the fragment_home_voicepackage_list_item_night layout: a LinearLayout root
 * with two ImageViews and two TextViews. Both inflate methods inflate that layout and pass the
 * result to bind. bind checks the image, title, top picture and play count views in that order. It
 * builds the holder only if all four exist and otherwise throws with the resource name of the
 * first missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentHomeVoicepackageListItemNightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView voicePackageItemImage;

    @NonNull
    public final TextView voicePackageItemTitle;

    @NonNull
    public final ImageView voicePackageItemTopPic;

    @NonNull
    public final TextView voicePlayCountTxt;

    private FragmentHomeVoicepackageListItemNightBinding(@NonNull LinearLayout rootView,
                                                         @NonNull ImageView voicePackageItemImage, @NonNull TextView voicePackageItemTitle,
                                                         @NonNull ImageView voicePackageItemTopPic, @NonNull TextView voicePlayCountTxt) {
        this.rootView = rootView;
        this.voicePackageItemImage = voicePackageItemImage;
        this.voicePackageItemTitle = voicePackageItemTitle;
        this.voicePackageItemTopPic = voicePackageItemTopPic;
        this.voicePlayCountTxt = voicePlayCountTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeVoicepackageListItemNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVoicepackageListItemNightBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout parameters; attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_voicepackage_list_item_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVoicepackageListItemNightBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // This shares the ids voice_package_item_image and voice_package_item_title with the
            // day item binding, but here the root type and the remaining views differ.
            id = R.id.voice_package_item_image;
            ImageView voicePackageItemImage = rootView.findViewById(id);
            if (voicePackageItemImage == null) {
                break missingId;
            }

            id = R.id.voice_package_item_title;
            TextView voicePackageItemTitle = rootView.findViewById(id);
            if (voicePackageItemTitle == null) {
                break missingId;
            }

            // An earlier failure breaks out before this point, so later lookups only run once
            // every earlier view has been found.
            id = R.id.voice_package_item_top_pic;
            ImageView voicePackageItemTopPic = rootView.findViewById(id);
            if (voicePackageItemTopPic == null) {
                break missingId;
            }

            id = R.id.voice_play_count_txt;
            TextView voicePlayCountTxt = rootView.findViewById(id);
            if (voicePlayCountTxt == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new FragmentHomeVoicepackageListItemNightBinding((LinearLayout) rootView,
                    voicePackageItemImage, voicePackageItemTitle, voicePackageItemTopPic,
                    voicePlayCountTxt);
        }
        // Example: if only voice_play_count_txt is absent, the first three lookups succeed and id
        // holds R.id.voice_play_count_txt when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
