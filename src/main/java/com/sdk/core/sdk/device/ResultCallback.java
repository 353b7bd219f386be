package com.sdk.core.sdk.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.zip.Adler32;

import app.sdk.device.sdk.util.DeviceUuidUtil;
import app.sdk.device.sdk.util.StringUtils;

/**
 * Keeps the device's UTDID, encrypted, in the app's preferences and makes one the first time.
 */
public class ResultCallback {

    /**
     * Process-wide instance, made lazily by getInstance.
     */
    public static ResultCallback instance;

    public final Context context;
    public final SharedPreferences prefs;

    public ResultCallback(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the store to this app; the key "uuid" holds the encrypted id.
        this.prefs = context.getSharedPreferences("device_id_store", Context.MODE_PRIVATE);
    }

    /**
     * Keeps the application context so the singleton does not hold on to an Activity. The context
     * is read only while no instance exists.
     */
    public static synchronized ResultCallback getInstance(Context context) {
        if (instance == null) {
            instance = new ResultCallback(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The stored UTDID: 24 Base64 characters. One is made and stored when none can be read.
     */
    public synchronized String getUuid() {
        // Reading and creating both run under the lock, so two threads cannot each store a
        // different id.
        String uuid = new LayoutParams().decrypt(prefs.getString("uuid", null));
        // Anything empty after decryption causes a new id to be made and stored over the old
        // value.
        if (StringUtils.isEmpty(uuid)) {
            byte[] raw = newUtdid(DeviceUuidUtil.getDeviceUuid(context));
            prefs.edit().putString("uuid", new ErrorCallback().encryptBytes(raw)).apply();
            // apply() updates the in-memory preferences at once, so this read sees the new value
            // and returns it in the same form later calls get.
            uuid = new LayoutParams().decrypt(prefs.getString("uuid", null));
        }
        return uuid;
    }

    /**
     * 18 bytes: seconds since the epoch, 4 random bytes, version 3 and 0, the hash of the device
     * UUID, then the Adler32 of those 14 bytes.
     */
    public static byte[] newUtdid(String deviceUuid) {
        // Big-endian layout: 4 bytes time, 4 random, 2 version, 4 device hash, 4 checksum = 18
        // bytes. Base64 turns 18 bytes into exactly 24 characters with no padding.
        ByteBuffer buffer = ByteBuffer.allocate(18);
        buffer.putInt((int) (System.currentTimeMillis() / 1000));
        buffer.putInt(new SecureRandom().nextInt());
        buffer.put((byte) 3).put((byte) 0);
        // A null device UUID puts zeros in the hash slot instead of failing.
        buffer.putInt(deviceUuid == null ? 0 : deviceUuid.hashCode());
        Adler32 adler32 = new Adler32();
        // The checksum covers bytes 0 to 13 only, which is everything written before it.
        adler32.update(buffer.array(), 0, 14);
        // getValue() returns a long holding 32 bits; the cast keeps those bits, so values above
        // Integer.MAX_VALUE are stored as negative ints.
        buffer.putInt((int) adler32.getValue());
        return buffer.array();
    }
}
