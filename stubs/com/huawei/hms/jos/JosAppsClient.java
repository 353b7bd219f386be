// Stand-in for Huawei HMS (JOS app services and app update, not served): there is no HMS Core here,
// so init fails as "not available".
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {
    public Task<Void> init(AppParams params) {
        return Task.failed(new IllegalStateException("HMS Core is not available"));
    }
}
