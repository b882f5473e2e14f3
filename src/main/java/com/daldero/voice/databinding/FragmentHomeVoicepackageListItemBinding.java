/*
 * Holds the views of the fragment_home_voicepackage_list_item layout: a RelativeLayout root with
 * three TextViews and an ImageView. The inflate methods and direct callers all reach bind, which
 * looks up the file count, image, size and title views in that order. The holder is built only
 * when all four are found. The first missing id is turned into its resource name and thrown inside
 * a NullPointerException.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentHomeVoicepackageListItemBinding implements ViewBinding {
    /**
     * Typed RelativeLayout here, unlike the night item binding, which has a LinearLayout root;
     * getRoot returns this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView voicePackageFileCount;

    @NonNull
    public final ImageView voicePackageItemImage;

    @NonNull
    public final TextView voicePackageItemSize;

    @NonNull
    public final TextView voicePackageItemTitle;

    private FragmentHomeVoicepackageListItemBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull TextView voicePackageFileCount, @NonNull ImageView voicePackageItemImage,
                                                    @NonNull TextView voicePackageItemSize, @NonNull TextView voicePackageItemTitle) {
        this.rootView = rootView;
        this.voicePackageFileCount = voicePackageFileCount;
        this.voicePackageItemImage = voicePackageItemImage;
        this.voicePackageItemSize = voicePackageItemSize;
        this.voicePackageItemTitle = voicePackageItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeVoicepackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVoicepackageListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only gives layout parameters; addView below does
        // the attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_voicepackage_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVoicepackageListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The lookups run in a fixed order, and that order decides which id is reported when
            // more than one view is missing.
            id = R.id.voice_package_file_count;
            TextView voicePackageFileCount = rootView.findViewById(id);
            if (voicePackageFileCount == null) {
                break missingId;
            }

            id = R.id.voice_package_item_image;
            ImageView voicePackageItemImage = rootView.findViewById(id);
            if (voicePackageItemImage == null) {
                break missingId;
            }

            id = R.id.voice_package_item_size;
            TextView voicePackageItemSize = rootView.findViewById(id);
            if (voicePackageItemSize == null) {
                break missingId;
            }

            id = R.id.voice_package_item_title;
            TextView voicePackageItemTitle = rootView.findViewById(id);
            if (voicePackageItemTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException.
            return new FragmentHomeVoicepackageListItemBinding((RelativeLayout) rootView,
                    voicePackageFileCount, voicePackageItemImage, voicePackageItemSize,
                    voicePackageItemTitle);
        }
        // Example: if both voice_package_item_size and voice_package_item_title are missing, the
        // size lookup fails first, so only R.id.voice_package_item_size appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
