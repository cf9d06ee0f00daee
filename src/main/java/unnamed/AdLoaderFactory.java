/*
 * Picks the concrete ad loader for one ad slot. It accepts the source only when its source type
 * equals a decoded key, then maps the slot's numeric ad type to one loader class, passing every
 * argument through unchanged. A source that does not match, or an ad type with no case, gives
 * null, so callers must check the result before using it.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class AdLoaderFactory {

    /**
     * 创建广告加载器
     * @param context 上下文
     * @param sdkParam sdkParam 获取广告sdk相关参数信息
     * @param configItem 获取广告配置信息
     * @param adLoadListener 广告加载的监听
     * @param adWorkerParams 广告加载时候传递的参数
     * @return 当前返回的广告加载器
     */
    public static AdLoader createAdLoader(Context context, AdSource sdkParam, PositionConfigBean.PositionConfigItem configItem, IAdListener adLoadListener, AdWorkerParams adWorkerParams,String sdkAppId) {
        // A null source becomes an empty key, so the method returns null instead of throwing.
        String sdkKey = sdkParam != null ? sdkParam.getSourceType() : "";
        // A null config gives -1, which matches no case, so the loader stays null.
        int adType = configItem != null ? configItem.getAdType() : -1;

        AdLoader adLoader = null;
        if (sdkKey.equals(StringResolver.decode(""))) {
            switch (adType) {
                case 4://开屏
                    adLoader = new SplashAdLoader(context, sdkParam, configItem, adLoadListener, adWorkerParams,sdkAppId);
                    break;
                case 5://激励视频
                    adLoader = new RewardVideoAdLoader(context, sdkParam, configItem, adLoadListener, adWorkerParams,sdkAppId);
                    break;
                case 3://插屏
                    adLoader = new InterstitialAdLoader(context, sdkParam, configItem, adLoadListener, adWorkerParams,sdkAppId);
                    break;
                case 1://banner
                    adLoader =new BannerAdLoader(context, sdkParam, configItem, adLoadListener, adWorkerParams,sdkAppId);
                    break;
                case 2://信息流
                    adLoader = new FeedAdLoader(context, sdkParam, configItem, adLoadListener, adWorkerParams,sdkAppId);
                    break;
                case 10://短视频
                    adLoader = new DrawVideoAdLoader(context, sdkParam, configItem, adLoadListener, adWorkerParams,sdkAppId);
                    break;
                case 9://自渲染
                    adLoader =new NativeAdLoader(context, sdkParam, configItem, adLoadListener, adWorkerParams,sdkAppId);
                    break;
                case 7://主要用于feed流转动态广告类型
                    adLoader =new NewsFeedAdLoader(context, sdkParam, configItem, adLoadListener, adWorkerParams,sdkAppId);
                    break;
                // Types with no case, such as 6 or 8, leave adLoader null.
                default:
            }
        }
        return adLoader;
    }


}
