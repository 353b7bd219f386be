/*
 * Holds two public static flags, supported and initialized, both false until assigned.
 */
package sdk.device.id.internal.binder;

public class FeatureFlags
{

    public static boolean supported;
    public static boolean initialized;

    public FeatureFlags()
    {
    }

}
