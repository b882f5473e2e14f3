/*
 * Presents the consent dialog as five buttons that each forward to a listener the caller sets:
 * three protocol links, agree and refuse. The listeners are read only when a click happens, so
 * they can be set before or after show(). Agree leaves the dialog open, so whoever handles agree
 * must dismiss it.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.daldero.voice.databinding.DialogStatementBinding;

/**
 * Consent dialog on dialog_statement: links to the user agreement, the privacy statement and the
 * third-party list, then agree or refuse. It can only be left through its buttons.
 */
public class DialogStatement extends Dialog {

    /**
     * Each listener stays null until its setter runs, and every click checks for null, so a button
     * with no listener does nothing except for the dismiss that refuse always does.
     */
    private onProtocolListener1 protocolListener1;
    private onProtocolListener2 protocolListener2;
    private onProtocolListener3 protocolListener3;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public DialogStatement(Context context) {
        super(context);
    }

    public void setProtocolListener1(onProtocolListener1 listener) {
        protocolListener1 = listener;
    }

    public void setProtocolListener2(onProtocolListener2 listener) {
        protocolListener2 = listener;
    }

    public void setProtocolListener3(onProtocolListener3 listener) {
        protocolListener3 = listener;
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
        DialogStatementBinding binding = DialogStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and taps outside are ignored, so the dialog closes only through dismiss(),
        // called either by refuse or by a listener.
        setCancelable(false);
        binding.protocol1.setOnClickListener(v -> {
            if (protocolListener1 != null) protocolListener1.onProtocol1Click();
        });
        binding.protocol2.setOnClickListener(v -> {
            if (protocolListener2 != null) protocolListener2.onProtocol2Click();
        });
        binding.protocol3.setOnClickListener(v -> {
            if (protocolListener3 != null) protocolListener3.onProtocol3Click();
        });
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        binding.no.setOnClickListener(v -> {
            // Dismissing before the callback lets the refuse listener open another dialog without
            // this one still showing underneath.
            dismiss();
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }

    public interface onProtocolListener1 {
        void onProtocol1Click();
    }

    public interface onProtocolListener2 {
        void onProtocol2Click();
    }

    public interface onProtocolListener3 {
        void onProtocol3Click();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
