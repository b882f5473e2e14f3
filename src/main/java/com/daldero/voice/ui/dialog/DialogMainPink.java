/*
 * Reuses all of DialogMain's behaviour and changes only the layout. inflateViews() binds the pink
 * layout and assigns the same four protected views that DialogMain's click wiring and refresh
 * expect.
 */
package com.daldero.voice.ui.dialog;

import android.content.Context;
import android.view.View;

import com.daldero.voice.databinding.DialogMainPinkBinding;

/**
 * DialogMain on dialog_main_pink (the pink variant).
 */
public class DialogMainPink extends DialogMain {

    public DialogMainPink(Context context) {
        super(context);
    }

    @Override
    protected View inflateViews() {
        DialogMainPinkBinding binding = DialogMainPinkBinding.inflate(getLayoutInflater());
        title = binding.title;
        message = binding.message;
        yes = binding.yes;
        no = binding.no;
        return binding.getRoot();
    }
}
