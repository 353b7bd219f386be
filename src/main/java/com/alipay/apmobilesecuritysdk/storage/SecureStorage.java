/*
 * Encrypts and decrypts string values for two backing stores: a named preference store reached
 * through a Context, and a JSON object returned by a config lookup keyed by configKey. Reads fetch
 * the stored text, decrypt it with the key from CipherHelper, and return null on blank arguments,
 * blank stored text or any thrown error. Writes encrypt the value before handing it on. The
 * JSON-side methods lock on the class object, so their lookups and changes never interleave with
 * each other.
 */
package com.alipay.apmobilesecuritysdk.storage;

import sdk.device.id.internal.text.TextUtil;
import sdk.device.id.internal.crypto.CipherHelper;
import sdk.device.id.internal.storage.SystemConfigReader;
import sdk.device.id.internal.storage.PrefsStore;
import sdk.device.id.internal.storage.ExternalStorage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecureStorage {
    /**
     * Returns null when context is null, either name is blank, nothing is stored, or decryption
     * throws; the empty-string default makes a missing key take the blank path.
     */
    public static String loadEncryptedValue(Context context, String storeName, String key) {
        String result = null;
        if ((context != null) && (!TextUtil.isBlank(storeName)) && (!TextUtil.isBlank(key))) {
            try {
                String stored = PrefsStore.getString6(context, storeName, key, "");
                if (TextUtil.isBlank(stored))
                    return null;
                result = CipherHelper.decrypt(CipherHelper.getKey(), stored);
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    /**
     * Stores one key per call as a single-entry map; invalid arguments and any thrown error make
     * it return silently, with no signal to the caller.
     */
    public static void saveEncryptedValue(Context context, String storeName, String key, String value) {
        if ((!TextUtil.isBlank(storeName)) && (!TextUtil.isBlank(key))) {
            if (context != null) {
                try {
                    String encrypted = CipherHelper.encrypt(CipherHelper.getKey(), value);
                    Map<String, String> values = new HashMap<>();
                    values.put(key, encrypted);
                    PrefsStore.putStrings(context, storeName, values);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static String loadJsonValue(String configKey, String key) {
        synchronized (SecureStorage.class) {
            if ((!TextUtil.isBlank(configKey)) && (!TextUtil.isBlank(key))) {
                String value;
                try {
                    value = SystemConfigReader.getConfig(configKey);
                    if (TextUtil.isBlank(value))
                        return null;
                    // getString throws when the key is absent, and the catch below turns that into
                    // null.
                    value = new JSONObject(value).getString(key);
                    if (TextUtil.isBlank(value))
                        return null;
                    String decrypted = CipherHelper.decrypt(CipherHelper.getKey(), value);
                    return decrypted;
                } catch (Throwable ignored) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Encrypts value under key inside a JSON object parsed from the current config text, starting
     * from an empty object when that text is blank or not valid JSON.
     */
    public static void saveJsonValue(String configKey,
                                     String key, String value) {
        synchronized (SecureStorage.class) {
            if ((!TextUtil.isBlank(configKey)) && (!TextUtil.isBlank(key))) {
                try {
                    String config = SystemConfigReader.getConfig(configKey);
                    JSONObject json = new JSONObject();
                    if (TextUtil.isNotBlank(config)) {
                        try {
                            json = new JSONObject(config);
                        } catch (Exception ignored) {
                            json = new JSONObject();
                        }
                    }
                    json.put(key, CipherHelper.encrypt(CipherHelper.getKey(), value));
                    json.toString();
                    try {
                        // clearProperty can throw a SecurityException under a security manager; it
                        // is swallowed so the file step below still runs.
                        System.clearProperty(configKey);
                    } catch (Throwable ignored) {
                    }
                    if (ExternalStorage.isAvailable()) {
                        String path = ".SystemConfig" + File.separator + configKey;
                        try {
                            // Availability is checked again right before touching the directory,
                            // and only an existing regular file at .SystemConfig/configKey is
                            // deleted.
                            if (ExternalStorage.isAvailable()) {
                                File file = new File(Environment.getExternalStorageDirectory(), path);
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
