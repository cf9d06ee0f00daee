/*
 * Sends calls out to a fixed list of DataCenterListener objects held by a lazily created
 * singleton. The constructor registers one SizeListener and then one InfoListener, and every
 * dispatch method walks the list in that order. dispatchCheck stops at the first positive result.
 * The event and state methods notify every listener.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class DataCenterManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public volatile static DataCenterManager instance;

    public ArrayList<DataCenterListener> listeners;

    public DataCenterManager() {
        listeners = new ArrayList<>();
        listeners.add(new SizeListener());
        listeners.add(new InfoListener());
    }

    public static DataCenterManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops a thread
        // that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (DataCenterManager.class) {
                if (instance == null) {
                    instance = new DataCenterManager();
                }
            }
        }
        return instance;
    }

    public int dispatchCheck(String source, String content, String reason, boolean removeRedBag, boolean removeNewsVideo) {
        for (DataCenterListener dataCenterListener : listeners) {
            int i = dataCenterListener.check(source, content, reason, removeRedBag, removeNewsVideo);
            // The first positive value wins and later listeners are not asked. If SizeListener
            // returns 0 and InfoListener returns 3, the result is 3; if every listener returns
            // zero or less, the result is 0.
            if (i > 0) {
                return i;
            }
        }

        return 0;
    }

    public void dispatchEvent(String content, String action, String source, int value, String des) {
        for (DataCenterListener dataCenterListener : listeners) {
            dataCenterListener.onEvent(content, action, source, value, des);
        }
    }

    public void logEvent(String st1, String st2) {
        String moduleName = StringResolver.resolve("") + st1;
    }

    public void dispatchSize(int width, int height, int widthDp, List<String> info) {
        for (DataCenterListener dataCenterListener : listeners) {
            // Width and height go to SizeListener, widthDp and info go to InfoListener, and
            // listeners of any other type get nothing here.
            if (dataCenterListener instanceof SizeListener) {
                ((SizeListener) dataCenterListener).updateSize(width, height);
            } else if (dataCenterListener instanceof InfoListener) {
                ((InfoListener) dataCenterListener).updateInfo(widthDp, info);
            }
        }
    }

    public void dispatchState(String key, String stateId, String stateInfoStr) {
        for (DataCenterListener dataCenterListener : listeners) {
            dataCenterListener.onState(key, stateId, stateInfoStr);
        }
    }
}
