// Stand-in for com.qq.e.ads.nativ.NativeExpressADView (GDT SDK, not served here): the view of a loaded
// template feed ad. The stand-in SDK loads none, so there is nothing to render.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;

public class NativeExpressADView extends FrameLayout {

    private DownloadConfirmListener downloadConfirmListener;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void render() {
    }
}
