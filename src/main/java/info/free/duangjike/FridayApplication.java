/*
 * Keeps the application context in a static field once Android creates the application, so code
 * without its own Context can reach it through the shared holder. requireContext throws
 * UninitializedPropertyAccessException if it is called before onCreate has run.
 */
package info.free.duangjike;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FridayApplication extends Application {

    public static final class ApplicationHolder {
        private ApplicationHolder(){}

        public final Context requireContext() {
            Context c = getAppContext();
            if (c == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            return c;
        }

    }

    public static final ApplicationHolder holder = new ApplicationHolder();
    public static Context appContext = null;

    public static final Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final Context applicationContext = getApplicationContext();
        // Every later requireContext call depends on this assignment.
        appContext = applicationContext;
    }
}
