// Stand-in for Sensors analytics' auto-track helper: keeps the views whose clicks were tracked.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAutoTrackHelper {

    public static final List<View> TRACKED = new ArrayList<>();

    /**
     * Only collects the view, while the SDK sends a click event.
     */
    public static void trackViewOnClick(View view) {
        TRACKED.add(view);
    }
}
