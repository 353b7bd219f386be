// Stand-in for AppGallery's log adaptor (not served): writes through android.util.Log under the
// module's tag, dropping messages below the module's level (android.util.Log priorities).
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    public final String module;
    public final int level;

    public LogAdaptor(String module, int level) {
        this.module = module;
        this.level = level;
    }

    public void i(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public void w(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public void e(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public void e(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public void write(int priority, String tag, String message, Throwable throwable) {
        if (priority >= level) {
            Log.println(priority, module, tag + ": " + message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
        }
    }
}
