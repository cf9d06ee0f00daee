// Stand-in for the CSJ SDK's express ad: keeps its view and the activity it is shown on.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTNativeExpressAd {

    private final View expressAdView;
    public Activity activity;

    public TTNativeExpressAd(View expressAdView) {
        this.expressAdView = expressAdView;
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    /**
     * Only records the activity, while the CSJ SDK shows the interstitial on it.
     */
    public void showInteractionExpressAd(Activity activity) {
        this.activity = activity;
    }
}
