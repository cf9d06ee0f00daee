package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.List;

public class RewardVideoAdLoader extends AdWorker {

    public TTRewardVideoAd ad;

    public RewardVideoAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener, AdWorkerParams params, String tag) {
        super(context, source, item, listener, params, tag);
    }

    @Override
    public void loadAd() {
        getAdNative().loadRewardVideoAd(buildDefaultAdSlot(), new TTAdNative.AdLoadListener<TTRewardVideoAd>() {
            @Override
            public void onError(int code, String message) {
                loadNext();
                loadFailStat(code + StringResolver.decode("") + message);
            }

            @Override
            public void onAdLoad(List<TTRewardVideoAd> ads) {
                ad = ads.get(0);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        if (ad != null) {
            ad.showRewardVideoAd(activity);
        }
    }
}
