// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup, not served here): a BasePopupView whose
// dialog spans the width at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        popupGravity = Gravity.BOTTOM;
    }
}
