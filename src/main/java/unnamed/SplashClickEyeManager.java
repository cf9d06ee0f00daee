/*
 * Single shared holder for a splash ad and its views, set by setSplashInfo and dropped by
 * clearSplashData, plus a flag for whether the small window is supported. startClickEyeAnimation
 * moves the splash view into a window a third of the decor's size at the bottom end corner and
 * shrinks it there, telling the listener when the animation starts and ends.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.xm.ark.csjcore.TTSplashUtil;

/** Keeps the splash for the click-eye and shrinks it into a small window. */
public final class SplashClickEyeManager {

    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();

    private TTSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean supportSplashClickEye;

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    public void setSplashInfo(TTSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    public void setSupportSplashClickEye(boolean supportSplashClickEye) {
        this.supportSplashClickEye = supportSplashClickEye;
    }

    public boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    public void clearSplashData() {
        splashAd = null;
        splashView = null;
        decorView = null;
    }

    public View startClickEyeAnimation(View splash, ViewGroup decorView, ViewGroup parent, ClickEyeAnimationListener listener) {
        // A third of the decor size: 1080x1920 gives a 360x640 window, and before layout both
        // sizes are 0.
        int width = decorView.getWidth() / 3;
        int height = decorView.getHeight() / 3;
        // A view can have only one parent, so it leaves its old one before the window takes it.
        TTSplashUtil.removeFromParent(splash);
        FrameLayout window = new FrameLayout(splash.getContext());
        // -1 is MATCH_PARENT, so the splash fills the window.
        window.addView(splash, new FrameLayout.LayoutParams(-1, -1));
        parent.addView(window, new FrameLayout.LayoutParams(width, height, Gravity.END | Gravity.BOTTOM));
        // Pivot at the window's bottom-right so the shrink moves toward that corner.
        window.setPivotX(width);
        window.setPivotY(height);
        // Scale 3 makes the third-size window cover the whole decor when the animation starts.
        window.setScaleX(3);
        window.setScaleY(3);
        listener.onAnimationStart(300);
        // Same 300 ms as told to the listener, which hears the end once the scale reaches 1.
        window.animate().scaleX(1).scaleY(1).setDuration(300).withEndAction(listener::onAnimationEnd);
        return window;
    }

    public interface ClickEyeAnimationListener {
        void onAnimationStart(int duration);

        void onAnimationEnd();
    }
}
