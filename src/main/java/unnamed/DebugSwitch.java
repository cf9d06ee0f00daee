/*
 * Static shortcuts for the debug flag, the process check and the shared Context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.lorvaria.base.CommonApp;

public final class DebugSwitch {

    public static boolean isDebugMode() {
        return BuildFlags.isDebug();
    }

    public static boolean isMainProcess(Application app) {
        // Only the main process is named after the package, so one like pkg:remote gives false;
        // Application.getProcessName needs API level 28.
        return app.getPackageName().equals(ProcessHelper.getCurrentProcessName());
    }

    public static Context getContext() {
        return CommonApp.Companion.getInstance().getContext();
    }
}
