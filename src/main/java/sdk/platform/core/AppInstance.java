/*
 * Abstract app instance exposing its id, Android context, instance context and services. The
 * static methods hold no logic of their own: they delegate to RequestThrottle for initialization,
 * the default instance, and instances made from an InstanceContext.
 */
package sdk.platform.core;

import android.content.Context;
import android.util.Log;

import sdk.platform.core.runtime.instance.RequestThrottle;

public abstract class AppInstance {

    public abstract String getAppId();

    public abstract Context getContext();

    public abstract InstanceContext getInstanceContext();

    public abstract <T> T getService(Class<? super T> serviceClass);

    /**
     * 实例化
     */
    public static AppInstance of(InstanceContext instanceContext) {
        return RequestThrottle.instanceFor(instanceContext);
    }

    public static AppInstance getDefaultInstance() {
        return RequestThrottle.defaultInstance();
    }

    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        RequestThrottle.initialize(context);
    }

}
