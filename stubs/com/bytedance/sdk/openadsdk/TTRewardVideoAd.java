// Stand-in for the CSJ SDK's reward video ad: keeps the activity it is shown on.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    public Activity activity;

    /**
     * Only records the activity, while the SDK plays the video.
     */
    public void showRewardVideoAd(Activity activity) {
        this.activity = activity;
    }
}
