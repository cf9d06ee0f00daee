/*
 * Decorator over an IAdListener in which six calls pass straight through and onAdShowed also runs
 * a tracker.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/** Passes every call to the listener it wraps; runs the tracker, if any, when the ad shows. */
public class ShowTrackingAdListener implements IAdListener {

    private final IAdListener listener;
    private final Runnable showTracker;

    public ShowTrackingAdListener(IAdListener listener, Runnable showTracker) {
        // The wrapped listener must not be null, since every call goes to it unchecked.
        this.listener = listener;
        this.showTracker = showTracker;
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public void onAdFailed(String msg) {
        listener.onAdFailed(msg);
    }

    @Override
    public void onAdShowed() {
        // The wrapped listener hears first; if it throws, the tracker does not run.
        listener.onAdShowed();
        // A null tracker makes this a plain pass-through.
        if (showTracker != null) {
            showTracker.run();
        }
    }

    @Override
    public void onAdShowFailed() {
        listener.onAdShowFailed();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed();
    }

    @Override
    public void onVideoFinish() {
        listener.onVideoFinish();
    }
}
