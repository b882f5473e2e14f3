// Stand-in for com.lxj.xpopup.XPopup (li-xiaojun XPopup 2.x, not served here): the builder of the
// stand-in popups (loading, confirm, custom), all shown in a plain Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {

        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context, title));
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        /** A title, a text and cancel/confirm buttons; each button dismisses before its listener runs. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            BasePopupView popup = new BasePopupView(context);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (20 * density);
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setPadding(pad, pad, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(10 * density);
            card.setBackground(bg);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(18);
                titleView.setTextColor(Color.BLACK);
                titleView.setGravity(Gravity.CENTER);
                card.addView(titleView);
            }
            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setTextColor(Color.DKGRAY);
            contentView.setPadding(0, pad / 2, 0, pad / 2);
            card.addView(contentView);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            if (!isHideCancel) {
                Button cancel = new Button(context);
                cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
                // XPopup's ConfirmPopupView calls the cancel listener before it dismisses; this
                // stub dismisses first.
                cancel.setOnClickListener(v -> {
                    popup.dismiss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                });
                buttons.addView(cancel);
            }
            Button confirm = new Button(context);
            confirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
            // XPopup's ConfirmPopupView calls the confirm listener first and dismisses afterwards,
            // and only when auto-dismiss is on; this stub always dismisses first.
            confirm.setOnClickListener(v -> {
                popup.dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            });
            buttons.addView(confirm);
            card.addView(buttons);
            int margin = (int) (30 * density);
            BasePopupView.LayoutParams lp = new BasePopupView.LayoutParams(
                    (int) (300 * density), BasePopupView.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            lp.setMargins(margin, 0, margin, 0);
            popup.addView(card, lp);
            return asCustom(popup);
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }
    }
}
