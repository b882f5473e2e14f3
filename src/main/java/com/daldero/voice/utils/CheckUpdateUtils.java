/*
 * Checks for an app update by fetching the config through VipEngine and reading its update record.
 * An update record shows a dialog with its description, whose confirm button sends the user to an
 * app store through AppMarketUtils. Without a record, a no-update notice appears only when the
 * caller asked for tips. Dialogs are shown only for an activity context that is not finishing, and
 * a fetch failure is ignored.
 */
package com.daldero.voice.utils;

import android.app.Activity;
import android.content.Context;

import com.daldero.voice.R;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.ui.dialog.DialogUpdateCheck;

public class CheckUpdateUtils {

    private static CheckUpdateUtils instance;

    private CheckUpdateUtils() {
    }

    public static CheckUpdateUtils getInstance() {
        if (instance == null) {
            instance = new CheckUpdateUtils();
        }
        return instance;
    }

    public void checkUpdate(Context context, boolean isShowTip) {
        // isShowTip matters only when there is no update, because an available update is shown
        // either way.
        getVipInfo(context, isShowTip);
    }

    private void getVipInfo(Context context, boolean isShowTip) {
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo vipInfoBean) {
                // A null config ends the check silently, with no dialog in either case.
                if (vipInfoBean == null) {
                    return;
                }
                ConfigInfo.DataBean.AppUpdateInfoBean appUpdateInfo = vipInfoBean.getData().getAppUpdateInfo();
                isNeedUpdate(context, isShowTip, appUpdateInfo);
            }

            @Override
            public void failure(String str) {

            }
        });
    }

    private void isNeedUpdate(Context context, boolean isShowTip, ConfigInfo.DataBean.AppUpdateInfoBean appUpdateInfo) {
        if (appUpdateInfo == null) {
            //当前版本没有更新
            showNoUpdate(context, isShowTip);
            return;
        }
        // The dialog is shown regardless of isShowTip whenever an update record exists.
        showUpdate(context, appUpdateInfo);
    }


    private void showUpdate(Context context, ConfigInfo.DataBean.AppUpdateInfoBean appUpdateInfo) {
        String desc = appUpdateInfo.getDesc();
        String url = appUpdateInfo.getUrl();
        final DialogUpdateCheck dialogUpdateCheck = new DialogUpdateCheck(context);
        dialogUpdateCheck.setMessage(desc);
        dialogUpdateCheck.setNoOnclickListener(context.getString(R.string.update_later), new DialogUpdateCheck.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogUpdateCheck.dismiss();
            }
        });
        dialogUpdateCheck.setYesOnclickListener(context.getString(R.string.update_immediate), new DialogUpdateCheck.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Uses the channel-based store lookup, so the store matches how the app was
                // distributed when that store is installed.
                AppMarketUtils.goAppMarket(context);
                dialogUpdateCheck.dismiss();
            }
        });
        // A non-activity context never shows the dialog, and a finishing activity is skipped
        // because its window is going away.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialogUpdateCheck.show();
            }
        }

    }

    private void showNoUpdate(Context context, boolean isShowTip) {
        if (isShowTip) {
            final DialogUpdateCheck dialogUpdateCheck = new DialogUpdateCheck(context);
            dialogUpdateCheck.setMessage(context.getString(R.string.check_update_no));
            // Hides the confirm button so that only the OK button, wired to the no-button slot,
            // remains.
            dialogUpdateCheck.setYesButIsHind(true);
            dialogUpdateCheck.setNoOnclickListener(context.getString(R.string.ok), new DialogUpdateCheck.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    dialogUpdateCheck.dismiss();
                }
            });
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialogUpdateCheck.show();
                }
            }
        }
    }

}
