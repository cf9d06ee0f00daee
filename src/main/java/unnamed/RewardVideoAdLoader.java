/*
 * Loads one reward video ad through the ad SDK and plays it over the given activity when shown.
 * The first ad of a load is kept; showing before it arrives does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class RewardVideoAdLoader extends AdWorker {

    public TTRewardVideoAd ad;

    public RewardVideoAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener, AdWorkerParams params, String tag) {
        super(context, source, item, listener, params, tag);
    }

    @Override
    public void loadAd() {
        // The reward slot comes from the same default builder as the other loaders.
        getAdNative().loadRewardVideoAd(buildDefaultAdSlot(), loadListener(loaded -> ad = loaded));
    }

    @Override
    public void doShow(Activity activity) {
        if (ad != null) {
            ad.showRewardVideoAd(activity);
        }
    }
}
