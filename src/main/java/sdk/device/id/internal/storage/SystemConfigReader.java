/*
 * Looks up a configuration value by name, reading the file .SystemConfig/<name> through ConfigFile
 * when the first step gives an empty string.
 */
package sdk.device.id.internal.storage;

import java.io.File;

import sdk.device.id.internal.text.TextUtil;

public final class SystemConfigReader
{

    public static String getConfig(String name)
    {
        String value = "";
        try
        {
            // clearProperty returns an empty string here, so the fallback below decides the
            // result.
            value = PropertyClearer.clearProperty(name);
        }
        catch (Throwable e)
        {
        }
        // Without a value, fall back to the file under .SystemConfig
        if (TextUtil.isEmpty(value))
        {
            value = ConfigFile.read((new StringBuilder()).append(".SystemConfig").append(File.separator).append(name).toString());
        }
        return value;
    }
}
