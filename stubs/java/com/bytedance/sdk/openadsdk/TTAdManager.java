// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangle SDK, not served here): makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
