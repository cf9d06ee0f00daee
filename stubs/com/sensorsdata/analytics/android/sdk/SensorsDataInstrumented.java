// Stand-in for Sensors analytics' marker of instrumented click handlers.
package com.sensorsdata.analytics.android.sdk;

public @interface SensorsDataInstrumented {
}
