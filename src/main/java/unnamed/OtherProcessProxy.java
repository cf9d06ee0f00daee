/*
 * ApplicationProxy for processes other than the main one, with no added behavior.
 */
package unnamed;

import android.app.Application;

public class OtherProcessProxy extends ApplicationProxy {

    public OtherProcessProxy(Application application) {
        super(application);
    }
}
