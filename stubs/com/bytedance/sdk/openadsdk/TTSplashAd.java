// Stand-in for the CSJ SDK's splash ad: keeps its view and listeners.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TTSplashAd {

    private final View splashView;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private TTAppDownloadListener downloadListener;
    public AdInteractionListener interactionListener;
    public ISplashClickEyeListener clickEyeListener;
    public boolean clickEyeFinished;

    /**
     * No listener is ever called here, while the SDK calls them on show, click, skip and timeout.
     */
    public TTSplashAd(View splashView) {
        this.splashView = splashView;
    }

    public View getSplashView() {
        return splashView;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setSplashInteractionListener(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener clickEyeListener) {
        this.clickEyeListener = clickEyeListener;
    }

    public void splashClickEyeAnimationFinish() {
        clickEyeFinished = true;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
