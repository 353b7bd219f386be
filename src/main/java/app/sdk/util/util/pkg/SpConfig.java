/*
 * Reads and writes settings through SharedPreferences, passing every key through KeyHasher.hashKey
 * on the way in. init must run before anything else, because each static method other than init
 * opens its file from appContext. Plain calls use the "ssoconfigs" file, while the FromFile and
 * openEditor variants take a file name. ConfigEditor gathers several hashed writes on one Editor
 * until commit or apply.
 */
package app.sdk.util.util.pkg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

// Every key is stored under its MD5 hash (see KeyHasher).
@SuppressLint("ApplySharedPref")
public class SpConfig {
    /**
     * Holds the application context rather than the one passed to init, so the static reference
     * does not keep an Activity alive; while it is null, each lookup below throws
     * NullPointerException.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static void init(Context ctx) {
        appContext = ctx.getApplicationContext();
    }

    public static ConfigEditor openDefaultEditor() {
        SharedPreferences sp = appContext.getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
        return new ConfigEditor(sp.edit());
    }

    /**
     * Writes synchronously with commit, so the value is on disk when the call returns; the success
     * flag is ignored.
     */
    public static void putString(String key, String val) {
        SharedPreferences sp = appContext.getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
        sp.edit().putString(KeyHasher.hashKey(key), val).commit();
    }

    public static String getString(String key, String defVal) {
        SharedPreferences sp = appContext.getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
        return sp.getString(KeyHasher.hashKey(key), defVal);
    }

    /**
     * Throws ClassCastException if the hashed key holds another type, such as a Long saved by
     * putAll.
     */
    public static int getInt(String key, int defVal) {
        SharedPreferences sp = appContext.getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
        return sp.getInt(KeyHasher.hashKey(key), defVal);
    }

    public static long getLong(String key, long defVal) {
        SharedPreferences sp = appContext.getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
        return sp.getLong(KeyHasher.hashKey(key), defVal);
    }

    public static void remove(String key) {
        SharedPreferences sp = appContext.getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
        sp.edit().remove(KeyHasher.hashKey(key)).commit();
    }

    public static void putAll(Map<String, Object> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        SharedPreferences sp = appContext.getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Values that are null or not String, Integer, Long or Boolean are skipped without notice,
        // so a Float or Double is never stored.
        Iterator<String> keys = data.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            Object val = data.get(key);
            String hashedKey = KeyHasher.hashKey(key);
            if (val instanceof String) {
                editor.putString(hashedKey, (String) val);
            } else if (val instanceof Integer) {
                editor.putInt(hashedKey, (Integer) val);
            } else if (val instanceof Long) {
                editor.putLong(hashedKey, (Long) val);
            } else if (val instanceof Boolean) {
                editor.putBoolean(hashedKey, (Boolean) val);
            }
        }
        // A single commit writes all accepted entries together.
        editor.commit();
    }

    /**
     * Looks in the named file with the same hashing, so only values written hashed, for example
     * through openEditor(file), are found.
     */
    public static String getStringFromFile(String file, String key, String defVal) {
        SharedPreferences sp = appContext.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getString(KeyHasher.hashKey(key), defVal);
    }

    public static int getIntFromFile(String file, String key, int defVal) {
        SharedPreferences sp = appContext.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getInt(KeyHasher.hashKey(key), defVal);
    }

    public static long getLongFromFile(String file, String key, long defVal) {
        SharedPreferences sp = appContext.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sp.getLong(KeyHasher.hashKey(key), defVal);
    }

    public static ConfigEditor openEditor(String file) {
        SharedPreferences sp = appContext.getSharedPreferences(file, Context.MODE_PRIVATE);
        return new ConfigEditor(sp.edit());
    }

    /**
     * Nothing reaches the file until commit or apply; put, remove and clear only queue changes on
     * the wrapped Editor.
     */
    public static class ConfigEditor {
        public final SharedPreferences.Editor editor;

        public ConfigEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public void putString(String key, String val) {
            editor.putString(KeyHasher.hashKey(key), val);
        }

        public void putInt(String key, int val) {
            editor.putInt(KeyHasher.hashKey(key), val);
        }

        public void putLong(String key, long val) {
            editor.putLong(KeyHasher.hashKey(key), val);
        }

        public void remove(String key) {
            editor.remove(KeyHasher.hashKey(key));
        }

        /**
         * Under SharedPreferences rules the clear is applied before the other queued edits at
         * commit time, whatever order they were made in.
         */
        public void clear() {
            editor.clear();
        }

        public void commit() {
            editor.commit();
        }

        public void apply() {
            editor.apply();
        }
    }
}
