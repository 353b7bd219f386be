package com.alipay.apmobilesecuritysdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.sdk.json.sdk.model.AuthResponse;
import com.sdk.json.sdk.model.RequestParams;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import sdk.device.id.internal.crypto.CipherHelper;
import sdk.device.id.internal.storage.CacheWriter;
import sdk.device.id.internal.storage.ValueCache;
import sdk.module.security.module.rpc.RpcReporter;
import sdk.security.device.security.report.ReportBridge;
import sdk.security.device.security.report.ReportClient;

// Libraries of the program with no caller in the app: the plain Application is enough to host them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureStorageTest {
    /**
     * Backed by Robolectric, so every SharedPreferences file and external-storage file here starts
     * empty for each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesAreStoredEncryptedAndReadBack() {
        // ValueCache keeps the value in the named SharedPreferences file, but the raw entry
        // differs from the plain text, so reading the file directly never returns it.
        ValueCache.put(context, "cache", "k", "secret");
        String raw = context.getSharedPreferences("cache", 0).getString("k", null);
        assertNotEquals("secret", raw);
        assertEquals("secret", ValueCache.get(context, "cache", "k"));
        // CacheWriter.save writes entries that ValueCache.get reads back, so the two must share
        // one file and one encoding.
        CacheWriter.save(context, "cache", "w", "written");
        assertEquals("written", ValueCache.get(context, "cache", "w"));

        SecureStorage.saveEncryptedValue(context, "store", "k", "value");
        assertEquals("value", SecureStorage.loadEncryptedValue(context, "store", "k"));
        // SecureStorage reads what ValueCache wrote under the same file and key, so the two stay
        // interchangeable.
        assertEquals("secret", SecureStorage.loadEncryptedValue(context, "cache", "k"));

        // An entry that does not decrypt comes back as null, just like a missing key or an empty
        // key, rather than throwing.
        context.getSharedPreferences("cache", 0).edit().putString("bad", "not-encrypted").commit();
        assertNull(ValueCache.get(context, "cache", "bad"));
        assertNull(ValueCache.get(context, "cache", "missing"));
        assertNull(ValueCache.get(context, "cache", ""));
        // A blank file name stores nothing readable: the load returns null even right after the
        // save.
        SecureStorage.saveEncryptedValue(context, " ", "k", "value");
        assertNull(SecureStorage.loadEncryptedValue(context, " ", "k"));
    }

    @Test
    public void systemConfigFileIsReadAndDroppedOnSave() throws Exception {
        // The JSON values live on external storage, so it is marked mounted before the file is
        // written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig/cfg");
        file.getParentFile().mkdirs();
        // Only each value is encrypted, with CipherHelper's key; the JSON keys stay plain.
        String stored = new JSONObject().put("k", CipherHelper.encrypt(CipherHelper.getKey(), "v")).toString();
        Files.write(file.toPath(), stored.getBytes(StandardCharsets.UTF_8));
        assertEquals("v", SecureStorage.loadJsonValue("cfg", "k"));
        assertNull(SecureStorage.loadJsonValue("cfg", "other"));

        // Saving does not merge into this file: the file is removed, and the old key then reads as
        // null.
        SecureStorage.saveJsonValue("cfg", "k2", "w");
        assertFalse(file.exists());
        assertNull(SecureStorage.loadJsonValue("cfg", "k"));
    }

    @Test
    public void reportsGoThroughTheRpcServicesAndComeBackAsResponses() throws Exception {
        // The URL is never reached, because both RPC services are swapped for lambdas below.
        ReportClient client = ReportBridge.getInstance(context, "http://localhost:9/mgw.htm");
        RpcReporter reporter = RpcReporter.getInstance(context, "unused");
        List<String> methods = new ArrayList<>();
        // Each report reaches reportService as bizType plus appId; a successful result carrying
        // authCode maps to result state 1.
        reporter.reportService = request -> {
            methods.add(request.bizType + "/" + request.bizData.get("appId"));
            DataReportResult result = new DataReportResult();
            result.success = true;
            result.resultData = Collections.singletonMap("authCode", "c1");
            return result;
        };
        RequestParams params = new RequestParams();
        params.appId = "app";
        params.method = "report";
        AuthResponse response = client.report(params);
        assertEquals("[report/app]", methods.toString());
        assertEquals(1, response.getResultState());
        assertEquals("c1", response.authCode);

        // A throwing service does not propagate: report returns an unverified response with state
        // 2.
        reporter.reportService = request -> { throw new IllegalStateException("down"); };
        AuthResponse failed = client.report(params);
        assertFalse(failed.verified);
        assertEquals(2, failed.getResultState());

        List<String> sent = new ArrayList<>();
        // logCollect sends an encoded form of the message, not the text itself, and returns false
        // for an empty one.
        reporter.bugTrackService = message -> { sent.add(message); return "{\"success\":true}"; };
        assertTrue(client.logCollect("{\"type\":\"id\"}"));
        assertNotEquals("{\"type\":\"id\"}", sent.get(0));
        assertFalse(client.logCollect(""));
    }
}
