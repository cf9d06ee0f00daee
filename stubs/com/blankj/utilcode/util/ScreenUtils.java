// Stand-in for blankj utilcode's ScreenUtils: the app's display size in pixels.
package com.blankj.utilcode.util;

public final class ScreenUtils {

    public static int getAppScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
