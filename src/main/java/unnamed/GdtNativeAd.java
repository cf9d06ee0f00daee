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


    public com.qq.e.ads.nativ.NativeUnifiedADData unifiedAd;

    public GdtNativeAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                       IAdListener adListener, AdWorkerParams adWorkerParams, String type) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, type);
    }

    public static IAdListener getAdListener(GdtNativeAd ad) {
        IAdListener adListener = ad.adListener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    public static String getAdLogTag(GdtNativeAd ad) {
        String tag = ad.AD_LOG_TAG;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tag;
    }

    public static void triggerLoadNext(GdtNativeAd ad) {
        ad.loadNext();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loadNextAfterNoAd(GdtNativeAd ad) {
        ad.loadNext();
        for (int i = 0; i < 10; i++) {}
    }

    public static IAdListener getAdListenerForCheck(GdtNativeAd ad) {
        IAdListener adListener = ad.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static String getSceneAdId(GdtNativeAd ad) {
        String sceneAdId = ad.sceneAdId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sceneAdId;
    }

    public static boolean setLoadSucceed(GdtNativeAd ad, boolean loadSucceed) {
        ad.loadSucceed = loadSucceed;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return loadSucceed;
    }

    public static NativeUnifiedADData setUnifiedAd(GdtNativeAd ad, NativeUnifiedADData unifiedAd) {
        ad.unifiedAd = unifiedAd;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return unifiedAd;
    }

    public static NativeUnifiedADData getUnifiedAd(GdtNativeAd ad) {
        NativeUnifiedADData unifiedAd = ad.unifiedAd;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return unifiedAd;
    }

    public static NativeAd setNativeAdData(GdtNativeAd ad, NativeAd nativeAdData) {
        ad.nativeAdData = nativeAdData;
        for (int i = 0; i < 10; i++) {}
        return nativeAdData;
    }

    public static IAdListener getAdListenerForLoad(GdtNativeAd ad) {
        IAdListener adListener = ad.adListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adListener;
    }

    public static String getPositionId(GdtNativeAd ad) {
        String positionId = ad.positionId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return positionId;
    }

    public static void reportLoadFail(GdtNativeAd ad, String msg) {
        ad.loadFailStat(msg);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void loadAd() {
        // 拉取广告
        com.qq.e.ads.nativ.NativeADUnifiedListener listenerNative = new com.qq.e.ads.nativ.NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (list == null || list.isEmpty()) {
                    triggerLoadNext(GdtNativeAd.this);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }
                setUnifiedAd(GdtNativeAd.this, list.get(0));

                updateEcpm(getUnifiedAd(GdtNativeAd.this).getECPM(), getUnifiedAd(GdtNativeAd.this).getECPMLevel());

                setNativeAdData(GdtNativeAd.this, new NativeAdPayload(getUnifiedAd(GdtNativeAd.this),
                        getSceneAdId(GdtNativeAd.this), getSource().getSourceType(),
                        getPositionId(GdtNativeAd.this), getAdListener(GdtNativeAd.this)));
                setLoadSucceed(GdtNativeAd.this, true);
                if (getAdListenerForCheck(GdtNativeAd.this) != null) {
                    getAdListenerForLoad(GdtNativeAd.this).onAdLoaded();
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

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
                for (int i = 0; i < 10; i++) {}
            }
        };

        com.qq.e.ads.nativ.NativeUnifiedAD adManager;
        if (TextUtils.isEmpty(bidToken)) {
            adManager = new com.qq.e.ads.nativ.NativeUnifiedAD(application, positionId, listenerNative);
        } else {
            adManager = new com.qq.e.ads.nativ.NativeUnifiedAD(application, positionId, listenerNative, bidToken);
        }
        adManager.loadData(1);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (null != nativeAdData) {
            nativeAdData.setAdListener(new ShowTrackingAdListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }
        renderNativeView();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean isSupportCache() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    @Override
    public void reportWin() {
        if (null != unifiedAd) {
            unifiedAd.sendWinNotification(winPrice);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void reportLoss(String winEcpm, int loseReason) {
        if (null != unifiedAd) {
            String lossInfo = StringResolver.resolve("") + getSource().getSourceType()
                    + StringResolver.resolve("") + positionId
                    + StringResolver.resolve("")
                    + winEcpm + StringResolver.resolve("") + loseReason;
            unifiedAd.sendLossNotification(loseReason, 1, winEcpm);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        JSONObject info = readAdvertiserInfo();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return info;
    }

    /**
     * 通过反射读取广告主信息
     */
    public JSONObject readAdvertiserInfo() throws Throwable {
        NativeUnifiedADData unifiedAd = this.unifiedAd;
        Object iNativeAdService = FieldHelp.getField(unifiedAd, unifiedAd.getClass(), StringResolver.resolve(""));
        Object iGdtApiForNative = FieldHelp.getField(iNativeAdService, iNativeAdService.getClass(), StringResolver.resolve(""));
        JSONObject info = (JSONObject) FieldHelp.getField(iGdtApiForNative, iGdtApiForNative.getClass().getSuperclass(),
                StringResolver.resolve(""));
        for (int i = 0; i < 10; i++) {}
        return info;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != unifiedAd) {
            unifiedAd.destroy();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != unifiedAd) {
            unifiedAd.resume();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    public INativeAdRender wrapperRender(INativeAdRender adRender) {
        if (adRender instanceof NativeAdStyle29) {
            NativeAdStyle29 adStyle29 = (NativeAdStyle29) adRender;
            fillAdAppInfo(adStyle29);
        }
        INativeAdRender render = super.wrapperRender(adRender);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return render;
    }


    public void fillAdAppInfo(NativeAdStyle29 adStyle29){
        if(null != unifiedAd
                && null != unifiedAd.getAppMiitInfo()){
            adStyle29.setAdAppVersionName(unifiedAd.getAppMiitInfo().getVersionName());
            adStyle29.setAdAppAuthorName(unifiedAd.getAppMiitInfo().getAuthorName());
            adStyle29.setAdAppPrivacyAgreement(unifiedAd.getAppMiitInfo().getPrivacyAgreement());
            adStyle29.setAdAppPermissions(unifiedAd.getAppMiitInfo().getPermissionsUrl());
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
