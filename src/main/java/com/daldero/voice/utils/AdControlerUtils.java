/*
 * Routes an ad click to an action chosen by the form of its click URL. APK links open the
 * description as a deep link, falling back to a download prompt. Two custom schemes open in-app
 * screens, weixin links do nothing, and anything else goes to OpenWebPageUtil. The context comes
 * from a static weak reference that getInstance replaces on every call, so callers pass a current
 * context through getInstance right before dealADClick; if that context has since been collected,
 * the click is dropped.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import com.blankj.utilcode.util.ActivityUtils;
import com.daldero.voice.ui.UserGuideActivity;
import com.daldero.voice.ui.dialog.DialogMain;
import com.daldero.voice.ui.statement.AppWebViewActivity;

public class AdControlerUtils {

    private static AdControlerUtils instance;
    /**
     * Because the reference is weak, a finished activity can be collected, so every reader
     * null-checks get().
     */
    private static WeakReference<Context> mContextRef;

    private AdControlerUtils() {
    }

    public static AdControlerUtils getInstance(Context context) {
        mContextRef = new WeakReference<>(context);
        if (instance == null) {
            instance = new AdControlerUtils();
        }
        return instance;
    }

    public void dealADClick(String adDescription, String clickUrl, int id) {
        Context mContext = mContextRef == null ? null : mContextRef.get();
        // An empty URL or a collected context ends the click with no action at all.
        if (TextUtils.isEmpty(clickUrl) || mContext == null) {
            return;
        }

        LogUtils.d("clickUrl---" + clickUrl + "|adDescription---" + adDescription);
        // This test runs before the scheme checks, so a URL that contains .apk anywhere is handled
        // as an APK link whatever its scheme.
        if (clickUrl.contains(".apk")) {
            if (TextUtils.isEmpty(adDescription)) {
                downloadTips(clickUrl);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(adDescription));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity returns null when no installed app can handle the deep link. In
                // that case the download prompt is shown instead of calling startActivity, which
                // would throw.
                if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    mContext.startActivity(intent);
                } else {
                    downloadTips(clickUrl);
                }
            }
        } else if (clickUrl.startsWith("kxvoice://help_float")) {
            ActivityOpenUtil.getInstance().gotoPage(mContext, UserGuideActivity.class);
        } else if (clickUrl.startsWith("weixin://")) {
            // weixin links are ignored
        } else if (clickUrl.startsWith("appweb://")) {
            AppWebViewActivity.Companion.actionStart(ActivityUtils.getTopActivity(), clickUrl.replace("appweb://", ""));
        } else {
            OpenWebPageUtil.getInstance(mContext).openWebsite(clickUrl, id);
        }
    }

    private void downloadTips(String url) {
        Context mContext = mContextRef == null ? null : mContextRef.get();
        if (mContext == null) {
            return;
        }
        // The prompt appears only when this stored flag is true, and only if mContext still
        // unwraps to a live activity, because a dialog needs an activity window.
        boolean isShowedDownloadConfirm = SharedPreferencesUtil.getInstance().getIsShowAdDownloadConfirm(mContext);
        if (isShowedDownloadConfirm) {
            DialogMain dialogMain = new DialogMain(mContext);
            dialogMain.setMessage("是否下载应用");
            dialogMain.setYesOnclickListener("同意", new DialogMain.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    dialogMain.dismiss();
                }
            });
            dialogMain.setNoOnclickListener("拒绝", new DialogMain.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    dialogMain.dismiss();
                }
            });
            boolean isActivity = ActivityOpenUtil.getInstance().getActivity(mContext);
            if (isActivity) {
                dialogMain.show();
            }
        }
    }


}
