package sdk.quicklogin.core.net.http;

import java.util.List;
import java.util.Map;

import app.quicklogin.http.Chain;
import app.quicklogin.request.NetworkMonitor;
import sdk.quicklogin.core.net.RequestContext;

/**
 * Builds the follow-up requests of RetryAndRedirectInterceptor: a redirect goes to the response's
 * Location and keeps the URL it left as the retry URL; the retry then sends the redirect's
 * answer back to that URL once and clears it.
 */
public class Callback {
    public String url;

    public String getUrl() {
        return url;
    }

    public NetworkMonitor redirect(NetworkMonitor request, Chain response, RequestContext context) {
        // Only the first redirect records the origin. A chain of redirects keeps the starting URL
        // until retry clears it.
        if (url == null) {
            url = request.getUrl();
        }
        String location = null;
        // Header names are compared ignoring case. With several Location headers, the first value
        // of the last one wins.
        for (Map.Entry<String, List<String>> header : response.getHeaders().entrySet()) {
            if ("Location".equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                location = header.getValue().get(0);
            }
        }
        // With no Location, location stays null and is passed on as the URL.
        return follow(location, request);
    }

    public NetworkMonitor retry(NetworkMonitor request, Chain response, RequestContext context) {
        NetworkMonitor next = follow(url, request);
        next.body = response.getBody();
        // Cleared so that the next redirect records its own origin.
        url = null;
        return next;
    }

    private static NetworkMonitor follow(String url, NetworkMonitor request) {
        NetworkMonitor next = new NetworkMonitor(url, request.getContext(), request.getOperator(), request.getTraceId());
        next.setNetwork(request.getNetwork());
        return next;
    }
}
