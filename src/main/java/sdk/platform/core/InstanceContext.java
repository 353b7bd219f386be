/*
 * Read-only view of an instance's context, package, app id, region and string configuration
 * values.
 */
package sdk.platform.core;

import android.content.Context;

public interface InstanceContext {

    Context getContext();

    String getPackageName();

    String getAppId();

    Region getRegion();

    String getConfigValue(String propertyName);

    String getString(String propertyName, String defaultValue);

}
