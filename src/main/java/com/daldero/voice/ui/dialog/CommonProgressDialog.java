/*
 * Shows a loading dialog from the dialog_loading layout with an optional message. Only the
 * two-argument constructor applies the loading style, and only the three-argument one sets
 * cancelability.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.daldero.voice.R;

public class CommonProgressDialog extends Dialog {

    /**
     * Message for the label; null or empty keeps the label as the layout defines it.
     */
    private String progressText;

    public CommonProgressDialog(Context context) {
        super(context);
    }

    public CommonProgressDialog(Context context, String text) {
        super(context, R.style.dialog_common_loading);
        progressText = text;
    }

    public CommonProgressDialog(Context context, String progressText, boolean cancelable) {
        super(context);
        this.progressText = progressText;
        // Back-key cancel follows this flag; the other constructors keep Dialog's default.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        if (!TextUtils.isEmpty(progressText)) {
            TextView mTv = findViewById(R.id.mTv);
            mTv.setText(progressText);
            mTv.setVisibility(View.VISIBLE);
        }
        // Called in onCreate, after any constructor, so no constructor can enable outside-touch
        // cancel.
        setCanceledOnTouchOutside(false);
    }

    public void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.setOnDismissListener(onDismissListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false skips Dialog's own touch handling, which is where an outside touch would
        // cancel, so the dialog never cancels that way.
        return false;
    }
}
