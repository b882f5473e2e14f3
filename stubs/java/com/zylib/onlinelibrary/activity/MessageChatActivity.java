// Stand-in for com.zylib.onlinelibrary.activity.MessageChatActivity (the maker's private
// customer-service chat library, whose chat server is not available): a plain screen, built in code,
// that shows the customer-service WeChat id with a button to copy it.
package com.zylib.onlinelibrary.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MessageChatActivity extends Activity {

    protected static final String EXTRA_TEL = "tel";
    protected static final String EXTRA_AVATAR = "avatar";
    protected static final String EXTRA_SERVICE_WEIXIN = "service_weixin";

    public static void actionStart(Activity activity, String avatar, String serviceWeixin) {
        activity.startActivity(new Intent(activity, MessageChatActivity.class)
                .putExtra(EXTRA_AVATAR, avatar)
                .putExtra(EXTRA_SERVICE_WEIXIN, serviceWeixin));
    }

    protected CharSequence screenTitle() {
        return "在线客服";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(screenTitle());
        root.addView(title);
        String tel = getIntent().getStringExtra(EXTRA_TEL);
        if (!TextUtils.isEmpty(tel)) {
            TextView telView = new TextView(this);
            telView.setText("您的手机号：" + tel);
            root.addView(telView);
        }
        String weixin = getIntent().getStringExtra(EXTRA_SERVICE_WEIXIN);
        TextView info = new TextView(this);
        info.setPadding(0, pad, 0, pad);
        info.setText(TextUtils.isEmpty(weixin) ? "在线客服暂不可用，请稍后再试"
                : "在线客服暂不可用，请添加客服微信：" + weixin);
        root.addView(info);
        if (!TextUtils.isEmpty(weixin)) {
            Button copy = new Button(this);
            copy.setText("复制客服微信");
            copy.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("weixin", weixin));
                Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
            });
            root.addView(copy);
        }
        Button close = new Button(this);
        close.setText("返回");
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }
}
