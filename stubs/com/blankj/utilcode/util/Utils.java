// Stand-in for blankj utilcode's Utils: finds the running Application by itself.
package com.blankj.utilcode.util;

import android.app.AppGlobals;
import android.app.Application;

public final class Utils {

    public static Application getApp() {
        return AppGlobals.getInitialApplication();
    }
}
