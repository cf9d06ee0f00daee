/*
 * ApplicationProxy for the main process with no added behavior.
 */
package unnamed;

import android.app.Application;

public class MainProcessProxy extends ApplicationProxy {

    public MainProcessProxy(Application application) {
        super(application);
    }
}
