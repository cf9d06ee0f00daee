// Stand-in for the CSJ SDK's ad loader: its load calls, shared by the ad types that load alike.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);

    void loadRewardVideoAd(AdSlot adSlot, AdLoadListener<TTRewardVideoAd> listener);

    void loadNativeExpressAd(AdSlot adSlot, AdLoadListener<TTNativeExpressAd> listener);

    void loadFeedAd(AdSlot adSlot, AdLoadListener<TTFeedAd> listener);

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /**
     * This stub shares one generic load listener; the SDK has a separate listener type for each ad
     * kind.
     */
    interface AdLoadListener<T> {
        void onError(int code, String message);

        void onAdLoad(List<T> ads);
    }
}
