/*
 * Receives the ad SDK's app download callbacks for ads of one loader.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.xm.ark.adcore.ad.loader.AdLoader;

public class AppDownloadListener implements TTAppDownloadListener {

    public AppDownloadListener(AdLoader adLoader) {
    }
}
