// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle SDK, not served here): hands out the
// stand-in ad manager, whose loads all answer "no ad".
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /** Error code of the stand-in's "no ad" answer. */
    public static final int CODE_NO_AD = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative() {
            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                MAIN.post(() -> listener.onError(CODE_NO_AD, noAd(slot)));
            }

            @Override
            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                MAIN.post(() -> listener.onError(CODE_NO_AD, noAd(slot)));
            }
        };
    }

    private static String noAd(AdSlot slot) {
        return "no ad for " + slot.getCodeId() + " (stand-in SDK)";
    }
}
