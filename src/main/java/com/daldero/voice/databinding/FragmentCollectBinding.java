/*
 * Binds the fragment_collect layout, keeping its LinearLayout root, two TextViews and a ViewPager
 * in final fields. bind resolves the three children in order and either returns a complete binding
 * or throws a NullPointerException naming the first missing ID, so no field is null after
 * construction.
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
import androidx.viewpager.widget.ViewPager;

import com.daldero.voice.R;

public final class FragmentCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnVoiceChild;

    @NonNull
    public final TextView btnVoiceGroup;

    @NonNull
    public final ViewPager viewPager;

    private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnVoiceChild,
                                   @NonNull TextView btnVoiceGroup, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnVoiceChild = btnVoiceChild;
        this.btnVoiceGroup = btnVoiceGroup;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view built without container layout params; add getRoot() to a parent
        // before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_collect, parent, false);
        if (attachToParent) {
            // parent must be non-null here. With attachToParent true and parent null, addView
            // throws a NullPointerException after inflation has already happened.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.btn_voice_child;
            TextView btnVoiceChild = rootView.findViewById(id);
            if (btnVoiceChild == null) {
                break missingId;
            }

            id = R.id.btn_voice_group;
            TextView btnVoiceGroup = rootView.findViewById(id);
            if (btnVoiceGroup == null) {
                break missingId;
            }

            // fragment_collection_home also uses the ID view_pager, so each binding only sees the
            // ViewPager under its own root.
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentCollectBinding((LinearLayout) rootView, btnVoiceChild, btnVoiceGroup,
                    viewPager);
        }
        // Example: if btn_voice_child and btn_voice_group are found but view_pager is not, id
        // holds R.id.view_pager and the message ends in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
