// Stand-in for com.lxj.xpopup.interfaces.OnConfirmListener (XPopup, not served here): the confirm
// button of the stand-in confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
