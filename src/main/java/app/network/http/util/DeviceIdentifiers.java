/*
 * Collects device identifiers from the Android framework: Wi-Fi MAC address, Android ID and a
 * telephony device ID. getDeviceId chooses its source by API level. On Android 10 and above it
 * returns empty. On O to P it reads the IMEI of slots 0 and 1 after a permission check. On
 * Lollipop to N it tries a system property first, then the primary and a reflected second-slot
 * device ID. Before Lollipop it reads the single device ID. Whenever two candidates exist,
 * minNonEmpty picks one, so the result does not depend on which slot holds which value.
 */
package app.network.http.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeviceIdentifiers {

    /**
     * 获得本机的MAC地址
     */
    public static String getWifiMacAddress(Context context) {
        // Stays empty when the Wi-Fi service or connection info is missing, or when reading the
        // address throws.
        String wifiMac = "";
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (null == wifiManager) {
            return wifiMac;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (null == wifiInfo) {
            return wifiMac;
        }
        try {
            wifiMac = wifiInfo.getMacAddress();
        } catch (Exception e) {
            // ignore
        }
        return wifiMac;
    }

    public static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        final TelephonyManager tm = getTelephonyManager(context);
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {

                // Returns empty at once when READ_PHONE_STATE is not granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
                String imei1 = tm.getImei(0);
                String imei2 = tm.getImei(1);

                // If slot 0 is empty and slot 1 has a value, that value is returned. If both have
                // values, the one that sorts first wins.
                result = minNonEmpty(imei1,imei2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String rawImeiMeid = getSystemProperty("");
            if (!TextUtils.isEmpty(rawImeiMeid)) {
                // A value with exactly two comma-separated parts goes through minNonEmpty. Any
                // other count returns the first part, so "a,b,c" gives "a".
                String[] arr = rawImeiMeid.split(",");
                if (arr.length == 2) return minNonEmpty(arr[0],arr[1]);
                return arr[0];
            }
            try {
                result = tm.getDeviceId();
            } catch (Exception ex) {
                // ignore
            }
            String secondDeviceId = "";
            try {
                // Looks up getDeviceId(int) by reflection and asks for slot 1. If the lookup or
                // the call fails, secondDeviceId stays empty.
                Method method = tm.getClass().getMethod("getDeviceId", int.class);
                secondDeviceId = (String) method.invoke(tm, 1);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // IDs shorter than 15 characters are dropped, so a 14-character value becomes empty
            // and cannot be chosen. In this branch, only the second ID is length-checked.
            if (secondDeviceId == null || secondDeviceId.length() < 15) secondDeviceId = "";
            return minNonEmpty(result, secondDeviceId);
        }
        try {
            result = tm.getDeviceId();
        } catch (Exception ex) {
            // ignore
        }
        // Applies the same 15-character minimum to the single pre-Lollipop ID.
        if (result == null || result.length() < 15) result = "";
        return result;
    }

    public static String getSystemProperty(final String key) {
        String ret = "";
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class, String.class);
            // Calls the static SystemProperties.get(key, default) with "" as the default. Any
            // exception is printed and leaves ret empty.
            ret = (String) get.invoke(SystemProperties, key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


    public static String minNonEmpty(String first, String second) {
        boolean isEmpty1 = TextUtils.isEmpty(first);
        boolean isEmpty2 = TextUtils.isEmpty(second);
        if (isEmpty1 && isEmpty2) return "";
        // The comparison is by characters, not numbers: for "123" and "45", "123" is returned
        // because '1' sorts before '4'.
        if (!isEmpty1 && !isEmpty2) return first.compareTo(second) <= 0 ? first : second;
        return !isEmpty1 ? first : second;
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
