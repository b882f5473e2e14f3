/*
 * Holds the views of the fragment_home_category_head_item layout: a LinearLayout root with an
 * ImageView and a TextView inside it. Both inflate methods inflate the layout and then hand it to
 * bind. A view inflated elsewhere can also go straight to bind. bind looks up each child by id in
 * a fixed order and builds the holder only when every lookup succeeds. Otherwise it throws with
 * the resource name of the id that failed.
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

public final class FragmentHomeCategoryHeadItemBinding implements ViewBinding {
    /**
     * Private so callers reach it only through getRoot, which returns it already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView categoryImage;

    @NonNull
    public final TextView categoryName;

    private FragmentHomeCategoryHeadItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull ImageView categoryImage, @NonNull TextView categoryName) {
        this.rootView = rootView;
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCategoryHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCategoryHeadItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout parameters here;
        // attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_category_head_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCategoryHeadItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.category_image;
            ImageView categoryImage = rootView.findViewById(id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = rootView.findViewById(id);
            if (categoryName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with a ClassCastException.
            return new FragmentHomeCategoryHeadItemBinding((LinearLayout) rootView, categoryImage,
                    categoryName);
        }
        // Example: if category_image is found but category_name is not, id still holds
        // R.id.category_name at the break, so the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
