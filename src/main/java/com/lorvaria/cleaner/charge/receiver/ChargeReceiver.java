/*
 * Keeps a static charging flag that every received broadcast overwrites; it stays false until the
 * first broadcast arrives.
 */
package com.lorvaria.cleaner.charge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class ChargeReceiver extends BroadcastReceiver {

    public static boolean charging;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A power-connected action always gives true; any other broadcast uses EXTRA_PLUGGED, so a
        // missing extra counts as 0 and gives false.
        charging = Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())
                || intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) > 0;
    }
}
