// Stand-in for com.qq.e.ads.nativ.NativeExpressAD (GDT SDK, not served here): the template feed ad
// loader, which the app only declares as a field type.
package com.qq.e.ads.nativ;

public class NativeExpressAD {
}
