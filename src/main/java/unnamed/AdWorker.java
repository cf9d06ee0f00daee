/*
 * Common base for the ad SDK loaders: it turns the position ID, an optional bid token and the
 * scene ID into an AdSlot, and gives subclasses one load listener that keeps the first ad and
 * reports it, or moves on to the next loader on failure. Subclasses call getAdNative and
 * buildDefaultAdSlot inside loadAd and pass loadListener a setter for their own ad field.
 * setBidToken must run before loadAd for the bid to reach the slot.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public abstract class AdWorker extends AdLoader {

    /**
     * Copy of the last bid token; null or empty means the slot carries no bid.
     */
    protected String bidAdm;

    public AdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String AD_LOG_TAG) {
        super(context, source, positionConfigItem, adListener, params, AD_LOG_TAG);
    }

    @Override
    public void setBidToken(String bidToken) {
        super.setBidToken(bidToken);
        bidAdm = bidToken;
    }

    protected TTAdNative getAdNative() {
        // A new native loader is created on each call from this loader's context.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    protected AdSlot buildDefaultAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId);
        // Only a non-empty token adds a bid; null and empty both skip it.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // The hook runs after the code ID and bid are set, so an override can add to or replace
        // them before build.
        fillAdSlotBuilder(builder);
        return builder.build();
    }

    protected void fillAdSlotBuilder(AdSlot.Builder builder) {
        // Default hook: the scene ID travels as the slot's media extra.
        builder.setMediaExtra(sceneAdId);
    }

    protected void handleMediaExtraInfo(Map<String, Object> info) {
        // A null map gives null, and a value that is not a Number leaves the ecpm unchanged; an
        // Integer 150 becomes 150.0.
        Object price = info == null ? null : info.get(StringResolver.decode(""));
        if (price instanceof Number) {
            updateEcpm(((Number) price).doubleValue(), null);
        }
    }

    /** Keeps the first ad and tells the listener, or loads the next loader on an error. */
    protected <T> TTAdNative.AdLoadListener<T> loadListener(Consumer<T> keep) {
        return new TTAdNative.AdLoadListener<T>() {
            @Override
            public void onError(int code, String message) {
                // The chain moves to the next loader first; the failure is then recorded as the
                // code and message joined by a decoded string.
                loadNext();
                loadFailStat(code + StringResolver.decode("") + message);
            }

            @Override
            public void onAdLoad(List<T> ads) {
                // The list must hold at least one ad: only index 0 reaches the setter, the rest
                // are dropped, and an empty list throws before the listener hears of it.
                keep.accept(ads.get(0));
                // The listener is optional; a null one just skips the notice.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        };
    }
}
