// Stand-in for the CSJ SDK's ad manager: makes ad loaders and bidding tokens.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNativeImpl(context);
    }

    public String getBiddingToken(AdSlot adSlot, boolean isSplash, int adType) {
        // A fixed token of code id plus ad type in this stub, unlike the SDK, which issues a real
        // bidding token.
        return adSlot.getCodeId() + adType;
    }
}
