// Stand-in for com.kwad.sdk.api.KsLoadManager (Kuaishou ad SDK, not served here): the ad loader and
// its feed listener.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {

    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);

    interface FeedAdListener {

        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }
}
