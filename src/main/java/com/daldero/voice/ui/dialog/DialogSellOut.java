/*
 * Shows a titleless dialog from its generated view binding, and its yes button only dismisses it
 * without telling the caller anything.
 */
package com.daldero.voice.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.daldero.voice.databinding.DialogExchangeSellOutBinding;

/**
 * "Sold out" notice on dialog_exchange_sell_out; its button closes it.
 */
public class DialogSellOut extends Dialog {

    public DialogSellOut(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogExchangeSellOutBinding binding = DialogExchangeSellOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.yes.setOnClickListener(v -> dismiss());
    }
}
