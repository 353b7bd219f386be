/*
 * Static helpers that report device and build facts from android.os.Build, the app's package info
 * and system properties, plus emulator and root checks built from Build fields and file existence.
 * Each method is static and stands alone, sharing no state, so the singleton instance carries
 * nothing. Failures are swallowed and turned into fallback values: an empty string, the caller's
 * default, or false.
 */
package sdk.core.util.core.core;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;

public final class ErrorCallback {
    public static ErrorCallback INSTANCE = new ErrorCallback();

    public static ErrorCallback getInstance() {
        return INSTANCE;
    }

    /**
     * 平台名称
     *
     * @return
     */
    public static String getPlatform() {
        return "android";
    }

    /**
     * The app's version name, or "" when it can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no extra package details; any exception, including a package that
            // cannot be found, falls to the empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取 SDK 版本
     *
     * @return
     */
    public static String getSdkVersion() {
        // Build.VERSION.SDK is the API level as a string, for example "29" on an API 29 device.
        return Build.VERSION.SDK;
    }

    /**
     * 设备的生产厂商
     *
     * @return
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取系统版本号
     *
     * @return
     */
    public static String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 是否模拟器
     *
     * @return
     */
    public static boolean isEmulator() {
        try {
            // Any one of the three substring matches marks an emulator; an exception thrown during
            // the checks falls through to false.
            if (Build.HARDWARE.contains("goldfish")
                    || Build.PRODUCT.contains("sdk")
                    || Build.FINGERPRINT.contains("generic")) {
                return true;
            }
        } catch (Exception ignore) {
        }

        return false;
    }

    /**
     * 设备名称
     *
     * @return
     */
    public static String getDevice() {
        return Build.DEVICE;
    }

    /**
     * 构建标签
     *
     * @return
     */
    public static String getBuildTags() {
        return Build.TAGS;
    }

    /**
     * 型号
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }


    /**
     * 显示
     *
     * @return
     */
    public static String getDisplay() {
        return Build.DISPLAY;
    }

    /**
     * 品牌
     *
     * @return
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getSerial() {
        return getSystemProperty("", "0");
    }

    /**
     * 获取主板名称
     *
     * @return
     */
    public static String getBoard() {
        return Build.BOARD;
    }

    /**
     * 获取系统增量版本号
     *
     * @return
     */
    public static String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public static String getSystemProperty(final String prop, final String defaultValue) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; a
            // missing class or method, or a failed invoke, yields defaultValue instead of
            // throwing.
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            final Method get = systemProperties.getMethod("get", String.class, String.class);
            // The receiver is null because get is a static method.
            return (String) get.invoke(null, prop, defaultValue);
        } catch (final Exception e) {
            return defaultValue;
        }
    }

    /**
     * 检测设备是否root
     *
     * @return
     */
    public static boolean isRooted() {
        String binPath = "/system/bin/";
        String xBinPath = "/system/xbin/";
        String sbinPath = "/system/sbin/";
        String sbinPath2 = "/sbin/";
        String sbinPath3 = "/vendor/bin/";
        String[] paths = new String[]{binPath, xBinPath, sbinPath, sbinPath2, sbinPath3};
        // Paths are checked in array order, and the first one that exists returns true at once; an
        // exception ends the loop, and the method then returns false.
        for (String path : paths) {
            try {
                File file = new File(path + "");
                if (file.exists()) {
                    return true;
                }
            } catch (Exception ignore) {
                break;
            }
        }
        return false;
    }
}
