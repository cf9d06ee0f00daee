// Stand-in for the xm ad SDK's AppUtils: the name of the running process.
package com.xm.ark.base.utils.device;

import android.app.Application;
import android.content.Context;

public final class AppUtils {

    public static String getCurProcessName(Context context) {
        return Application.getProcessName();
    }
}
