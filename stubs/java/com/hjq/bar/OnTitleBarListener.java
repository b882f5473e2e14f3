// Stand-in for com.hjq.bar.OnTitleBarListener (getActivity TitleBar, not served here): the click
// callback of the stand-in TitleBar.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }
}
