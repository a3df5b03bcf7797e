/*
 * Widget counterpart of the main screen. bindContent fills the widget layout's texts using
 * FridayActivity's shared static helpers, so the widget and the activity agree on the date and the
 * answer.
 */
package info.free.duangjike.friday;

import android.content.Context;
import android.widget.RemoteViews;

import com.yuwan.ziwei.R;

import info.free.duangjike.FridayApplication;

/**
 * The widget's views: today's date, the answer and the question, in the main screen's texts.
 */
public final class FridayRemoteViews extends RemoteViews {

    public FridayRemoteViews(String packageName) {
        super(packageName, R.layout.widget_friday);
    }

    public final void bindContent() {
        // The context comes from FridayApplication.holder rather than a parameter. Values are
        // computed at this call, so the widget keeps them until bindContent runs again.
        Context context = FridayApplication.holder.requireContext();
        setTextViewText(R.id.tv_widget_date, FridayActivity.formatToday(context));
        setTextViewText(R.id.tv_widget_is_friday, context.getString(FridayActivity.answerOf(FridayActivity.todayDisplayMode())));
        setTextViewText(R.id.tv_widget_question, context.getString(R.string.question));
    }
}
