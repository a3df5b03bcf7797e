package info.free.duangjike.friday;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.yuwan.ziwei.R;

public final class FridayWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        // Builds a fresh RemoteViews for each widget id; updateAppWidget replaces that widget's
        // whole layout.
        int length = iArr.length;
        int i = 0;
        while (i < length) {
            String packageName = context.getPackageName();
            FridayRemoteViews remoteViews = new FridayRemoteViews(packageName);
            remoteViews.bindContent();
            // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT
            remoteViews.setOnClickPendingIntent(R.id.ll_widget_container, PendingIntent.getActivity(context, 5, new Intent(context, FridayActivity.class), 134217728));
            if (appWidgetManager != null) {
                appWidgetManager.updateAppWidget(iArr[i], remoteViews);
            }
            i++;
        }
        super.onUpdate(context, appWidgetManager, iArr);
    }
}
