// Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot (Pangle/GroMore SDK, not
// served here): the mediation options of an AdSlot. The stand-in SDK loads no ad, so they are not kept.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    public static class Builder {

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
