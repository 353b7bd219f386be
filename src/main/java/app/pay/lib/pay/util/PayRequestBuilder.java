/*
 * Builds and reads the JSON envelopes of a pay request. buildRequestParams gathers a packet from
 * createRequestInfo, device and network descriptions and request fields into one object, stored as
 * a string under "ap_req". parseApResponse reads a reply back out of "ap_resp", and putArgs nests
 * extra arguments under "ap_args". appendLogParams copies the LogConfig JSON into outgoing
 * parameters. Errors in the first four methods are logged through Logger and become empty or null
 * results instead of exceptions.
 */
package app.pay.lib.pay.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.security.device.security.bytes.EncodedBytes;
import app.pay.lib.pay.config.LogConfig;
import app.pay.lib.pay.log.Logger;
import app.pay.lib.pay.net.NetworkInfoHelper;
import sdk.security.device.security.packet.LayoutParams;
import sdk.security.device.security.packet.Packet;
import sdk.security.device.security.packet.TextFrame;
import app.pay.lib.pay.request.PayRequest;
import app.pay.lib.pay.request.PayRequestHolder;

public class PayRequestBuilder {
    /**
     * The returned map is never null. It stays empty if anything throws before "ap_req" is stored,
     * for example a JSONException or a missing holder context.
     */
    public static HashMap<String, String> buildRequestParams(PayRequest payRequest) {
        HashMap<String, String> requestParams = new HashMap<>();
        try {
            EncodedBytes requestInfo = createRequestInfo();
            JSONObject apReq = new JSONObject();
            // The holder's application context stands in when the request is null or has no
            // context. If the holder has no context either, the resulting exception is caught and
            // an empty map is returned.
            Context context = payRequest != null ? payRequest.getContext() : null;
            if (context == null) {
                context = PayRequestHolder.getInstance().getContext().getApplicationContext();
            }
            String deviceInfo = PermissionHelper.getDeviceInfo(payRequest, context);
            String netInfo = NetworkInfoHelper.describeNetwork(payRequest, context);
            // A missing packet is sent as an empty string rather than being left out.
            apReq.put(
                    "",
                    requestInfo != null ? requestInfo.toBase64() : ""
            );
            apReq.put(
                    "ap_link_token",
                    payRequest != null ? payRequest.linkToken : ""
            );
            apReq.put(
                    "",
                    String.valueOf(PermissionHelper.getStatus())
            );
            apReq.put(
                    "",
                    String.valueOf(
                            PermissionHelper.describe(
                                    PermissionHelper.getMode()
                            )
                    )
            );
            // A null request is tagged with "_".
            apReq.put(
                    "",
                    String.valueOf(
                            payRequest != null ? payRequest.requestTag : "_"
                    )
            );
            apReq.put("", deviceInfo);
            apReq.put("", netInfo);
            requestParams.put("ap_req", apReq.toString());
            // The log entry joins the same Base64 packet and the device info with a "|".
            Logger.logEvent(
                    payRequest,
                    "",
                    "",
                    (requestInfo != null ? requestInfo.toBase64() : "") + "|" + deviceInfo
            );
        } catch (Exception e) {
            Logger.logError(payRequest, "", "", e);
        }
        return requestParams;
    }

    /**
     * The packet combines the current time, the holder's identifier and a code from
     * Logger.ContextInfo. The code is narrowed to a short, so values above 32767 wrap; for
     * example, 40000 becomes -25536.
     */
    public static EncodedBytes createRequestInfo() {
        try {
            return Packet.create(
                    "",
                    System.currentTimeMillis(),
                    new TextFrame(
                            PayRequestHolder.getInstance().getIdentifier()
                    ),
                    (short) (int) Logger.ContextInfo.getCode(
                            PayRequestHolder.getInstance()
                                    .getContext()
                    ),
                    new LayoutParams()
            );
        } catch (Exception ignored) {
            // Fall back to the default packet when building the full one fails
            try {
                // null comes back only when both the full and the default packet fail to build,
                // and buildRequestParams then sends an empty string.
                return Packet.createDefault();
            } catch (Exception ignored2) {
                return null;
            }
        }
    }

    public static void putArgs(
            PayRequest payRequest,
            JSONObject apArgs,
            JSONObject args
    ) {
        // Nothing happens when either object is null; otherwise args is stored under "ap_args" and
        // replaces any earlier value.
        if (apArgs == null || args == null) {
            return;
        }
        try {
            apArgs.putOpt("ap_args", args);
        } catch (JSONException e) {
            Logger.logError(payRequest, "", "", e);
        }
    }

    public static JSONObject parseApResponse(PayRequest payRequest, JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString gives an empty string for a missing key. A missing, empty or unparseable
        // "ap_resp" therefore returns null.
        String apResp = json.optString("ap_resp");
        try {
            if (!TextUtils.isEmpty(apResp)) {
                return new JSONObject(apResp);
            }
            return null;
        } catch (JSONException e) {
            Logger.logError(payRequest, "", "", e);
            return null;
        }
    }

    public static void appendLogParams(PayRequest holder, HashMap<String, String> params) {
        // Nothing is logged or added when the map or the config JSON is null. Otherwise the config
        // entries are merged into the map and overwrite any parameters with the same names.
        JSONObject jsonObject = LogConfig.getInstance().getConfigJson();
        if (params == null || jsonObject == null) {
            return;
        }
        Logger.logEvent(
                holder,
                "",
                "",
                jsonObject.optString("")
        );
        params.putAll(PermissionHelper.toStringMap(jsonObject));
    }

}
