// Stand-in for com.zylib.onlinelibrary.activity.FeedChatActivity (the maker's private
// customer-service chat library, whose chat server is not available): the feedback variant of the
// stand-in MessageChatActivity screen, also showing the user's phone number.
package com.zylib.onlinelibrary.activity;

import android.app.Activity;
import android.content.Intent;

public class FeedChatActivity extends MessageChatActivity {

    public static void actionStart(Activity activity, String tel, String avatar, String serviceWeixin) {
        activity.startActivity(new Intent(activity, FeedChatActivity.class)
                .putExtra(EXTRA_TEL, tel)
                .putExtra(EXTRA_AVATAR, avatar)
                .putExtra(EXTRA_SERVICE_WEIXIN, serviceWeixin));
    }

    @Override
    protected CharSequence screenTitle() {
        return "意见反馈";
    }
}
