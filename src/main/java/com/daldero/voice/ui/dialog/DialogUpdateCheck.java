package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.daldero.voice.databinding.DialogUpdateCheckBinding;

/**
 * Update prompt on dialog_update_check. With setYesButIsHind(true) only the "no" button remains.
 */
public class DialogUpdateCheck extends Dialog {

    private DialogUpdateCheckBinding binding;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private boolean yesHidden;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public DialogUpdateCheck(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        messageStr = message;
        refresh();
    }

    public void setYesButIsHind(boolean hide) {
        yesHidden = hide;
        refresh();
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
        refresh();
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        noStr = str;
        noOnclickListener = listener;
        refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogUpdateCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
            else dismiss();
        });
        refresh();
    }

    private void refresh() {
        if (binding == null) return;
        binding.yes.setVisibility(yesHidden ? View.GONE : View.VISIBLE);
        binding.middleLine.setVisibility(yesHidden ? View.GONE : View.VISIBLE);
        if (messageStr != null) binding.message.setText(messageStr);
        if (yesStr != null) binding.yes.setText(yesStr);
        if (noStr != null) binding.no.setText(noStr);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
