/*
 * Binds float_window_fav_list_view_item, a LinearLayout row with a file-count TextView and a title
 * TextView. inflate produces the view tree and delegates to bind, which resolves both TextViews by
 * ID and throws NullPointerException naming the first one it cannot find, so a returned binding
 * never holds a null field.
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

public final class FloatWindowFavListViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView floatWindowVoicePackageFileCount;

    @NonNull
    public final TextView floatWindowVoicePackageItemTitle;

    private FloatWindowFavListViewItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView floatWindowVoicePackageFileCount,
            @NonNull TextView floatWindowVoicePackageItemTitle) {
        this.rootView = rootView;
        this.floatWindowVoicePackageFileCount = floatWindowVoicePackageFileCount;
        this.floatWindowVoicePackageItemTitle = floatWindowVoicePackageItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowFavListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowFavListViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_window_fav_list_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowFavListViewItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block is left either by returning the binding or by a break; only the break
        // path reaches the lookup of the missing ID, so the code after the block runs solely on
        // failure.
        missingId: {
            // The count view is checked before the title, so when both are missing the message
            // names the count view.
            id = R.id.float_window_voice_package_file_count;
            TextView floatWindowVoicePackageFileCount = rootView.findViewById(id);
            if (floatWindowVoicePackageFileCount == null) {
                break missingId;
            }

            id = R.id.float_window_voice_package_item_title;
            TextView floatWindowVoicePackageItemTitle = rootView.findViewById(id);
            if (floatWindowVoicePackageItemTitle == null) {
                break missingId;
            }

            return new FloatWindowFavListViewItemBinding((LinearLayout) rootView,
                    floatWindowVoicePackageFileCount, floatWindowVoicePackageItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
