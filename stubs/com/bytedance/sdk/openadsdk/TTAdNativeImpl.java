// Stand-in for the CSJ SDK's ad loader: an empty code id answers through onError, any other with one ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class TTAdNativeImpl implements TTAdNative {

    private final Context context;

    public TTAdNativeImpl(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored and the listener is called before this method returns; the CSJ SDK
     * loads over the network and calls back later.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(-1, "no code id");
        } else {
            listener.onSplashAdLoad(new TTSplashAd(new View(context)));
        }
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, AdLoadListener<TTRewardVideoAd> listener) {
        answer(adSlot, listener, new TTRewardVideoAd());
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, AdLoadListener<TTNativeExpressAd> listener) {
        answer(adSlot, listener, new TTNativeExpressAd(new View(context)));
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, AdLoadListener<TTFeedAd> listener) {
        answer(adSlot, listener, new TTFeedAd(new View(context)));
    }

    private <T> void answer(AdSlot adSlot, AdLoadListener<T> listener, T ad) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(-1, "no code id");
        } else {
            listener.onAdLoad(List.of(ad));
        }
    }
}
