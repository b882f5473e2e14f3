/*
 * Binds a statement page: a RelativeLayout root with a close Button, a divider, a top bar
 * RelativeLayout and a WebView. inflate creates the tree and hands it to bind. bind checks the
 * four ids in that order and either returns a holder carrying all of them or throws with the
 * resource name of the first one that is missing.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityThirdStatementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnClose;

    /**
     * Typed as a plain View because only its presence is required. Any view class with this id
     * satisfies the lookup.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final WebView webView;

    private ActivityThirdStatementBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnClose, @NonNull View dividerLine, @NonNull RelativeLayout topLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.dividerLine = dividerLine;
        this.topLayout = topLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThirdStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThirdStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, while attaching is left to the check below.
        // attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_third_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThirdStatementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each search, so a break leaves it naming the missing view. For
        // example, if only web_view is absent, the first three lookups pass and id ends as
        // R.id.web_view.
        missingId: {
            id = R.id.btn_close;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.divider_line;
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityThirdStatementBinding((RelativeLayout) rootView, btnClose,
                    dividerLine, topLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
