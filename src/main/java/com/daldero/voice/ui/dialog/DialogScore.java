/*
 * A rating dialog whose yes text and listeners are stored in fields, with the chosen stars read
 * from the layout's star bar through getStartCount(). It has no refresh method.
 * setYesOnclickListener writes the text directly once the dialog is created, and onCreate applies
 * any text stored before then.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.daldero.voice.databinding.DialogScoreBinding;

/**
 * Rating dialog on dialog_score; the caller reads the chosen stars through getStartCount().
 */
public class DialogScore extends Dialog {

    private DialogScoreBinding binding;
    private String yesStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public DialogScore(Context context) {
        super(context);
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
        if (binding != null && yesStr != null) binding.yes.setText(yesStr);
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    public int getStartCount() {
        // Returns 0 before onCreate because binding is still null; afterwards it returns the star
        // bar's current count.
        return binding == null ? 0 : binding.starBar.getStarCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogScoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        if (yesStr != null) binding.yes.setText(yesStr);
        binding.yes.setOnClickListener(v -> {
            // Without a yes listener the button does nothing; a listener can read getStartCount()
            // before dismissing.
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
            else dismiss();
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
