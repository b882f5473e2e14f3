// Stand-in for com.qq.e.comm.compliance.DownloadConfirmCallBack (GDT SDK, not served here): the
// user's answer to a download confirmation.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {

    void onConfirm();

    void onCancel();
}
