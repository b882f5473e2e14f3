/*
 * Supplies DialogMain's title, message and button views from the update-check layout. It can hide
 * the yes button together with the middleLine view, leaving only the no button.
 */
package com.daldero.voice.ui.dialog;

import android.content.Context;
import android.view.View;

import com.daldero.voice.databinding.DialogUpdateCheckBinding;

/**
 * DialogMain on dialog_update_check. With setYesButIsHind(true) only the "no" button remains.
 */
public class DialogUpdateCheck extends DialogMain {

    private View middleLine;
    private boolean yesHidden;

    public DialogUpdateCheck(Context context) {
        super(context);
    }

    public void setYesButIsHind(boolean hide) {
        yesHidden = hide;
        hideYes();
    }

    @Override
    protected View inflateViews() {
        DialogUpdateCheckBinding binding = DialogUpdateCheckBinding.inflate(getLayoutInflater());
        title = binding.title;
        message = binding.message;
        yes = binding.yes;
        no = binding.no;
        middleLine = binding.middleLine;
        hideYes();
        return binding.getRoot();
    }

    private void hideYes() {
        // While yes has not been assigned yet, setYesButIsHind only stores the flag. inflateViews
        // calls this method again after assigning the views, so a flag set early still takes
        // effect.
        if (yes == null) return;
        yes.setVisibility(yesHidden ? View.GONE : View.VISIBLE);
        middleLine.setVisibility(yesHidden ? View.GONE : View.VISIBLE);
    }
}
