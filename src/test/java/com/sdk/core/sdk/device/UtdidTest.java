package com.sdk.core.sdk.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.provider.Settings;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.zip.Adler32;

import app.sdk.device.sdk.util.HexAesUtil;

// The app's own Application stops at a hidden string (CommonApp.getCurrentProcessName); this
// library needs only a Context.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtdidTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Both are static caches. Clearing them makes the next getDeviceId behave as after a fresh
        // start.
        ResultCallback.instance = null;
        NetworkMonitor.throttle = null;
    }

    @Test
    public void deviceIdIsAChecksummedUtdidKeptAcrossStarts() {
        String id = AuthCallback.getDeviceId(context);
        // 24 Base64 characters decode to 18 bytes. Byte 8 holds 3, and the last 4 bytes are an
        // Adler-32 of the first 14.
        assertEquals(24, id.length());
        ByteBuffer raw = ByteBuffer.wrap(Base64.decode(id, Base64.DEFAULT));
        assertEquals(18, raw.capacity());
        assertEquals(3, raw.get(8));
        Adler32 adler32 = new Adler32();
        adler32.update(raw.array(), 0, 14);
        assertEquals((int) adler32.getValue(), raw.getInt(14));

        String stored = context.getSharedPreferences("device_id_store", 0).getString("uuid", "");
        // The stored form does not hold the id in plain text, yet after the caches are cleared the
        // same id is read back from it.
        assertFalse(stored.contains(id));
        tearDown();
        assertEquals(id, AuthCallback.getDeviceId(context));
    }

    @Test
    public void throttleCarriesTheDeviceUuidAndTheChecksumCoversEveryField() {
        // Without a Context the id is a fixed 24-character fallback instead of an exception.
        assertEquals("ffffffffffffffffffffffff", AuthCallback.getDeviceId(null));
        // The device UUID is the name-based UUID of ANDROID_ID, so setting it here fixes the
        // expected value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        RequestThrottle state = NetworkMonitor.getThrottle(context);
        String uuid = UUID.nameUUIDFromBytes("a1b2".getBytes()).toString();
        assertEquals(uuid, state.getDeviceUuid());
        assertEquals(uuid, state.getUuid());
        assertEquals("00000000-0000-0000-0000-000000000000", state.getEmptyUuid());

        Adler32 adler32 = new Adler32();
        // Adler-32 over cloud UUID, device UUID, timestamp, empty UUID and UUID, joined in this
        // order. A null throttle gives 0.
        adler32.update((state.getCloudUuid() + uuid + state.getTimestamp() + state.getEmptyUuid() + uuid).getBytes());
        assertEquals(adler32.getValue(), NetworkMonitor.computeChecksum(state));
        assertEquals(0L, NetworkMonitor.computeChecksum(null));
    }

    @Test
    public void hexAesRoundTripsAndRejectsBadInput() {
        String sealed = HexAesUtil.encrypt("id-\u4e2d");
        assertEquals("id-\u4e2d", HexAesUtil.decrypt(sealed));
        // Sealing is not deterministic: the same text gives a different result each time, yet each
        // one decrypts.
        assertNotEquals(sealed, HexAesUtil.encrypt("id-\u4e2d"));
        byte[] bytes = {1, 2, (byte) 0xff};
        // encryptBytes and decrypt pair up, but the result is the Base64 of the original bytes,
        // not the bytes.
        assertEquals(Base64.encodeToString(bytes, Base64.NO_WRAP),
                new LayoutParams().decrypt(new ErrorCallback().encryptBytes(bytes)));
        assertNull(HexAesUtil.decrypt(null));
        // Malformed input decrypts to null: a short string, non-hex characters at the start, or
        // only the first 32 characters of a valid result.
        assertNull(HexAesUtil.decrypt("abc"));
        assertNull(HexAesUtil.decrypt("zz" + sealed.substring(2)));
        assertNull(HexAesUtil.decrypt(sealed.substring(0, 32)));
        assertNull(HexAesUtil.encrypt(null));
    }
}
