/*
 * Plain holder for request fields such as sign, timestamp and extra parameters, with no logic.
 */
package com.sdk.json.sdk.model;

import java.util.Map;

public class RequestParams {
    public String appId;
    public String charset;
    public Map<String, String> extraParams;
    public String method;
    public String sign;
    public String timestamp;
    public String version;
}
