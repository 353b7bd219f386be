// Stand-in for Huawei HMS (JOS app services and app update, not served): there is no HMS Core here,
// so the update check answers "no update" and JOS init fails as "not available".
package com.huawei.hms.jos;

import android.app.Activity;

public class JosApps {
    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient();
    }
}
