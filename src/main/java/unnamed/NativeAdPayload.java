/*
 * Ties a native ad's events back to the IAdListener by registering this object as the data's event
 * listener when it is built.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;

/** A GDT native ad as the ad SDK's native ad: its exposure is told to the listener. */
public class NativeAdPayload extends NativeAd implements NativeADEventListener {

    public NativeAdPayload(NativeUnifiedADData data, String sceneAdId, String sourceType, String positionId, IAdListener adListener) {
        super(sceneAdId, sourceType, positionId, adListener);
        data.setNativeAdEventListener(this);
    }

    @Override
    public void onADExposed() {
        // A null listener just skips the notice.
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }
}
