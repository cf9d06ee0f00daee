// Stand-in for ARouter's launcher: keeps its switches and the app it was started with.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

public final class ARouter {

    public static boolean log;
    public static boolean debug;
    public static Application application;

    public static void openLog() {
        log = true;
    }

    public static void openDebug() {
        debug = true;
    }

    /**
     * This stub only stores the app; the real init sets up ARouter's route tables.
     */
    public static void init(Application app) {
        application = app;
    }
}
