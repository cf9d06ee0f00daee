// Stand-in for the ad SDK's native ad render style.
package com.xm.ark.adcore.ad.view.style;

import com.xm.ark.adcore.ad.data.result.NativeAd;

public interface INativeAdRender {

    void render(NativeAd nativeAd);
}
