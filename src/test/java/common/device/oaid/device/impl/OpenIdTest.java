package common.device.oaid.device.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import base.core.identity.core.base.DebugLog;
import sdk.device.id.internal.provider.OpenIdManager;
import sdk.device.id.internal.provider.OpenIdProvider;

// The app's own Application stops at a hidden string (CommonApp.getCurrentProcessName); this
// library needs only a Context.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenIdTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Tests overwrite the static Build.MANUFACTURER, so its starting value is kept here for
     * tearDown.
     */
    private final String maker = Build.MANUFACTURER;

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        // The manager's chosen provider and its flag are static; clearing both makes the next
        // getOpenId choose again for the current maker.
        OpenIdManager.provider = null;
        OpenIdManager.initialized = false;
    }

    private Class<?> supplierFor(String manufacturer) {
        // The factory chooses by Build.MANUFACTURER, so it is set before create.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        OpenIdProvider provider = OpenIdFactory.create(context);
        return provider == null ? null : provider.getClass();
    }

    @Test
    public void factoryPicksTheSupplierOfTheMaker() {
        assertEquals(DirectOaidSupplier.class, supplierFor("Xiaomi"));
        assertEquals(LibraryOaidSupplier.class, supplierFor("vivo"));
        assertEquals(SdkOaidSupplier.class, supplierFor("OnePlus"));
        assertEquals(HelperIdSupplier.class, supplierFor("samsung"));
        assertEquals(InstanceOaidSupplier.class, supplierFor("motorola"));
        assertEquals(NubiaOaidSupplier.class, supplierFor("nubia"));
        // A maker with no supplier gives null, not a default.
        assertNull(supplierFor("Google"));
    }

    @Test
    public void suppliersAnswerNullWhenTheVendorServiceIsAbsent() {
        OpenIdProvider[] suppliers = {new DirectOaidSupplier(), new LibraryOaidSupplier(), new SdkOaidSupplier(),
                new HelperIdSupplier(), new InstanceOaidSupplier(), new NubiaOaidSupplier()};
        for (OpenIdProvider supplier : suppliers) {
            // The sandbox has none of the vendor services, so each supplier must answer null
            // rather than throw. The class name labels any failure.
            assertNull(supplier.getClass().getSimpleName(), supplier.getOpenId(context));
            // A null context also gives null.
            assertNull(supplier.getOpenId(null));
        }
    }

    /**
     * Answers any query with one row in the device_ids_grndid column, which the nubia supplier
     * reads.
     */
    public static class NubiaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"device_ids_grndid"});
            cursor.addRow(new Object[] {"nubia-oaid"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void managerReadsTheMakersSupplierOffTheMainThreadOnly() throws Exception {
        // Registered under the authority the nubia supplier queries.
        Robolectric.setupContentProvider(NubiaProvider.class, "cn.nubia.provider.deviceid.dataid");
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "nubia");
        try {
            OpenIdManager.getOpenId(context);
            fail("main thread accepted");
        } catch (IllegalStateException expected) {
            // the lookup may block, so the main thread is refused
        }
        // Off the main thread the same call goes through and reads the provider's row.
        Callable<String> call = () -> OpenIdManager.getOpenId(context);
        assertEquals("nubia-oaid", Executors.newSingleThreadExecutor().submit(call).get());
    }

    @Test
    public void debugLogFormatsKeyValuePairs() {
        // The message goes in brackets and pairs become key:value joined by commas. A trailing key
        // with no value stands bare.
        assertEquals("[m] a:1,b", DebugLog.formatMessage("m", "a", 1, "b"));
        // A null message prints as "-", and a null value leaves nothing after the colon.
        assertEquals("[-] a:1,c:", DebugLog.formatMessage(null, "a", 1, "c", null));
    }
}
