/*
 * Groups native feed ads from two ad SDKs in one object: a list of TTFeedAd, a list of
 * NativeUnifiedADData and an int adTypt. Nothing here links the three, and each starts as null or
 * 0 until its setter is called.
 */
package com.daldero.voice.entity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class CollectionADListEntity {
    private List<TTFeedAd> ttAdList;
    private List<NativeUnifiedADData> gdtAdList;
    private int adTypt;

    public List<TTFeedAd> getTtAdList() {
        return ttAdList;
    }

    public void setTtAdList(List<TTFeedAd> ttAdList) {
        this.ttAdList = ttAdList;
    }

    public List<NativeUnifiedADData> getGdtAdList() {
        return gdtAdList;
    }

    public void setGdtAdList(List<NativeUnifiedADData> gdtAdList) {
        this.gdtAdList = gdtAdList;
    }

    public int getAdTypt() {
        return adTypt;
    }

    public void setAdTypt(int adTypt) {
        this.adTypt = adTypt;
    }
}
