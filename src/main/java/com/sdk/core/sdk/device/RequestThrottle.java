/*
 * Mutable holder for the identifiers that NetworkMonitor gathers: the cloud, device, empty and
 * plain uuid strings, plus a timestamp in epoch milliseconds taken when the object is created.
 * Fields default to empty strings and zero. They are public as well as reachable through setters,
 * so any caller can change the instance that NetworkMonitor caches and shares.
 */
package com.sdk.core.sdk.device;

public class RequestThrottle {

    public String cloudUuid = "";
    public String deviceUuid = "";
    public String emptyUuid = "";
    public long timestamp = 0L;
    public String uuid = "";

    public RequestThrottle() {

    }

    public String getCloudUuid() {
        return this.cloudUuid;
    }

    public String getDeviceUuid() {
        return this.deviceUuid;
    }

    public String getEmptyUuid() {
        return this.emptyUuid;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getUuid() {
        return this.uuid;
    }

    // The checksum is computed but not stored.
    public void setChecksum(final long checksum) {
    }

    public void setCloudUuid(final String s) {
        this.cloudUuid = s;
    }

    public void setDeviceUuid(final String s) {
        this.deviceUuid = s;
    }

    public void setEmptyUuid(final String s) {
        this.emptyUuid = s;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUuid(final String s) {
        this.uuid = s;
    }
}
