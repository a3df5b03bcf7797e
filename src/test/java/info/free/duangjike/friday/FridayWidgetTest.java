/*
 * Creates two home-screen widgets from FridayWidgetProvider through Robolectric's widget-manager
 * shadow. For each inflated widget it checks today's date, the yes/no answer and the question,
 * then taps the container and expects FridayActivity to start.
 */
package info.free.duangjike.friday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.yuwan.ziwei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FridayWidgetTest {
    @Test
    public void widgetsShowTodayAndOpenTheMainScreen() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(application));
        // Two widgets rather than one check that every id gets filled-in views, not just the
        // first.
        int[] ids = widgets.createWidgets(FridayWidgetProvider.class, R.layout.widget_friday, 2);
        // Pattern "u" is the ISO day number with Monday as 1, so Friday formats as "5".
        boolean friday = new SimpleDateFormat("u", Locale.US).format(new Date()).equals("5");
        for (int id : ids) {
            View widget = widgets.getViewFor(id);
            // M and d are unpadded, so the fifth of March shows as 3月5日.
            assertEquals(new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(new Date()), ((TextView) widget.findViewById(R.id.tv_widget_date)).getText().toString());
            assertEquals(friday ? "是" : "不是", ((TextView) widget.findViewById(R.id.tv_widget_is_friday)).getText().toString());
            assertEquals("今天是周五吗？", ((TextView) widget.findViewById(R.id.tv_widget_question)).getText().toString());
            widget.findViewById(R.id.ll_widget_container).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the start caused by its own click.
            assertEquals(FridayActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
