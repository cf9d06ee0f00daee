// Stand-in for the ad SDK's load parameters: where to show and how.
package com.xm.ark.adcore.core;

import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.style.INativeAdRender;

public class AdWorkerParams {

    private ViewGroup bannerContainer;
    private boolean shouldShowTTSplashAnim;
    private INativeAdRender nativeAdRender;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public boolean isShouldShowTTSplashAnim() {
        return shouldShowTTSplashAnim;
    }

    public void setShouldShowTTSplashAnim(boolean shouldShowTTSplashAnim) {
        this.shouldShowTTSplashAnim = shouldShowTTSplashAnim;
    }

    public INativeAdRender getNativeAdRender() {
        return nativeAdRender;
    }

    public void setNativeAdRender(INativeAdRender nativeAdRender) {
        this.nativeAdRender = nativeAdRender;
    }
}
