/*
 * Keeps texts and listeners in fields and writes them into four protected views through refresh().
 * inflateViews() is the hook that assigns those views and returns the root, and subclasses replace
 * it to use another layout with the same views. onCreate inflates, sets the content, wires the
 * clicks and then refreshes, so setters work at any time. Yes only calls its listener; no calls
 * its listener or dismisses.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.daldero.voice.databinding.DialogMainBinding;

/**
 * Centred yes/no dialog on dialog_main. Texts and listeners may be set before or after show().
 */
public class DialogMain extends Dialog {

    /**
     * These are protected so a subclass's inflateViews can assign them; all four must be non-null
     * when it returns, or the click wiring and refresh fail.
     */
    protected TextView title;
    protected TextView message;
    protected Button yes;
    protected Button no;
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public DialogMain(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        titleStr = title;
        refresh();
    }

    public void setMessage(String message) {
        messageStr = message;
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
        // The no-title feature is requested before this call, which Android requires for window
        // features.
        setContentView(inflateViews());
        setCanceledOnTouchOutside(false);
        // Without a yes listener the button does nothing and the dialog stays open.
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
            else dismiss();
        });
        refresh();
    }

    /** Inflates the layout, sets title, message, yes and no, and returns the root. */
    protected View inflateViews() {
        DialogMainBinding binding = DialogMainBinding.inflate(getLayoutInflater());
        title = binding.title;
        message = binding.message;
        yes = binding.yes;
        no = binding.no;
        return binding.getRoot();
    }

    private void refresh() {
        // yes serves as the views-ready check: before onCreate it is null and the values wait in
        // their fields.
        if (yes == null) return;
        if (titleStr != null) title.setText(titleStr);
        if (messageStr != null) message.setText(messageStr);
        if (yesStr != null) yes.setText(yesStr);
        if (noStr != null) no.setText(noStr);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
