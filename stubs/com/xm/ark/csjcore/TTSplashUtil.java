// Stand-in for the ad SDK's CSJ splash helper.
package com.xm.ark.csjcore;

import android.view.View;
import android.view.ViewGroup;

public final class TTSplashUtil {

    public static boolean supportSplashClickEye;

    public static boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
