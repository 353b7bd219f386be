/*
 * Sends info, warning and error messages either to the shared AuthCallback adaptor or to
 * android.util.Log. The choice is made once, when the instance is built, by trying to load the
 * adaptor class, and every method checks that flag on each call.
 */
package evtetra.sdk.core.core.log.log;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

public class VerifyLogger {
    public static final VerifyLogger instance = new VerifyLogger();
    /**
     * Set only by the constructor. When false, every method logs with android.util.Log.
     */
    public boolean adaptorAvailable;

    public VerifyLogger() {
        // Use the AppGallery log adaptor only when it is on the classpath; otherwise fall back to android.util.Log
        try {
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            adaptorAvailable = true;
        } catch (ClassNotFoundException e) {
            adaptorAvailable = false;
        }
    }

    public void info(String tag, String s) {
        if (adaptorAvailable)
            ((LogAdaptor) AuthCallback.instance).i(tag, s);
        else
            Log.i(tag, s);
    }

    public void error(String tag, String s) {
        if (adaptorAvailable)
            ((LogAdaptor) AuthCallback.instance).e(tag, s);
        else
            Log.e(tag, s);
    }

    /**
     * Works like error, but hands the throwable to whichever logger the flag selects.
     */
    public void errorWithThrowable(String tag, String s, Throwable throwable) {
        if (adaptorAvailable)
            ((LogAdaptor) AuthCallback.instance).e(tag, s, throwable);
        else
            Log.e(tag, s, throwable);
    }


    public void warn(String tag, String s) {
        if (adaptorAvailable)
            ((LogAdaptor) AuthCallback.instance).w(tag, s);
        else
            Log.w(tag, s);
    }
}
