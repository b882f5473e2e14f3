/*
 * Collects the app's screen launches in one place. Each goto method builds an explicit Intent for
 * one target activity, adds the extras that screen expects under fixed keys, and starts it.
 * Methods taking a plain Context add FLAG_ACTIVITY_NEW_TASK so they can start an activity from a
 * non-activity context, while toRecodeScriptPage starts within the given activity's task. The two
 * chat entry points first register default HTTP headers with ChatManager, and getActivity lets
 * callers check that a context still belongs to a live activity before showing UI.
 */
package com.daldero.voice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.daldero.voice.entity.ScriptDetail;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.MyScriptDetailActivity;
import com.daldero.voice.ui.RecodeListActivity;
import com.daldero.voice.ui.RecodeScriptActivity;
import com.daldero.voice.ui.VIPActivity;
import com.daldero.voice.ui.VoiceTransferActivity;
import com.zylib.onlinelibrary.activity.FeedChatActivity;
import com.zylib.onlinelibrary.activity.MessageChatActivity;
import com.zylib.onlinelibrary.chatmanager.ChatManager;

public class ActivityOpenUtil {
    /**
     * Created lazily by getInstance and reused by every later call.
     */
    public static ActivityOpenUtil instance;

    public static ActivityOpenUtil getInstance() {
        if (instance == null) {
            instance = new ActivityOpenUtil();
        }
        return instance;
    }

    private void ActivityOpenUtil() {
    }

    /**
     * The flag travels under type_flag, the same key the three-argument overload and
     * gotoMyRecodePage use.
     */
    public void gotoLoginPage(Context ctx, int flag) {
        Intent intent = new Intent();
        intent.setClass(ctx, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", flag);
        ctx.startActivity(intent);
    }

    public void gotoFeedBackPage(Activity activity) {
        // Registers the default headers with ChatManager before the feedback chat opens. The chat
        // then receives the stored phone number, the avatar and the service contact from
        // MMKVConstant.
        ChatManager.getInstance()
                   .addHeadParam(HttpHeaderUtils.getHeadersByDefault(activity, null));
        FeedChatActivity.actionStart(activity,
                SharedPreferencesUtil.getInstance().getTel(activity),
                SharedPreferencesUtil.getInstance().getUserAvatar(activity),
                MMKVConstant.INSTANCE.getServiceweixin());
    }

    public void gotoCustomerService(Activity activity) {
        // Uses the same header setup as gotoFeedBackPage, but this chat receives only the avatar
        // and the service contact, not the phone number.
        ChatManager.getInstance()
                   .addHeadParam(HttpHeaderUtils.getHeadersByDefault(activity, null));
        MessageChatActivity.actionStart(activity,
                SharedPreferencesUtil.getInstance().getUserAvatar(activity),
                MMKVConstant.INSTANCE.getServiceweixin());
    }

    public void gotoLoginPage(Context ctx, int flag, String vipType) {
        Intent intent = new Intent();
        intent.setClass(ctx, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", flag);
        // Uses the same type_flag_vip_buy key as gotoVIPPage, so a login started from a purchase
        // carries the VIP type along.
        intent.putExtra("type_flag_vip_buy", vipType);
        ctx.startActivity(intent);
    }

    public void gotoVIPPage(Context ctx, String vipType) {
        Intent intent = new Intent();
        intent.setClass(ctx, VIPActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag_vip_buy", vipType);
        ctx.startActivity(intent);
    }

    public void gotoPage(Context context, Class calss) {
        Intent intent = new Intent();
        intent.setClass(context, calss);
        // setFlags replaces rather than adds flags, which makes no difference here because the
        // Intent is new.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void gotoVoiceTransferPage(Context context,
                                      String recorderFilePath,
                                      String playFilePath,
                                      String playFileDefaultName) {
        Intent intent = new Intent();
        intent.setClass(context, VoiceTransferActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("recorder_file_path", recorderFilePath);
        intent.putExtra("play_file_path", playFilePath);
        intent.putExtra("play_file_default_name", playFileDefaultName);
        context.startActivity(intent);
    }

    public void toRecodeScriptPage(Activity activity,
                                   ScriptDetail scriptBean,
                                   int postion,
                                   Long thumbId) {
        Intent intent = new Intent();
        // The thumb id is stored under script_thumb_id, while gotoMyScriptDetailPage uses
        // thumb_id. A Long resolves to the Serializable overload, so a null id is stored as a null
        // extra.
        intent.putExtra("script_thumb_id", thumbId);
        intent.putExtra("script_content", scriptBean);
        intent.putExtra("script_position", postion);
        intent.setClass(activity, RecodeScriptActivity.class);
        // No NEW_TASK flag is added, so the screen opens in the caller activity's task.
        activity.startActivity(intent);
    }

    public void gotoMyScriptDetailPage(Context ctx, Long thumbId) {
        Intent intent = new Intent(ctx, MyScriptDetailActivity.class);
        intent.putExtra("thumb_id", thumbId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public void gotoMyRecodePage(Context ctx, int type) {
        Intent intent = new Intent();
        intent.setClass(ctx, RecodeListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", type);
        ctx.startActivity(intent);
    }

    /**
     * Unwraps ContextWrappers until an Activity is found and reports whether it is still alive.
     */
    public boolean getActivity(Context context) {
        boolean isActivity;
        while (true) {
            // The loop stops at the first Activity or at the first context that is not a
            // ContextWrapper. For example, a ContextThemeWrapper around an activity is unwrapped
            // once, and the second pass finds the activity.
            isActivity = context instanceof Activity;
            if (isActivity || !(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Short-circuit && guarantees the cast only runs when an Activity was found. An
        // Application context, whose base is not a wrapper, yields false.
        return isActivity && !((Activity) context).isDestroyed();
    }

}
