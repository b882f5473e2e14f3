/*
 * Shows a two-button prompt that forwards agree and refuse clicks to listeners set by the caller
 * and read at click time. Neither button dismisses the dialog, so each listener decides whether to
 * close it, and a listener left null makes its button do nothing.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.daldero.voice.databinding.DialogUserAllowRetipBinding;

/**
 * Second consent prompt on dialog_user_allow_retip, shown after the statement was refused.
 */
public class DialogUserAllowReTips extends Dialog {

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public DialogUserAllowReTips(Context context) {
        super(context);
    }

    public void setYesOnclickListener(onYesOnclickListener listener) {
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUserAllowRetipBinding binding = DialogUserAllowRetipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With cancel turned off, back presses and outside taps never close the dialog; it closes
        // only when a listener or the caller calls dismiss().
        setCancelable(false);
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
