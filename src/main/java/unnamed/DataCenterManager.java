package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class DataCenterManager {

    public volatile static DataCenterManager instance;

    public ArrayList<DataCenterListener> listeners;

    public DataCenterManager() {
        listeners = new ArrayList<>();
        listeners.add(new SizeListener());
        listeners.add(new InfoListener());
    }

    public static DataCenterManager getInstance() {
        if (instance == null) {
            synchronized (DataCenterManager.class) {
                if (instance == null) {
                    instance = new DataCenterManager();
                }
            }
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return instance;
    }

    public int dispatchCheck(String source, String content, String reason, boolean removeRedBag, boolean removeNewsVideo) {
        for (DataCenterListener dataCenterListener : listeners) {
            int i = dataCenterListener.check(source, content, reason, removeRedBag, removeNewsVideo);
            if (i > 0) {
                for (int i1 = 0; i1 < 10; i1++) {
                }
                return i;
            }
        }

        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    public void dispatchEvent(String content, String action, String source, int value, String des) {
        for (DataCenterListener dataCenterListener : listeners) {
            dataCenterListener.onEvent(content, action, source, value, des);
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void logEvent(String st1, String st2) {
        String moduleName = StringResolver.resolve("") + st1;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void dispatchSize(int width, int height, int widthDp, List<String> info) {
        for (DataCenterListener dataCenterListener : listeners) {
            if (dataCenterListener instanceof SizeListener) {
                ((SizeListener) dataCenterListener).updateSize(width, height);
            } else if (dataCenterListener instanceof InfoListener) {
                ((InfoListener) dataCenterListener).updateInfo(widthDp, info);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void dispatchState(String key, String stateId, String stateInfoStr) {
        for (DataCenterListener dataCenterListener : listeners) {
            dataCenterListener.onState(key, stateId, stateInfoStr);
        }
        for (int i = 0; i < 10; i++) {
        }
    }
}
