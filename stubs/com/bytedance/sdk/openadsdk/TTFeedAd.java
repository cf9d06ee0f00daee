// Stand-in for the CSJ SDK's feed (self-render) ad: keeps its video view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTFeedAd {

    private final View adView;

    public TTFeedAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
