// Stand-in for com.zylib.onlinelibrary.Utils.MessageUtil (the maker's private customer-service chat
// library): the stand-in chat has no server, so there are never unread messages.
package com.zylib.onlinelibrary.Utils;

import android.app.Activity;

import com.zylib.onlinelibrary.MessageInterface;

public final class MessageUtil {

    private MessageUtil() {
    }

    /** Reports 0 unread messages on the activity's main thread. */
    public static void getMessageCount(Activity activity, MessageInterface callback) {
        if (activity != null && callback != null) {
            activity.runOnUiThread(() -> callback.MsgCount(0));
        }
    }
}
