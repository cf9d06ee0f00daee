/*
 * Only passes its constructor arguments up; loading, the kept ad and showing are BannerAdLoader's,
 * so changes there reach this loader as well.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/** News feed ads load and show as express ads in the banner container, as banners do. */
public class NewsFeedAdLoader extends BannerAdLoader {

    public NewsFeedAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener, AdWorkerParams params, String tag) {
        super(context, source, item, listener, params, tag);
    }
}
