// Stand-in for com.qq.e.ads.interstitial2.UnifiedInterstitialAD (GDT SDK, not served here): an
// interstitial ad, which the app only declares and destroys.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {

    public void destroy() {
    }
}
