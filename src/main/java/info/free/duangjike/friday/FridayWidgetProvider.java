/*
 * Refreshes the home-screen widgets. For each id in appWidgetIds it builds a fresh
 * FridayRemoteViews, calls bindContent, makes the container open FridayActivity when tapped, and
 * pushes the result to AppWidgetManager. An empty id array updates nothing.
 */
package info.free.duangjike.friday;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.yuwan.ziwei.R;

public final class FridayWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            String packageName = context.getPackageName();
            FridayRemoteViews remoteViews = new FridayRemoteViews(packageName);
            remoteViews.bindContent();
            // Request code 5 with an identical intent gives every widget the same PendingIntent;
            // FLAG_UPDATE_CURRENT keeps an existing match and only refreshes its extras.
            remoteViews.setOnClickPendingIntent(R.id.ll_widget_container, PendingIntent.getActivity(context, 5, new Intent(context, FridayActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
            if (appWidgetManager != null) {
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
