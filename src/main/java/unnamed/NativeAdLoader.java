/*
 * Loads a feed ad through the ad SDK and, once it arrives, sets the parent's nativeAdData to a
 * NativeAd built from this loader's scene ID, source type, position ID and listener. Showing is
 * left to the parent's renderNativeView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class NativeAdLoader extends AdWorker {

    public NativeAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener, AdWorkerParams params, String tag) {
        super(context, source, item, listener, params, tag);
    }

    @Override
    public void loadAd() {
        getAdNative().loadFeedAd(buildDefaultAdSlot(), loadListener(loaded ->
                nativeAdData = new NativeAd(sceneAdId, getSource().getSourceType(), positionId, adListener) {}));
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
    }
}
