/*
 * Stores a WeChat id and a phone number, shows them in the layout, and copies either one to the
 * clipboard with a confirmation toast when its button is pressed. Setters keep values in fields,
 * and refresh() writes them once the binding exists, so they work before or after show(). The
 * close view runs the no listener when set and otherwise dismisses.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.daldero.voice.databinding.DialogCustomerServiceBinding;
import com.daldero.voice.utils.TipsUtil;

/**
 * Customer-service contacts (WeChat id, phone) on dialog_customer_service, each with a copy button.
 */
public class DialogCustomerService extends Dialog {

    private DialogCustomerServiceBinding binding;
    private String wechat;
    private String tel;
    private onNoOnclickListener noOnclickListener;

    public DialogCustomerService(Context context) {
        super(context);
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        refresh();
    }

    public void setTel(String tel) {
        this.tel = tel;
        refresh();
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listeners read the fields at click time, so a value set after show() is the one
        // copied.
        binding.copyWechatBtn.setOnClickListener(v -> copy(wechat));
        binding.copyMobileBtn.setOnClickListener(v -> copy(tel));
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
            else dismiss();
        });
        refresh();
    }

    private void copy(String text) {
        // A null or empty value copies nothing and shows no toast.
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("contact", text));
        TipsUtil.getInstance().showToast(getContext(), "复制成功");
    }

    private void refresh() {
        // Before onCreate binding is null; the values wait in their fields until onCreate calls
        // refresh.
        if (binding == null) return;
        if (wechat != null) binding.wechatTv.setText(wechat);
        if (tel != null) binding.mobileTv.setText(tel);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
