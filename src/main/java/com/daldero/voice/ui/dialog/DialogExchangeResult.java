/*
 * Shows an exchange result whose background drawables, title, message and yes text are stored in
 * fields and applied by refresh() once the binding exists. The caller sets the two drawables to
 * style it. Yes runs its listener or dismisses, and the no view always dismisses. Touches outside
 * do not cancel it.
 */
package com.daldero.voice.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.daldero.voice.databinding.DialogExchangeResultBinding;

/**
 * Exchange result on dialog_exchange_result; the caller picks the success or failure backgrounds.
 */
public class DialogExchangeResult extends Dialog {

    private DialogExchangeResultBinding binding;
    /**
     * Drawable resource ids where 0, the default, means none set, so the layout's own background
     * stays.
     */
    private int layoutBG;
    private int btnBG;
    private CharSequence titleStr;
    private CharSequence messageStr;
    private String yesStr;
    private onYesOnclickListener yesOnclickListener;

    public DialogExchangeResult(Activity activity) {
        super(activity);
    }

    public void setLayoutBG(int drawable) {
        layoutBG = drawable;
        refresh();
    }

    public void setBtnBG(int drawable) {
        btnBG = drawable;
        refresh();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleStr = title;
        refresh();
    }

    public void setMessage(CharSequence message) {
        messageStr = message;
        refresh();
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
        refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogExchangeResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
            else dismiss();
        });
        // No listener hook exists for this view; it always just dismisses.
        binding.no.setOnClickListener(v -> dismiss());
        refresh();
    }

    private void refresh() {
        if (binding == null) return;
        // Resource id 0 is never valid on Android, so it serves as the unset marker for both
        // backgrounds.
        if (layoutBG != 0) binding.dialog.setBackgroundResource(layoutBG);
        if (btnBG != 0) binding.yes.setBackgroundResource(btnBG);
        if (titleStr != null) binding.title.setText(titleStr);
        if (messageStr != null) binding.message.setText(messageStr);
        // An empty yes text keeps the layout's label.
        if (!TextUtils.isEmpty(yesStr)) binding.yes.setText(yesStr);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
