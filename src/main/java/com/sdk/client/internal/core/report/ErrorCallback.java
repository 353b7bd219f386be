/*
 * Builds one report record per request and serializes it to JSON. The constructor stamps the
 * creation uptime, a wall-clock timestamp, the app id and device fields. Callers then fill the
 * rest through setters that return this, so calls can be chained. markEnd fixes the elapsed time
 * once, and toString turns the record into a JSON string with short keys, or into "" if that
 * fails.
 */
package com.sdk.client.internal.core.report;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import sdk.carrier.auth.login.core.AppInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class ErrorCallback {

    public String version = "1.2";
    public String origin = "0";
    public String timestamp;
    public String tag = "";
    public String appId;
    public String deviceId = "";

    public String packageName = "";
    public String brand;
    public String model;
    public String osName;
    public String osVersion;
    public String sdkVersion;
    public String requestId;
    public String namespace = "";

    /**
     * Comes from the monotonic uptime clock, not the wall clock, so it serves only as the start
     * point for totalTime in markEnd.
     */
    public long createUptime = 0;
    public String message = "";
    public String apiName = "";
    public long startTime;
    public long endUptime;
    /**
     * Each non-empty event is stored with a trailing ";", so addEvent("a") then addEvent("b")
     * gives "a;b;", which is serialized under "ep".
     */
    public StringBuffer events = new StringBuffer();

    public int recordCount;
    public int resultType;
    public int status;

    /**
     * A value of -1 means markEnd has not run yet, and a report built before that call carries -1
     * under "tt".
     */
    public long totalTime = -1;

    public ErrorCallback(String requestId) {
        this.createUptime = SystemClock.uptimeMillis();
        // Wall-clock time for display, kept apart from createUptime, which is used for measuring.
        this.timestamp = formatTime(System.currentTimeMillis());
        this.appId = AppInfo.appId;
        this.brand = Build.BRAND;
        this.model = Build.MODEL;
        this.osName = "Android";
        this.osVersion = Build.VERSION.RELEASE;
        this.sdkVersion = sdk.core.util.core.core.ErrorCallback.getSdkVersion();
        this.requestId = requestId;

        this.origin = "0";
    }


    public static String formatTime(long l) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe;
            // the pattern keeps millisecond precision.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            return simpleDateFormat.format(new Date(l));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }


    public String getRequestId() {
        return this.requestId;
    }


    public ErrorCallback setResultType(int resultType) {
        this.resultType = resultType;
        return this;
    }


    public ErrorCallback setMessage(String message) {
        this.message = message;
        return this;
    }


    public ErrorCallback setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    public ErrorCallback setRecordCount(int recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    /**
     * 方法执行完毕后调用此方法，记录方法执行的结束时间
     */
    public void markEnd() {
        // endUptime moves on every call, but totalTime is set only once: created at uptime 1000
        // and ended at 1250 gives 250, and a later call at 1400 keeps 250.
        this.endUptime = SystemClock.uptimeMillis();
        // 只记录第一次的总耗时
        if (totalTime == -1) {
            totalTime = endUptime - createUptime;
        }
    }

    /**
     * 数据源
     */
    public ErrorCallback setOrigin(String origin) {
        // Null or empty input keeps the current value, which starts as "0".
        if (!TextUtils.isEmpty(origin)) {
            this.origin = origin;
        }
        return this;
    }

    /**
     * 设置api名称
     */
    public ErrorCallback setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public ErrorCallback setNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }


    public ErrorCallback addEvent(String event) {
        if (!TextUtils.isEmpty(event)) {
            events.append(event).append(";");
        }
        return this;
    }

    /**
     * 方法执行开始时间，只接受正数
     */
    public ErrorCallback setStartTime(long startTime) {
        // Zero or negative values are ignored, so the field keeps its last accepted value, 0 by
        // default.
        if (startTime > 0) {
            this.startTime = startTime;
        }
        return this;
    }


    @Override
    public String toString() {
        try {
            // The keys are short codes, and a failure while building returns "" rather than
            // throwing.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("v", version);
            jsonObject.put("t", timestamp);
            jsonObject.put("tag", tag);
            jsonObject.put("ai", appId);
            jsonObject.put("di", deviceId);

            jsonObject.put("ns", namespace);
            jsonObject.put("br", brand);
            jsonObject.put("ml", model);
            jsonObject.put("os", osName);
            jsonObject.put("ov", osVersion);

            jsonObject.put("sv", sdkVersion);
            jsonObject.put("ri", requestId);
            jsonObject.put("api", apiName);
            jsonObject.put("p", packageName);
            jsonObject.put("rt", resultType);

            jsonObject.put("msg", message);
            jsonObject.put("st", startTime);
            jsonObject.put("tt", totalTime);
            jsonObject.put("ot", origin);
            jsonObject.put("rec", recordCount);

            jsonObject.put("ep", events.toString());

            return jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }


    public ErrorCallback setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ErrorCallback setRequestType(String requestType) {
        // The request type is stored in tag and serialized under "tag".
        this.tag = requestType;
        return this;
    }

    public ErrorCallback setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public ErrorCallback setStatus(int status) {
        this.status = status;
        return this;
    }
}
