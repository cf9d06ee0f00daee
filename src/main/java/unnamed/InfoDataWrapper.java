/*
 * Wraps an InfoData so it can also serve as a ContentItem, forwarding every InfoData call to the
 * wrapped object unchanged. The only added behaviour is in onClick, which reports the click to the
 * analytics auto-tracking helper after the wrapped click. Every value, including a null list or
 * string, comes straight from the delegate.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.content.base.ContentType;
import com.xm.ark.content.base.info.InfoData;
import com.xm.ark.content.base.info.InfoType;

import java.util.List;

public class InfoDataWrapper implements ContentItem, InfoData {

    /**
     * The wrapped item; the wrapper keeps no state of its own.
     */
    public final InfoData delegate;

    /**
     * The delegate is not null-checked, so a null delegate fails only when the first method is
     * called.
     */
    public InfoDataWrapper(InfoData delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getAppBrandName() {
        return delegate.getAppBrandName();
    }

    @Override
    public String getAppPackageName() {
        return delegate.getAppPackageName();
    }

    @Override
    public String getAppPermissionUrl() {
        return delegate.getAppPermissionUrl();
    }

    @Override
    public String getAppPrivacyUrl() {
        return delegate.getAppPrivacyUrl();
    }

    @Override
    public String getAppPublisher() {
        return delegate.getAppPublisher();
    }

    @Override
    public String getAppVersion() {
        return delegate.getAppVersion();
    }

    @Override
    public String getAuthor() {
        return delegate.getAuthor();
    }

    @Override
    public int getCommentCount() {
        return delegate.getCommentCount();
    }

    @Override
    public long getHotCount() {
        return delegate.getHotCount();
    }

    @Override
    public String getHotImage() {
        return delegate.getHotImage();
    }

    @Override
    public String getHotTitle() {
        return delegate.getHotTitle();
    }

    @Override
    public List<String> getImages() {
        // The wrapper makes no copy of the list; callers get whatever the delegate returns.
        return delegate.getImages();
    }

    @Override
    public InfoType getInfoType() {
        return delegate.getInfoType();
    }

    @Override
    public String getLabel() {
        return delegate.getLabel();
    }

    @Override
    public List<String> getSmallImages() {
        return delegate.getSmallImages();
    }

    @Override
    public String getTitle() {
        return delegate.getTitle();
    }

    @Override
    public ContentType getType() {
        return delegate.getType();
    }

    @Override
    public String getUpdateTime() {
        return delegate.getUpdateTime();
    }

    @Override
    public int getVideoDuration() {
        return delegate.getVideoDuration();
    }

    @Override
    public int getVideoPlayCount() {
        return delegate.getVideoPlayCount();
    }

    @Override
    public String getVideoThumbImage() {
        return delegate.getVideoThumbImage();
    }

    @Override
    public boolean isAppDownload() {
        return delegate.isAppDownload();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The delegate handles the click first; tracking runs afterwards and is skipped if the
        // delegate throws.
        delegate.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onImpression(View view) {
        // Impressions are forwarded without tracking, unlike clicks.
        delegate.onImpression(view);
    }
}
