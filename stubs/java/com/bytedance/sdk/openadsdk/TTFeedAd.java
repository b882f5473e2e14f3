// Stand-in for com.bytedance.sdk.openadsdk.TTFeedAd (Pangle SDK, not served here): a self-rendered
// feed ad, only held in a list type by the app.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
