/*
 * Binds a small layout whose LinearLayout root holds one ImageView. inflate builds the tree and
 * calls bind, which either wraps both views or throws, naming the missing image id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the parent's layout parameters while leaving the
        // choice to attach to attachToParent. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // The top view must be a LinearLayout. Any other root type fails with a
            // ClassCastException instead of the missing-view message.
            return new ActivityTestBinding((LinearLayout) rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
