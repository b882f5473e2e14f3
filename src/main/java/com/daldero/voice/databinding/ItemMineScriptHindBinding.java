/*
 * Binds the script action row, which holds a delete button and three share buttons, to typed
 * fields. The inflate overloads create the tree and pass its root to bind, which finds the four
 * buttons in a fixed order and builds the binding only when all of them are present. The
 * itemMineScriptHind field is not looked up: it is the root itself, so it and getRoot return the
 * same LinearLayout.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemMineScriptHindBinding implements ViewBinding {
    public final Button audioListItemDeleteBtn;
    public final LinearLayout itemMineScriptHind;
    private final LinearLayout rootView;
    public final Button sendToDouying;
    public final Button sendToQQ;
    public final Button sendToWechat;

    private ItemMineScriptHindBinding(LinearLayout rootView, Button audioListItemDeleteBtn, LinearLayout itemMineScriptHind, Button sendToDouying, Button sendToQQ, Button sendToWechat) {
        this.rootView = rootView;
        this.audioListItemDeleteBtn = audioListItemDeleteBtn;
        this.itemMineScriptHind = itemMineScriptHind;
        this.sendToDouying = sendToDouying;
        this.sendToQQ = sendToQQ;
        this.sendToWechat = sendToWechat;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMineScriptHindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMineScriptHindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but the inflater never attaches;
        // attachment happens in the next step, and only on request.
        View root = inflater.inflate(R.layout.item_mine_script_hind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMineScriptHindBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a failed check it still names that view
        // and the thrown message points at the first missing button.
        int id = R.id.audio_list_item_delete_btn;
        Button audioListItemDeleteBtn = (Button) rootView.findViewById(R.id.audio_list_item_delete_btn);
        if (audioListItemDeleteBtn != null) {
            // Once the delete button is found, the root doubles as itemMineScriptHind; this cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout itemMineScriptHind = (LinearLayout) rootView;
            id = R.id.send_to_douying;
            Button sendToDouying = (Button) rootView.findViewById(R.id.send_to_douying);
            if (sendToDouying != null) {
                id = R.id.send_to_QQ;
                Button sendToQQ = (Button) rootView.findViewById(R.id.send_to_QQ);
                if (sendToQQ != null) {
                    id = R.id.send_to_Wechat;
                    Button sendToWechat = (Button) rootView.findViewById(R.id.send_to_Wechat);
                    if (sendToWechat != null) {
                        // itemMineScriptHind is passed twice, filling both rootView and the public
                        // field with one object.
                        return new ItemMineScriptHindBinding(itemMineScriptHind, audioListItemDeleteBtn, itemMineScriptHind, sendToDouying, sendToQQ, sendToWechat);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
