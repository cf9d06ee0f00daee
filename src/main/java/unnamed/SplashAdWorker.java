/*
 * Connects the SDK's SplashAD to the worker base class. loadAd creates the ad and only fetches it,
 * the listener sends load, show, click, tick and dismiss events to the shared adListener, and
 * doShow later puts the fetched ad into the banner container. showSplashAd uses splashAd directly,
 * so loadAd must run before doShow. The splashLoaded flag, set on load, lets onNoAD tell a failure
 * after loading, counted as a show failure, from one before it, which is counted as a load failure
 * and followed by trying the next ad. Bidding is handled by passing a bid token, reading eCPM and
 * sending win and loss notices.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import org.json.JSONObject;

public class SplashAdWorker extends AbstractAdWorker {

    /**
     * Makes the video-finish callback fire at most once for this worker. Nothing resets it.
     */
    public boolean videoFinished;
    public SplashAD splashAd;
    /**
     * Set in onADLoaded and read by onNoAD to decide how an error is counted.
     */
    public boolean splashLoaded;


    public SplashAdWorker(Context context, AdSource sdkParam, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sdkAppId) {
        super(context, sdkParam, positionConfigItem, adListener, adWorkerParams, sdkAppId);
    }

    @Override    public void doShow(Activity activity) {
        showSplashAd(activity);


    }

    /**
     * Showing needs a container from params, an activity that is not finishing, and a container
     * attached to a window. The chained ORs stop early, so params is never dereferenced when it is
     * null.
     */
    public final void showSplashAd(Activity activity) {
        boolean canNotShow = (params == null || params.getBannerContainer() == null);
        canNotShow = canNotShow || (activity == null || activity.isFinishing());
        canNotShow = canNotShow || !params.getBannerContainer().isAttachedToWindow();

        if (!canNotShow) {
            splashAd.showAd(params.getBannerContainer());
        } else {
            String msg = StringResolver.decode("");
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            showFailStat(msg);
        }
    }


    @Override    public void loadAd() {
        // A bidding token, when present, is handed on to the SDK
        if (TextUtils.isEmpty(bidToken)) {
            // Both constructors pass the same 5000 argument. Only the bid token differs between
            // them.
            splashAd = new SplashAD(context, getPositionId(), splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context, getPositionId(), splashADListener, 5000, bidToken);
        }

        // Fetches without displaying, so the ad appears only when showSplashAd calls showAd.
        splashAd.fetchAdOnly();

    }


    private SplashADListener splashADListener = new SplashADListener() {
        /**
         * 广告曝光
         **/
        @Override        public void onADExposure() {
        }

        /**
         * 广告点击
         */
        @Override        public void onADClicked() {
            // The check method and the method that is called both return adListener, so each pair
            // here and in the callbacks below is just a null check on it.
            if (clickCheckListener() != null) {
                clickedListener().onAdClicked();

            }


        }

        /**
         * 广告倒计时
         */
        @Override        public void onADTick(long millisUntilFinished) {
            // A countdown of 900 ms or less counts as the video finishing. For example, with ticks
            // at 1900 and then 900, the callback fires at 900, and videoFinished blocks it on
            // later ticks.
            if (millisUntilFinished <= 900 && tickListener() != null && !isVideoFinished()) {
                videoFinishListener().onVideoFinish();
                setVideoFinished(true);

            }
        }

        /**
         * 广告被关闭
         */
        @Override        public void onADDismissed() {
            if (dismissedListener() != null) {
                closedListener().onAdClosed();

            }


        }

        /**
         * 广告显示成功
         */
        @Override        public void onADPresent() {
            if (shownCheckListener() != null) {
                shownListener().onAdShowed();

            }
        }

        /**
         * 广告加载成功
         **/
        @Override        public void onADLoaded(long l) {
            // eCPM and its level are stored as soon as the load succeeds, so bidding can compare
            // prices before the ad is shown.
            updateEcpm(splashAd.getECPM(), splashAd.getECPMLevel());
            setSplashLoaded(true);
            if (loadCheckListener() != null) {
                loadedListener().onAdLoaded();

            }


        }

        @Override        public void onNoAD(AdError adError) {
            // When the SDK passes no error object, code 500 and an empty message are used.
            int code = 500;
            String msg = "";
            if (adError != null) {
                code = adError.getErrorCode();
                msg = adError.getErrorMsg();
            }
            setLoadSucceed(false);
            // After a successful load, an error means the display failed. Before it, the load
            // failed, so the result is recorded and the next source is tried.
            if (isSplashLoaded()) {
                if (showFailedCheckListener() != null) {

                    showFailedListener().onAdShowFailed();

                }
                // The code and message are joined with a decoded separator for the statistic.
                recordShowFailStat(code + StringResolver.decode("") + msg);
            } else {
                recordLoadResult("", 0, 3);
                logLoadFailStat(code + StringResolver.decode("") + msg);
                loadNextAd();
            }
        }

    };
    /**
     * Sends winPrice to the SDK and does nothing if no ad was created.
     */
    @Override    public void reportWin() {
        SplashAD splashAD = splashAd;
        if (splashAD != null) {
            splashAD.sendWinNotification(winPrice);

        }
    }
    @Override    public Object getAdvertisersInformation() throws Throwable {
        JSONObject jsonObject = getAdvertiserJson();

        return jsonObject;
    }
    /**
     * Reads a chain of private fields by reflection. It starts two superclasses above SplashAD's
     * runtime class and ends at a JSONObject held on the data object's superclass. If any link is
     * null, the next getClass call throws NullPointerException, and the method declares Throwable
     * to its caller.
     */
    public JSONObject getAdvertiserJson() throws Throwable {
        SplashAD splashAd = this.splashAd;
        Object adLoad = FieldHelp.getField(splashAd, splashAd.getClass().getSuperclass().getSuperclass(), StringResolver.decode(""));

        Object splashAdView = FieldHelp.getField(adLoad, adLoad.getClass(), StringResolver.decode(""));
        Object splishView = FieldHelp.getField(splashAdView, splashAdView.getClass(), StringResolver.decode(""));
        Object data = FieldHelp.getField(splishView, splishView.getClass(), StringResolver.decode(""));
        JSONObject adJson=(JSONObject) FieldHelp.getField(data, data.getClass().getSuperclass(), StringResolver.decode(""));

        return adJson;
    }
    @Override    public void reportLoss(String winAdId, int price) {
        SplashAD splashAD = splashAd;
        if (splashAD != null) {
            String lossReason = StringResolver.decode("") + getSource().getSourceType() + StringResolver.decode("") + positionId + StringResolver.decode("") + winAdId + StringResolver.decode("") + price;
            // Tells the SDK the winning price and the winning ad id.
            splashAD.sendLossNotification(price, 1, winAdId);
        }
    }

    /**
     * True because this worker reports its own eCPM, read from the SDK in onADLoaded.
     */
    @Override    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override    public boolean isSupportCache() {
        return true;
    }

    private boolean isSplashLoaded() {
        return splashLoaded;
    }

    private void setSplashLoaded(boolean splashLoaded) {
        this.splashLoaded = splashLoaded;
    }

    private boolean isVideoFinished() {
        return videoFinished;
    }

    private void setVideoFinished(boolean videoFinished) {
        this.videoFinished = videoFinished;
    }



    /**
     * Each event has a pair of helpers, and all of them return the same adListener.
     */
    private IAdListener loadCheckListener() {
        return loadedListener();
    }

    private IAdListener loadedListener() {
        return adListener;
    }

    private IAdListener clickCheckListener() {
        return clickedListener();
    }

    private IAdListener clickedListener() {
        return adListener;
    }

    private IAdListener dismissedListener() {
        return closedListener();
    }

    private IAdListener closedListener() {
        return adListener;
    }

    private IAdListener tickListener() {
        return videoFinishListener();
    }

    private IAdListener videoFinishListener() {
        return adListener;
    }

    private IAdListener shownCheckListener() {
        return shownListener();
    }

    private IAdListener shownListener() {
        return adListener;
    }

    private void logLoadFailStat(String message) {
        loadFailStat(message);
    }

    private void loadNextAd() {
        loadNext();
    }

    private void recordShowFailStat(String message) {
        showFailStat(message);
    }

    private IAdListener showFailedCheckListener() {
        return showFailedListener();
    }

    private IAdListener showFailedListener() {
        return adListener;
    }

    /**
     * loadSucceed belongs to the base class. onNoAD clears it on every error.
     */
    private void setLoadSucceed(boolean loadSucceed) {
        this.loadSucceed = loadSucceed;
    }

}
