/*
 * Adapts the com.qq.e NativeUnifiedAD SDK to the base ad worker by loading one native ad, wrapping
 * it as a NativeAd payload and handling show, bidding and lifecycle hooks. loadAd requests one ad
 * asynchronously. On success the listener stores the first result in unifiedAd, feeds its ECPM to
 * the base class, builds nativeAdData, sets loadSucceed and notifies adListener. With no ad or an
 * error it calls loadNext instead. The bidding, lifecycle and render hooks check unifiedAd for
 * null and do nothing with it until a load has succeeded. The static helpers give the anonymous
 * listener access to base-class fields and calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdStyle29;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import java.util.List;

import org.json.JSONObject;

/**
 * GDT原生广告
 */
public class GdtNativeAd extends AbstractAdWorker {


    /**
     * Holds the first ad of the latest successful load; it stays null until onADLoaded gets a
     * non-empty list.
     */
    public com.qq.e.ads.nativ.NativeUnifiedADData unifiedAd;

    public GdtNativeAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                       IAdListener adListener, AdWorkerParams adWorkerParams, String type) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, type);
    }

    /**
     * Each static helper below only passes a field or call of the given worker through, so the
     * listener in loadAd can reach base-class state.
     */
    public static IAdListener getAdListener(GdtNativeAd ad) {
        IAdListener adListener = ad.adListener;
        return adListener;
    }

    public static String getAdLogTag(GdtNativeAd ad) {
        String tag = ad.AD_LOG_TAG;
        return tag;
    }

    public static void triggerLoadNext(GdtNativeAd ad) {
        ad.loadNext();
    }

    public static void loadNextAfterNoAd(GdtNativeAd ad) {
        ad.loadNext();
    }

    public static IAdListener getAdListenerForCheck(GdtNativeAd ad) {
        IAdListener adListener = ad.adListener;
        return adListener;
    }

    public static String getSceneAdId(GdtNativeAd ad) {
        String sceneAdId = ad.sceneAdId;
        return sceneAdId;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setLoadSucceed(GdtNativeAd ad, boolean loadSucceed) {
        ad.loadSucceed = loadSucceed;
        return loadSucceed;
    }

    public static NativeUnifiedADData setUnifiedAd(GdtNativeAd ad, NativeUnifiedADData unifiedAd) {
        ad.unifiedAd = unifiedAd;
        return unifiedAd;
    }

    public static NativeUnifiedADData getUnifiedAd(GdtNativeAd ad) {
        NativeUnifiedADData unifiedAd = ad.unifiedAd;
        return unifiedAd;
    }

    public static NativeAd setNativeAdData(GdtNativeAd ad, NativeAd nativeAdData) {
        ad.nativeAdData = nativeAdData;
        return nativeAdData;
    }

    public static IAdListener getAdListenerForLoad(GdtNativeAd ad) {
        IAdListener adListener = ad.adListener;
        return adListener;
    }

    public static String getPositionId(GdtNativeAd ad) {
        String positionId = ad.positionId;
        return positionId;
    }

    public static void reportLoadFail(GdtNativeAd ad, String msg) {
        ad.loadFailStat(msg);
    }

    @Override
    public void loadAd() {
        // 拉取广告
        com.qq.e.ads.nativ.NativeADUnifiedListener listenerNative = new com.qq.e.ads.nativ.NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as no fill: the worker moves on to the next source
                // without setting loadSucceed or calling onAdLoaded.
                if (list == null || list.isEmpty()) {
                    triggerLoadNext(GdtNativeAd.this);
                    return;
                }
                // Only the first ad is used, which matches the single ad requested by loadData(1).
                setUnifiedAd(GdtNativeAd.this, list.get(0));

                // Passes the ad's price and price level to the base worker, which
                // isSupportCalculateECPM says this source supports.
                updateEcpm(getUnifiedAd(GdtNativeAd.this).getECPM(), getUnifiedAd(GdtNativeAd.this).getECPMLevel());

                setNativeAdData(GdtNativeAd.this, new NativeAdPayload(getUnifiedAd(GdtNativeAd.this),
                        getSceneAdId(GdtNativeAd.this), getSource().getSourceType(),
                        getPositionId(GdtNativeAd.this), getAdListener(GdtNativeAd.this)));
                // loadSucceed is already true by the time the listener's onAdLoaded runs.
                setLoadSucceed(GdtNativeAd.this, true);
                // adListener is optional; without one the ad is still stored and marked loaded.
                if (getAdListenerForCheck(GdtNativeAd.this) != null) {
                    getAdListenerForLoad(GdtNativeAd.this).onAdLoaded();
                }
            }

            // Failure path: records the load result, moves to the next source, then reports the
            // SDK error code and message as a load-failure stat.
            @Override
            public void onNoAD(AdError adError) {
                // 加载广告失败
                recordLoadResult("", 0, 3);
                getAdLogTag(GdtNativeAd.this);
                String errorMsg = StringResolver.resolve("") + adError.getErrorCode()
                        + StringResolver.resolve("") + adError.getErrorMsg();
                loadNextAfterNoAd(GdtNativeAd.this);

                reportLoadFail(GdtNativeAd.this,
                        adError.getErrorCode() + StringResolver.resolve("") + adError.getErrorMsg());
            }
        };

        com.qq.e.ads.nativ.NativeUnifiedAD adManager;
        // A non-empty bid token selects the token-taking constructor; otherwise a plain request
        // for positionId is built.
        if (TextUtils.isEmpty(bidToken)) {
            adManager = new com.qq.e.ads.nativ.NativeUnifiedAD(application, positionId, listenerNative);
        } else {
            adManager = new com.qq.e.ads.nativ.NativeUnifiedAD(application, positionId, listenerNative, bidToken);
        }
        // Requests exactly one ad; the result arrives later through listenerNative.
        adManager.loadData(1);
    }

    @Override
    public void doShow(Activity activity) {
        // nativeAdData is null when no load succeeded; rendering still runs, but the show listener
        // is not wrapped.
        if (null != nativeAdData) {
            // Wraps the original adListener so show events are tracked; the override only
            // delegates to super.
            nativeAdData.setAdListener(new ShowTrackingAdListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }
        renderNativeView();
    }

    @Override
    public boolean isSupportCache() {
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void reportWin() {
        // Sends the base class's winPrice to the SDK; does nothing if no ad was loaded.
        if (null != unifiedAd) {
            unifiedAd.sendWinNotification(winPrice);
        }
    }

    @Override
    public void reportLoss(String winEcpm, int loseReason) {
        if (null != unifiedAd) {
            String lossInfo = StringResolver.resolve("") + getSource().getSourceType()
                    + StringResolver.resolve("") + positionId
                    + StringResolver.resolve("")
                    + winEcpm + StringResolver.resolve("") + loseReason;
            // The SDK receives the loss reason, a fixed 1, and the winning ECPM string.
            unifiedAd.sendLossNotification(loseReason, 1, winEcpm);
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Any reflection failure in readAdvertiserInfo propagates as a Throwable.
        JSONObject info = readAdvertiserInfo();
        return info;
    }

    /**
     * 通过反射读取广告主信息
     */
    public JSONObject readAdvertiserInfo() throws Throwable {
        // Follows three fields by reflection: one on the ad data, one on that field's value, and
        // one declared on the superclass of the second value, cast to JSONObject. It must run
        // after a successful load, since a null unifiedAd fails at getClass().
        NativeUnifiedADData unifiedAd = this.unifiedAd;
        Object iNativeAdService = FieldHelp.getField(unifiedAd, unifiedAd.getClass(), StringResolver.resolve(""));
        Object iGdtApiForNative = FieldHelp.getField(iNativeAdService, iNativeAdService.getClass(), StringResolver.resolve(""));
        JSONObject info = (JSONObject) FieldHelp.getField(iGdtApiForNative, iGdtApiForNative.getClass().getSuperclass(),
                StringResolver.resolve(""));
        return info;
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the SDK ad is released if one was loaded.
        super.onDestroy();
        if (null != unifiedAd) {
            unifiedAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != unifiedAd) {
            unifiedAd.resume();
        }
    }


    @Override
    public INativeAdRender wrapperRender(INativeAdRender adRender) {
        // Only style 29 is filled with app info; every render still goes through the base wrapper.
        if (adRender instanceof NativeAdStyle29) {
            NativeAdStyle29 adStyle29 = (NativeAdStyle29) adRender;
            fillAdAppInfo(adStyle29);
        }
        INativeAdRender render = super.wrapperRender(adRender);
        return render;
    }


    public void fillAdAppInfo(NativeAdStyle29 adStyle29){
        // When there is no ad or no app info, the style keeps its earlier values; otherwise
        // version, author, privacy agreement and permissions URL are copied over.
        if(null != unifiedAd
                && null != unifiedAd.getAppMiitInfo()){
            adStyle29.setAdAppVersionName(unifiedAd.getAppMiitInfo().getVersionName());
            adStyle29.setAdAppAuthorName(unifiedAd.getAppMiitInfo().getAuthorName());
            adStyle29.setAdAppPrivacyAgreement(unifiedAd.getAppMiitInfo().getPrivacyAgreement());
            adStyle29.setAdAppPermissions(unifiedAd.getAppMiitInfo().getPermissionsUrl());
        }
    }
}
