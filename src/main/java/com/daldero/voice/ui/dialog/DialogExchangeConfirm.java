/*
 * Confirms an exchange using the same field-and-refresh pattern: setters store the picture url,
 * texts and close flag, and refresh() applies them once the binding exists, so they may run before
 * or after show(). The yes button only calls its listener and never dismisses on its own. The no
 * button calls its listener or dismisses. Touches outside do not cancel the dialog.
 */
package com.daldero.voice.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.daldero.voice.databinding.DialogExchangeConfirmBinding;

/**
 * Exchange confirmation on dialog_exchange_confirm: goods picture, coin cost (title) and goods
 * name (message). The close button shows only after setCloseView(1).
 */
public class DialogExchangeConfirm extends Dialog {

    private DialogExchangeConfirmBinding binding;
    private String goodsPic;
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private int closeView;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public DialogExchangeConfirm(Activity activity) {
        super(activity);
    }

    public void setGoodsPic(String url) {
        goodsPic = url;
        refresh();
    }

    /**
     * Despite the name, this stores the coin cost text that is shown in the title view.
     */
    public void setTitle(String coinNum) {
        titleStr = coinNum;
        refresh();
    }

    public void setMessage(String goodsName) {
        messageStr = goodsName;
        refresh();
    }

    /**
     * Only the value 1 shows the close button; 0 or anything else hides it.
     */
    public void setCloseView(int closeView) {
        this.closeView = closeView;
        refresh();
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
        refresh();
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogExchangeConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // There is no fallback here: without a yes listener the button does nothing and the dialog
        // stays open.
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
        binding.no.setVisibility(closeView == 1 ? View.VISIBLE : View.GONE);
        // Glide loads the picture only for a non-empty url, and each refresh, including ones
        // triggered by other setters after creation, starts the load again.
        if (!TextUtils.isEmpty(goodsPic)) Glide.with(getContext()).load(goodsPic).into(binding.exchangeGoodsPic);
        if (titleStr != null) binding.title.setText(titleStr);
        if (messageStr != null) binding.message.setText(messageStr);
        // An empty yes text keeps the layout's label, while an empty title or message still
        // replaces the text in its view.
        if (!TextUtils.isEmpty(yesStr)) binding.yes.setText(yesStr);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
