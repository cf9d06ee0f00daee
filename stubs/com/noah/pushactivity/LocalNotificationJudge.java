// Stand-in for the local-notification SDK's LocalNotificationJudge: remembers that it was started.
package com.noah.pushactivity;

public final class LocalNotificationJudge {

    public static boolean started;

    public static void init() {
        started = true;
    }
}
