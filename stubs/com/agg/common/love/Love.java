// Stand-in for com.agg.common.love.Love: remembers that it was started.
package com.agg.common.love;

public final class Love {

    public static boolean started;

    public static void init() {
        started = true;
    }
}
