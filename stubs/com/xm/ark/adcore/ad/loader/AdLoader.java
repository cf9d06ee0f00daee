// Stand-in for the ad SDK's loader base: shared state, next-loader chain, stats.
package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.ArrayList;
import java.util.List;

public abstract class AdLoader {

    protected Context context;
    protected Application application;
    protected AdSource source;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    protected IAdListener adListener;
    protected AdWorkerParams params;
    protected String AD_LOG_TAG;
    protected String positionId;
    protected String sceneAdId;
    protected boolean loadSucceed;
    protected NativeAd nativeAdData;
    protected String bidToken;
    protected int winPrice;
    protected double ecpm;
    public AdLoader nextLoader;
    public final List<String> stats = new ArrayList<>();

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String AD_LOG_TAG) {
        this.context = context;
        this.application = (Application) context.getApplicationContext();
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.AD_LOG_TAG = AD_LOG_TAG;
        this.positionId = positionConfigItem.adPositionId;
        this.sceneAdId = positionConfigItem.sceneAdId;
    }

    public abstract void loadAd();

    public abstract void doShow(Activity activity);

    public void loadNext() {
        if (nextLoader != null) {
            nextLoader.loadAd();
        } else if (adListener != null) {
            adListener.onAdFailed(positionId);
        }
    }

    public void loadFailStat(String msg) {
        stats.add(msg);
    }

    public void showFailStat(String msg) {
        stats.add(msg);
    }

    public void recordLoadResult(String winner, int price, int reason) {
        stats.add(winner + price + reason);
    }

    public void updateEcpm(double ecpm, String level) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    public AdSource getSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public int getPositionType() {
        return positionConfigItem.getAdType();
    }

    public boolean isEnablePutSharePool() {
        return positionConfigItem.enablePutSharePool;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public void biddingWin(int price) {
        winPrice = price;
        reportWin();
    }

    public void reportWin() {
    }

    public void reportLoss(String winner, int price) {
    }

    public void renderNativeView() {
        INativeAdRender render = params.getNativeAdRender();
        if (render != null) {
            wrapperRender(render).render(nativeAdData);
        }
    }

    public INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    public Object getSplashAdObject() {
        return null;
    }

    public String getBiddingToken2() {
        return null;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public boolean isSupportCache() {
        return false;
    }

    public void onDestroy() {
    }

    public void onResume() {
    }
}
