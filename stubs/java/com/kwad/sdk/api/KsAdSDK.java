// Stand-in for com.kwad.sdk.api.KsAdSDK (Kuaishou ad SDK, not served here): hands out a loader whose
// loads all answer "no ad" through the listener's error callback, on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {

    /** Error code of the stand-in's "no ad" answer. */
    public static final int CODE_NO_AD = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return (scene, listener) -> MAIN.post(() ->
                listener.onError(CODE_NO_AD, "no ad for " + scene.getPosId() + " (stand-in SDK)"));
    }
}
