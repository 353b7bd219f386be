/*
 * Holds one application Context; getAppContext returns null before initContext.
 */
package common.security.component.core.core.util.common;

import android.content.Context;

public class AppContextHolder {
    public static Context appContext;

    public static void initContext(Context context) {
        // Null input and any later call are ignored, so the first context wins.
        if (context == null || appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
