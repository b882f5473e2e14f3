// Stand-in for com.qq.e.ads.nativ.NativeUnifiedADData (GDT SDK, not served here): a self-rendered
// feed ad, only held in a list type by the app.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
