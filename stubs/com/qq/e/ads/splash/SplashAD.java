// Stand-in for the GDT SDK's splash ad: fetch answers on the main thread, showAd adds its view, keeps win/loss.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    private final String posId;
    private final View adView;
    public final SplashADListener listener;
    public int ecpm;
    public String ecpmLevel;
    public int winPrice;
    public int lossPrice;

    public SplashAD(Context context, String posId, SplashADListener listener, int timeout) {
        this(context, posId, listener, timeout, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int timeout, String token) {
        this.posId = posId;
        this.listener = listener;
        adView = new View(context);
    }

    /**
     * Answers on the main thread with no network fetch, unlike GDT.
     */
    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(-1, "no position id"));
            } else {
                listener.onADLoaded(System.currentTimeMillis());
            }
        });
    }

    /**
     * Only adds the view, while GDT also calls onADPresent, onADExposure and onADTick.
     */
    public void showAd(ViewGroup container) {
        container.addView(adView);
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        lossPrice = price;
    }
}
