/*
 * Abstract AdLoader subclass whose constructor hands every argument to AdLoader unchanged; it adds
 * nothing of its own, so subclasses supply the rest.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public abstract class AbstractAdWorker extends AdLoader {

    public AbstractAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                            IAdListener adListener, AdWorkerParams params, String AD_LOG_TAG) {
        super(context, source, positionConfigItem, adListener, params, AD_LOG_TAG);
    }
}
