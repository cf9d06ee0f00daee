/*
 * Wraps Application.getProcessName for the current process.
 */
package unnamed;

import android.app.Application;

public final class ProcessHelper {

    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }
}
