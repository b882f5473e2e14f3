/*
 * Holds the views of the fragment_home_category_head_item_night layout: a LinearLayout root and
 * the single Button inside it. Both inflate methods end in bind, which looks the button up by id.
 * It returns the holder if the button is found and throws with the id's resource name if it is
 * not.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentHomeCategoryHeadItemNightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button categoryNameBtn;

    private FragmentHomeCategoryHeadItemNightBinding(@NonNull LinearLayout rootView,
                                                     @NonNull Button categoryNameBtn) {
        this.rootView = rootView;
        this.categoryNameBtn = categoryNameBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCategoryHeadItemNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCategoryHeadItemNightBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout parameters; when
        // attachToParent is true, addView attaches the root and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_home_category_head_item_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCategoryHeadItemNightBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.category_name_btn;
            // This is the only lookup, so any failure in bind reports R.id.category_name_btn.
            Button categoryNameBtn = rootView.findViewById(id);
            if (categoryNameBtn == null) {
                break missingId;
            }

            // The root element of the layout must be a LinearLayout or this cast throws
            // ClassCastException.
            return new FragmentHomeCategoryHeadItemNightBinding((LinearLayout) rootView,
                    categoryNameBtn);
        }
        // Turns the numeric id into its resource name so the exception names the missing view
        // readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
