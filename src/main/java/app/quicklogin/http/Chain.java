/*
 * Holds one HTTP response as status code, headers and body, with getters that swap a null body for
 * an empty string and null headers for a new empty map.
 */
package app.quicklogin.http;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Chain {
    public int statusCode;
    public Map<String, List<String>> headers;
    public String body;

    public Chain(int statusCode, Map<String, List<String>> headers, String body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public String getBody() {
        return body == null ? "" : body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers == null ? new HashMap<>() : headers;
    }

    /**
     * True only for 302 and 301, so codes such as 303 or 307 return false.
     */
    public boolean isRedirect() {
        return statusCode == HttpURLConnection.HTTP_MOVED_TEMP || statusCode == HttpURLConnection.HTTP_MOVED_PERM;
    }
}
