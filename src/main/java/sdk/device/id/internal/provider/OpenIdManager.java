/*
 * Lazily creates one OpenIdProvider through OpenIdFactory and asks it for the identifier, turning
 * a missing provider or any provider exception into null.
 */
package sdk.device.id.internal.provider;

import android.content.Context;
import android.os.Looper;

import common.device.oaid.device.impl.OpenIdFactory;

public class OpenIdManager
{

    public static OpenIdProvider provider;
    public static boolean initialized;

    public OpenIdManager()
    {
    }

    /**
     * Rejects a null context and any call on the main thread before touching the provider; the
     * class lock held here also serializes concurrent lookups.
     */
    public static synchronized String getOpenId(Context context)
    {
        if (context == null)
        {
            throw new RuntimeException("Context is null");
        }
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        ensureProvider(context);
        OpenIdProvider current = provider;
        if (current != null)
        {
            try
            {
                return current.getOpenId(context);
            }
            catch (Exception e)
            {
                return null;
            }
        }
        return null;
    }

    // Creates the provider once; a failed creation is not retried
    public static void ensureProvider(Context context)
    {
        if (provider == null && !initialized)
        {
            synchronized (OpenIdManager.class)
            {
                // Checked again under the lock so two threads cannot both create; initialized
                // stays true even when create returns null, and getOpenId then returns null on
                // every call.
                if (provider == null && !initialized)
                {
                    provider = OpenIdFactory.create(context);
                    initialized = true;
                }
            }
        }
    }
}
