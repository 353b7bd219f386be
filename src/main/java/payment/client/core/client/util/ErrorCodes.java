/*
 * Turns a semicolon-separated result string of key={value} segments into a map. If parsing throws,
 * it falls back to a fixed map with a cancel-style status. One helper pulls a single named block
 * out with a regex and returns "?" when the block cannot be found.
 */
package payment.client.core.client.util;

import app.pay.lib.pay.log.Logger;
import app.pay.lib.pay.request.PayRequest;

import com.alipay.sdk.m.j.c;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErrorCodes {

    public static Map<String, String> parseResult(PayRequest payRequest, String payResult) {
        // The fallback is built first, so a malformed string such as a segment without "={" still
        // yields resultStatus, memo and result.
        Map<String, String> result = cancelledResult();
        try {
            result = splitResults(payResult);
        } catch (Throwable throwable) {
            Logger.logError(payRequest, "biz", "FormatResultEx", throwable);
        }
        return result;
    }

    public static String extractBlock(String exResult, String name) {
        try {
            // The name goes into the regex unescaped, and the block must start the string or
            // follow a semicolon. The value stops at its first closing brace.
            Pattern pattern = Pattern.compile("(^|;)" + name + "=\\{([^}]*?)\\}");
            Matcher matcher = pattern.matcher(exResult);
            if (matcher.find()) return matcher.group(2);
        } catch (Throwable throwable) {
            ErrorCallback.logThrowable(throwable);
        }
        return "?";
    }

    public static Map<String, String> cancelledResult() {
        c result = c.b(c.e.b());
        Map<String, String> ret = new HashMap<String, String>();
        ret.put("resultStatus", Integer.toString(result.b()));
        ret.put("memo", result.a());
        ret.put("result", "");
        return ret;
    }

    public static String extractValue(String content, String needle) {
        String search = needle + "={";
        // The value runs from the first "needle={" to the last closing brace, so "memo={a}b}"
        // gives "a}b".
        int start = content.indexOf(search) + search.length();
        int end = content.lastIndexOf("}");
        return content.substring(start, end);
    }

    public static Map<String, String> splitResults(String payResult) {
        String[] results = payResult.split(";");
        Map<String, String> map = new HashMap<String, String>();
        for (String r : results) {
            // The key is the text before the first "={". For example,
            // "resultStatus={9000};memo={}" maps resultStatus to 9000 and memo to "". A repeated
            // key keeps its last value.
            String k = r.substring(0, r.indexOf("={"));
            String v = extractValue(r, k);
            map.put(k, v);
        }
        return map;
    }

}
