// Stand-in for the ad SDK's native ad data.
package com.xm.ark.adcore.ad.data.result;

import com.xm.ark.adcore.core.IAdListener;

public abstract class NativeAd {

    protected final String sceneAdId;
    protected final String sourceType;
    protected final String positionId;
    protected IAdListener adListener;

    public NativeAd(String sceneAdId, String sourceType, String positionId, IAdListener adListener) {
        this.sceneAdId = sceneAdId;
        this.sourceType = sourceType;
        this.positionId = positionId;
        this.adListener = adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }
}
