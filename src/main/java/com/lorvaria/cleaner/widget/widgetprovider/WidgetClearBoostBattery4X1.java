/*
 * Home-screen widget provider that gives every placed widget the same static layout on each
 * update.
 */
package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.sponsandroid.server.ctsadequ.R;

public class WidgetClearBoostBattery4X1 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        // One fresh RemoteViews goes to all ids in a single call; no click intents are attached
        // here, so the widget only displays the layout.
        manager.updateAppWidget(ids, new RemoteViews(context.getPackageName(), R.layout.widget_clear_boost_battery_4x1));
    }
}
