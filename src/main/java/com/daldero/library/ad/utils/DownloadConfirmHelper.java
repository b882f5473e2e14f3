/*
 * A single shared listener that, given an activity and a callback, shows a two-button dialog and
 * reports the choice through onConfirm or onCancel.
 */
package com.daldero.library.ad.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Asks the user before a GDT download ad starts its download.
 */
public class DownloadConfirmHelper {

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            // With no usable activity the download is cancelled at once instead of being left
            // waiting for an answer.
            if (activity == null || activity.isFinishing()) {
                if (callBack != null) {
                    callBack.onCancel();
                }
                return;
            }
            // Not cancelable, so back or an outside touch cannot close the dialog without one of
            // the two answers.
            new AlertDialog.Builder(activity)
                    .setTitle("下载提示")
                    .setMessage("确认下载该应用？")
                    .setPositiveButton("下载", (d, w) -> {
                        // Each button checks the callback for null before reporting.
                        if (callBack != null) {
                            callBack.onConfirm();
                        }
                    })
                    .setNegativeButton("取消", (d, w) -> {
                        if (callBack != null) {
                            callBack.onCancel();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    };
}
