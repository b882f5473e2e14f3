/*
 * Keeps title, message, yes text and a close-view flag in fields and pushes them into the layout
 * through refresh(), which every setter and onCreate call. Because refresh() does nothing until
 * the binding exists, setters may run before or after show(). Yes and no each run their listener
 * when one is set and otherwise dismiss the dialog. Touches outside do not cancel it.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.daldero.voice.databinding.DialogBuyResultBinding;

/**
 * Purchase result dialog on dialog_buy_result. The close view shows only after setCloseView(1).
 */
public class DialogBuyResult extends Dialog {

    private DialogBuyResultBinding binding;
    private CharSequence titleStr;
    private CharSequence messageStr;
    private String yesStr;
    private int closeView;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public DialogBuyResult(Context context) {
        super(context);
    }

    /**
     * Only the value 1 makes the no view visible; the default 0 or any other value hides it.
     */
    public void setCloseView(int closeView) {
        this.closeView = closeView;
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

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBuyResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // When a yes listener is set, the dialog stays open unless that listener dismisses it.
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
            else dismiss();
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
            else dismiss();
        });
        refresh();
    }

    private void refresh() {
        // binding is null until onCreate, so calls before show() only store values and onCreate's
        // own refresh applies them.
        if (binding == null) return;
        binding.no.setVisibility(closeView == 1 ? View.VISIBLE : View.GONE);
        // A null field leaves the layout's text unchanged.
        if (titleStr != null) binding.title.setText(titleStr);
        if (messageStr != null) binding.message.setText(messageStr);
        if (yesStr != null) binding.yes.setText(yesStr);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
