/*
 * Builds and caches one shared RequestThrottle that holds identifiers for the device. On the first
 * call with a non-null context, getThrottle asks createThrottle to build it from the stored cloud
 * UUID, the device UUID, an empty-UUID value and the current time. createThrottle then stamps the
 * object with an Adler-32 checksum of those fields. getThrottle is synchronized on the class and
 * createThrottle also holds lock, so concurrent first calls through getThrottle build the state
 * only once.
 */
package com.sdk.core.sdk.device;

import android.content.Context;

import app.sdk.device.sdk.util.DeviceUuidUtil;
import app.sdk.device.sdk.util.StringUtils;

import java.util.zip.Adler32;

public class NetworkMonitor {
    public static RequestThrottle throttle;

    /**
     * 存储锁
     */
    public final static Object lock = new Object();

    /**
     * 获取AppState
     * @return AppState
     */
    public synchronized static RequestThrottle getThrottle(final Context context) {

        // A null result is not cached, so a later call tries creation again, for example after a
        // cloud UUID has been stored.
        if (throttle != null) {

            return throttle;
        }


        if (context != null) {

            throttle = createThrottle(context);

        }

        return throttle;
    }

    /**
     *  计算Checksum
     * @return Checksum
     */
    public static long computeChecksum(RequestThrottle appState) {
        String content = null;
        if (appState != null) {
            // The order of the fields here fixes the checksum input, so reordering them changes
            // every checksum.
            content = String.format("%s%s%s%s%s", appState.getCloudUuid(), appState.getUuid(), appState.getTimestamp(), appState.getEmptyUuid(), appState.getDeviceUuid());
            if (StringUtils.isEmpty(content)) {
                return 0L;
            }
            final Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update(content.getBytes());
            return adler32.getValue();
        }
        return 0L;
    }

    /**
     * 创建AppState
     * @return appState
     */
    public static RequestThrottle createThrottle (Context context) {
        if(context != null){

            synchronized (lock) {

                //读取cloudUuid
                final ResultCallback storageConfig = ResultCallback.getInstance(context);
                String cloudUuid = storageConfig.getUuid();
                if(StringUtils.isEmpty(cloudUuid)){
                    return null;
                }
                // Only one trailing newline is removed: "abc\n\n" becomes "abc\n".
                if (cloudUuid.endsWith("\n")) {
                    cloudUuid = cloudUuid.substring(0, cloudUuid.length() - 1);
                }

                //创建AppState对象
                final RequestThrottle appState = new RequestThrottle();
                //毫秒数
                final long currentTimeMillis = System.currentTimeMillis();
                //UUID
                String dpUuid = DeviceUuidUtil.getDeviceUuid(context);

                //空Uuid
                String emptyUuid = DeviceUuidUtil.emptyUuid(context);


                //设置属性
                appState.setUuid(dpUuid);
                appState.setDeviceUuid(dpUuid);
                appState.setTimestamp(currentTimeMillis);
                appState.setEmptyUuid(emptyUuid);
                appState.setCloudUuid(cloudUuid);

                long checksum = computeChecksum(appState);
                appState.setChecksum(checksum);

                return appState;

            }

        }

        return null;
    }
}
