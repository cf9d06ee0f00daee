package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.List;

public class NativeAdLoader extends AdWorker {

    public NativeAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener, AdWorkerParams params, String tag) {
        super(context, source, item, listener, params, tag);
    }

    @Override
    public void loadAd() {
        getAdNative().loadFeedAd(buildDefaultAdSlot(), new TTAdNative.AdLoadListener<TTFeedAd>() {
            @Override
            public void onError(int code, String message) {
                loadNext();
                loadFailStat(code + StringResolver.decode("") + message);
            }

            @Override
            public void onAdLoad(List<TTFeedAd> ads) {
                nativeAdData = new NativeAd(sceneAdId, getSource().getSourceType(), positionId, adListener) {};
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
    }
}
