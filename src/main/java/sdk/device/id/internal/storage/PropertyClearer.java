package sdk.device.id.internal.storage;

public final class PropertyClearer
{

    // Clears the system property and always returns an empty string
    public static String clearProperty(String key)
    {
        try
        {
            System.clearProperty(key);
        }
        catch (Throwable e) { }
        return "";
    }
}
