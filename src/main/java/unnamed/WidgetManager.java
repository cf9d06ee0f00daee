/*
 * Queries and refreshes home screen widgets through AppWidgetManager. isWidgetAdded reports
 * whether a provider class has any placed instance. updateWidgets sends an update broadcast
 * addressed only to WidgetClearBoostBattery4X1, carrying the ids of all its instances and using
 * the context that DebugSwitch returns.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;

public final class WidgetManager {

    public static boolean isWidgetAdded(Context context, Class<?> provider) {
        // True as soon as at least one widget id is bound to the provider.
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider)).length > 0;
    }

    public static void updateWidgets() {
        Context context = DebugSwitch.getContext();
        ComponentName provider = new ComponentName(context, WidgetClearBoostBattery4X1.class);
        // setComponent makes the broadcast explicit, so only this provider receives it, with every
        // one of its instance ids.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context).getAppWidgetIds(provider)));
    }
}
