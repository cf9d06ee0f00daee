/*
 * Loads a splash ad through the TTAdNative SDK and routes its load, click, show, skip and
 * time-over callbacks to the adListener held by AdWorker. It can also hand the loaded ad to a
 * click-eye flow that shrinks the splash into a small floating view. loadAd builds its request
 * with buildAdSlot, and on success stores the ad in splashAd, which doShow, getSplashAdObject and
 * readAdvertiserInfo read afterwards, so those need a successful load first. In icon mode,
 * showClickEye creates a SplashClickEye listener and registers the ad with the
 * SplashClickEyeManager singleton, and that listener later starts and removes the floating view.
 * The static one-line accessors give the anonymous callbacks access to instance fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.csjcore.TTSplashUtil;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class SplashAdLoader extends AdWorker {

    /**
     * Set only by showClickEye, so it stays null outside icon mode or when the context is not an
     * Activity; the click handler checks for that before touching its view.
     */
    public SplashClickEye clickEyeListener;
    public SplashClickEyeManager clickEyeManager;
    /**
     * Copied once from the position config in the constructor; it picks both the slot-building
     * path and whether the click-eye flow runs after a load.
     */
    public boolean useIcon;
    /**
     * Null until onSplashAdLoad fires; readAdvertiserInfo throws and doShow does nothing while it
     * is null.
     */
    public TTSplashAd splashAd;

    public SplashAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String AD_LOG_TAG) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, AD_LOG_TAG);
        this.useIcon = positionConfigItem.isUseIcon();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return readAdvertiserInfo();
    }

    /**
     * 使用Icon时检查是否支持开屏点睛，调试模式下不支持则提示
     */
    public final void checkClickEyeSupport() {
        if (useIcon) {
            // The toast text is a decoded string followed by the support flag, and it is shown
            // only in debug mode when support is false.
            boolean supportSplashClickEye = TTSplashUtil.isSupportSplashClickEye();
            String debug = StringResolver.decode("") + supportSplashClickEye;
            if (DebugSwitch.isDebugMode()) {
                if (!supportSplashClickEye) {
                    Toast.makeText(context, debug, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void loadAd() {

        // The slot's image size and bid data depend on useIcon; see buildAdSlot.
        AdSlot adSlot = buildAdSlot();
        // When the 5000 wait runs out, onTimeout runs instead of onSplashAdLoad, and both
        // onTimeout and onError move on to the next source through loadNext.
        getAdNative().loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // On an SDK error the loader advances with loadNext before it records the failure.
                // The failure text is the numeric code, then a decoded string, then the SDK
                // message.
                loadNextAfterError(SplashAdLoader.this);
                reportLoadError(SplashAdLoader.this, code + StringResolver.decode("") + message);
                reportErrorLog(SplashAdLoader.this);
                StringResolver.decode("");
            }

            @Override
            public void onTimeout() {
                loadNextAd(SplashAdLoader.this);
                reportLoadFail(SplashAdLoader.this, StringResolver.decode(""));
                reportTimeout(SplashAdLoader.this);
                StringResolver.decode("");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                reportLoaded(SplashAdLoader.this);
                StringResolver.decode("");
                // The ad must be stored before the following lines, because they read it back
                // through getSplashAd rather than using the parameter.
                setSplashAd(SplashAdLoader.this, ad);
                handleMediaExtraInfo(getSplashAd(SplashAdLoader.this).getMediaExtraInfo());
                // In icon mode the splash view goes to the click-eye setup as soon as the ad
                // loads, independent of any later doShow call.
                if (isUseIcon(SplashAdLoader.this)) {
                    reportSplashShown(SplashAdLoader.this);
                    StringResolver.decode("");
                    showClickEye(SplashAdLoader.this, getSplashAd(SplashAdLoader.this), getSplashAd(SplashAdLoader.this).getSplashView());
                } else {
                    reportNonIconLoad(SplashAdLoader.this);
                    StringResolver.decode("");
                }

                // The listener is optional; without it the load is still stored and the
                // interaction callbacks are still registered.
                if (getListenerForLoad(SplashAdLoader.this) != null) {
                    getListenerForLoaded(SplashAdLoader.this).onAdLoaded();
                }
                // 注册下载监听器
                getSplashAd(SplashAdLoader.this).setDownloadListener(new AppDownloadListener(SplashAdLoader.this));
                //监听广告行为
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        getLogTag(SplashAdLoader.this);
                        StringResolver.decode("");
                        if (getListenerForClickCheck(SplashAdLoader.this) != null) {
                            getListenerForClick(SplashAdLoader.this).onAdClicked();
                        }
                        // A click ends the floating click-eye view: it is detached from its parent
                        // and the reference is cleared, so a later click finds no view to remove.
                        if (getClickEyeListener(SplashAdLoader.this) != null && SplashClickEye.getClickEyeView(getClickEyeListener(SplashAdLoader.this)) != null) {
                            TTSplashUtil.removeFromParent(SplashClickEye.getClickEyeView(getClickEyeListener(SplashAdLoader.this)));
                            SplashClickEye.setClickEyeView(getClickEyeListener(SplashAdLoader.this), null);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        reportShow(SplashAdLoader.this);
                        StringResolver.decode("");
                        if (getListenerForShowCheck(SplashAdLoader.this) != null) {
                            getListenerForShow(SplashAdLoader.this).onAdShowed();
                        }
                    }

                    @Override
                    public void onAdSkip() {
                        // Both skip and time-over run checkClickEyeSupport through handleAdClosed,
                        // so the debug toast can appear when the splash ends.
                        handleAdClosed(SplashAdLoader.this);
                        if (getListenerForSkipCheck(SplashAdLoader.this) != null) {
                            getListenerForSkip(SplashAdLoader.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        handleAdClosed(SplashAdLoader.this);
                        // Time-over notifies onVideoFinish, whereas skip notifies onAdClosed.
                        if (getListenerForTimeOver(SplashAdLoader.this) != null) {
                            getListenerForVideo(SplashAdLoader.this).onVideoFinish();
                        }
                    }
                });
            }
        }, 5000);//控制超时时间
    }

    /**
     * In icon mode the builder starts at 1080x1920. If a banner container exists, it asks for the
     * container's size when both dimensions are positive, and otherwise for the app screen size;
     * for example, a container measuring 1080x0 falls back to the screen. With no container the
     * 1080x1920 default stays. A non-empty bidAdm attaches bid data, and fillAdSlotBuilder adds
     * the remaining settings before build. In non-icon mode the base class's buildDefaultAdSlot
     * supplies the slot.
     */
    public final AdSlot buildAdSlot() {
        AdSlot adSlot = null;
        if (useIcon) {
            AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setImageAcceptedSize(1080, 1920);
            ViewGroup bannerContainer = params.getBannerContainer();
            if (bannerContainer != null) {
                int width = bannerContainer.getWidth();
                int height = bannerContainer.getHeight();
                if (width > 0 && height > 0) {
                    adSlotBuilder.setImageAcceptedSize(width, height);
                } else {
                    adSlotBuilder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            if (!TextUtils.isEmpty(bidAdm)) {
                adSlotBuilder.withBid(bidAdm);
            }
            fillAdSlotBuilder(adSlotBuilder);
            adSlot = adSlotBuilder.build();
        } else {
            adSlot = buildDefaultAdSlot();
        }
        return adSlot;
    }

    @Override
    public Object getSplashAdObject() {
        return splashAd;
    }

    @Override
    public String getBiddingToken2() {
        // Builds a fresh slot under the same rules as loadAd, so the token is requested for the
        // same size and bid data; the other two arguments are passed to getBiddingToken unchanged.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 3);
    }

    /**
     * Does nothing unless the ad and view are non-null and the context is an Activity. The new
     * listener is stored in clickEyeListener in the same expression that registers it, so the
     * click handler can reach its view. The manager then receives the ad, the splash view and the
     * activity's decor view.
     */
    public final void showClickEye(TTSplashAd ad, View view) {
        if (ad != null) {
            if (view != null) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) this.context;
                    ad.setSplashClickEyeListener(clickEyeListener = new SplashClickEye(activity, ad,
                            params.getBannerContainer(), params.isShouldShowTTSplashAnim()));
                    clickEyeManager = SplashClickEyeManager.getInstance();
                    clickEyeManager.setSplashInfo(ad, view, activity.getWindow().getDecorView());
                } else {
                    StringResolver.decode("");
                }
            }
        }
    }

    /**
     * Click-eye listener that the SDK drives. It holds the Activity through a SoftReference, so
     * addClickEyeView becomes a no-op once that reference is cleared. clickEyeView is set when the
     * animation starts and is cleared by a click in the loader.
     */
    public static class SplashClickEye implements ISplashClickEyeListener {

        public SoftReference<Activity> activityRef;
        public View containerView;
        public boolean shouldShowAnim;
        public TTSplashAd splashAd;
        public View clickEyeView;

        public SplashClickEye(Activity activity, TTSplashAd splashAd, View containerView, boolean shouldShowAnim) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.containerView = containerView;
            this.shouldShowAnim = shouldShowAnim;
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            // Records the SDK's support flag in the manager singleton, where
            // onSplashClickEyeAnimationFinish reads it later; this method returns false in every
            // case.
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(isSupport);
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            // The floating view is created only when shouldShowAnim, taken from params at
            // construction, is true.
            if (shouldShowAnim) {
                addClickEyeView();
            }
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
            // The floating view is removed only when animation was enabled and support was
            // recorded, but the manager's splash data is cleared in every case.
            if (shouldShowAnim && clickEyeManager.isSupportSplashClickEye()) {
                StringResolver.decode("");
                TTSplashUtil.removeFromParent(clickEyeView);
            }
            clickEyeManager.clearSplashData();
        }

        public final void addClickEyeView() {
            // All three must be present; if the activity has been collected or the ad or container
            // is missing, nothing happens and clickEyeView keeps its previous value.
            if (activityRef.get() != null && splashAd != null && containerView != null) {
                SplashClickEyeManager clickEyeManager = SplashClickEyeManager.getInstance();
                // The activity's content frame is passed as both ViewGroup arguments to
                // startClickEyeAnimation, whose return value becomes clickEyeView.
                ViewGroup decorView = (ViewGroup) activityRef.get().findViewById(android.R.id.content);
                clickEyeView = clickEyeManager.startClickEyeAnimation(
                        containerView, decorView, decorView,
                        new SplashClickEyeManager.ClickEyeAnimationListener() {
                            @Override
                            public void onAnimationStart(int arg) {

                            }

                            @Override
                            public void onAnimationEnd() {
                                // When the manager's animation ends, the ad's
                                // splashClickEyeAnimationFinish is called, guarded by a null check
                                // on the ad.
                                if (getAd(SplashClickEye.this) != null) {
                                    getAd(SplashClickEye.this).splashClickEyeAnimationFinish();
                                }
                            }
                        }
                );
            }
        }

        public static TTSplashAd getAd(SplashClickEye splashClickEye) {
            return splashClickEye.splashAd;
        }

        public static View getClickEyeView(SplashClickEye splashClickEye) {
            return splashClickEye.clickEyeView;
        }

        public static View setClickEyeView(SplashClickEye splashClickEye, View clickEyeView) {
            return splashClickEye.clickEyeView = clickEyeView;
        }
    }

    /**
     * Reads advertiser data by reflection. It takes a declared field of the runtime ad class,
     * named by a decoded string, makes it accessible and reads it. It then invokes a no-argument
     * declared method of that value, also named by a decoded string, and casts the result to
     * JSONObject. It throws if splashAd is null, if the field or method is absent, or if the
     * result is not a JSONObject, and getAdvertisersInformation passes that on.
     */
    public JSONObject readAdvertiserInfo() throws Throwable {
        //反射读取广告对象内部的广告信息
        Class<? extends TTSplashAd> classType = splashAd.getClass();
        Field f = classType.getDeclaredField(StringResolver.decode(""));
        f.setAccessible(true);
        Object o = f.get(splashAd);
        Method m = o.getClass().getDeclaredMethod(StringResolver.decode(""));
        JSONObject reflectAd = (JSONObject) m.invoke(o);
        return reflectAd;
    }

    public static void loadNextAd(SplashAdLoader splashAdLoader) {
        splashAdLoader.loadNext();
    }

    public static void reportLoadFail(SplashAdLoader splashAdLoader, String code) {
        splashAdLoader.loadFailStat(code);
    }

    /**
     * Like the other report helpers that return a String, this one only returns AD_LOG_TAG; the
     * callbacks ignore the result.
     */
    public static String reportSplashShown(SplashAdLoader splashAdLoader) {
        return splashAdLoader.AD_LOG_TAG;
    }

    public static void loadNextAfterError(SplashAdLoader splashAdLoader) {
        splashAdLoader.loadNext();
    }

    /**
     * Runs only checkClickEyeSupport, which can show the debug toast.
     */
    public static void handleAdClosed(SplashAdLoader splashAdLoader) {
        splashAdLoader.checkClickEyeSupport();
    }

    public static TTSplashAd setSplashAd(SplashAdLoader splashAdLoader, TTSplashAd splashAd) {
        return splashAdLoader.splashAd = splashAd;
    }

    public static void showClickEye(SplashAdLoader splashAdLoader, TTSplashAd ad, View view) {
        splashAdLoader.showClickEye(ad, view);
    }

    public static String reportNonIconLoad(SplashAdLoader splashAdLoader) {
        return splashAdLoader.AD_LOG_TAG;
    }

    public static boolean isUseIcon(SplashAdLoader splashAdLoader) {
        return splashAdLoader.useIcon;
    }

    public static TTSplashAd getSplashAd(SplashAdLoader splashAdLoader) {
        return splashAdLoader.splashAd;
    }

    public static String reportLoaded(SplashAdLoader splashAdLoader) {
        return splashAdLoader.AD_LOG_TAG;
    }

    public static String reportErrorLog(SplashAdLoader splashAdLoader) {
        return splashAdLoader.AD_LOG_TAG;
    }

    public static String reportTimeout(SplashAdLoader splashAdLoader) {
        return splashAdLoader.AD_LOG_TAG;
    }

    public static String reportShow(SplashAdLoader splashAdLoader) {
        return splashAdLoader.AD_LOG_TAG;
    }

    public static SplashClickEye getClickEyeListener(SplashAdLoader splashAdLoader) {
        return splashAdLoader.clickEyeListener;
    }

    public static String getLogTag(SplashAdLoader splashAdLoader) {
        return splashAdLoader.AD_LOG_TAG;
    }

    /**
     * Every getListener helper returns the same adListener field, so each null check and the call
     * that follows it see the same object.
     */
    public static IAdListener getListenerForLoad(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }
    public static IAdListener getListenerForLoaded(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }
    public static IAdListener getListenerForShow(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }


        public static IAdListener getListenerForShowCheck(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }

    public static IAdListener getListenerForClickCheck(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }

    public static IAdListener getListenerForClick(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }

    public static IAdListener getListenerForSkipCheck(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }

    public static IAdListener getListenerForSkip(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }

    public static IAdListener getListenerForTimeOver(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }

    public static IAdListener getListenerForVideo(SplashAdLoader splashAdLoader) {
        return splashAdLoader.adListener;
    }

    public static void reportLoadError(SplashAdLoader splashAdLoader, String error) {
        // Shares loadFailStat with reportLoadFail, so errors and timeouts are recorded through the
        // same path.
        splashAdLoader.loadFailStat(error);
    }

    @Override
    public void doShow(Activity act) {
        // The view is added only when an ad has loaded and its view has no parent yet, so a second
        // call does not attach it twice. Nothing happens when params or the banner container is
        // null.
        if (splashAd != null && splashAd.getSplashView().getParent() == null) {
            if (params != null && params.getBannerContainer() != null) {
                params.getBannerContainer().addView(splashAd.getSplashView());
            }
        }
    }
}
