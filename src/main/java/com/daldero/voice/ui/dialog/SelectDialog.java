/*
 * Wraps any layout resource in a titleless dialog and sends clicks on a caller-chosen set of view
 * ids to one listener. The listener receives the dialog itself, so it can dismiss it. The ids are
 * wired once, in onCreate.
 */
package com.daldero.voice.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog over any layout whose listed views report their clicks to OnCenterItemClickListener.
 */
public class SelectDialog extends Dialog implements View.OnClickListener {

    private final int layoutResID;
    private final int[] listenedItems;
    private OnCenterItemClickListener listener;

    public SelectDialog(Activity activity, int layoutResID, int[] listenedItems) {
        super(activity);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public void showDialog(int gravity) {
        show();
        Window window = getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Gravity and width are set on the window after show(), so each call can choose a new
        // gravity. For example, Gravity.BOTTOM with MATCH_PARENT width gives a full-width panel
        // along the bottom edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        for (int id : listenedItems) {
            View v = findViewById(id);
            // findViewById returns null for an id that is not in this layout, and such ids are
            // skipped instead of failing.
            if (v != null) v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) listener.OnCenterItemClick(this, view);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(SelectDialog dialog, View view);
    }
}
