// Stand-in for com.qq.e.comm.compliance.DownloadConfirmListener (GDT SDK, not served here): asked
// before a download ad starts its download.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
