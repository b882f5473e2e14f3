// Stand-in for com.lxj.xpopup.interfaces.OnCancelListener (XPopup, not served here): the cancel
// button of the stand-in confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
