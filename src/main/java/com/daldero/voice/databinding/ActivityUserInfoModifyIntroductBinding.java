/*
 * Binds an intro-editing layout: a LinearLayout root with a back ImageView, an EditText and a save
 * Button. inflate builds the tree and calls bind. bind looks up the three children in order and
 * either returns a holder with all of them or throws, naming the first id it could not find.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityUserInfoModifyIntroductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView activityModifyIntroBack;

    @NonNull
    public final EditText activityModifyIntroEt;

    @NonNull
    public final Button activityModifyIntroSave;

    /**
     * Private, so only bind creates instances, and each one carries three non-null child
     * references.
     */
    private ActivityUserInfoModifyIntroductBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityModifyIntroBack, @NonNull EditText activityModifyIntroEt,
            @NonNull Button activityModifyIntroSave) {
        this.rootView = rootView;
        this.activityModifyIntroBack = activityModifyIntroBack;
        this.activityModifyIntroEt = activityModifyIntroEt;
        this.activityModifyIntroSave = activityModifyIntroSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoModifyIntroductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoModifyIntroductBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. Attaching is decided below, and
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_info_modify_introduct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoModifyIntroductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run back button, text field, then save button. A break leaves id at the
        // first one missing, for example R.id.activity_modify_intro_save when only the button is
        // absent.
        missingId: {
            id = R.id.activity_modify_intro_back;
            ImageView activityModifyIntroBack = rootView.findViewById(id);
            if (activityModifyIntroBack == null) {
                break missingId;
            }

            id = R.id.activity_modify_intro_et;
            EditText activityModifyIntroEt = rootView.findViewById(id);
            if (activityModifyIntroEt == null) {
                break missingId;
            }

            id = R.id.activity_modify_intro_save;
            Button activityModifyIntroSave = rootView.findViewById(id);
            if (activityModifyIntroSave == null) {
                break missingId;
            }

            // The cast requires a LinearLayout at the top of the tree; otherwise a
            // ClassCastException is thrown here.
            return new ActivityUserInfoModifyIntroductBinding((LinearLayout) rootView,
                    activityModifyIntroBack, activityModifyIntroEt, activityModifyIntroSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
