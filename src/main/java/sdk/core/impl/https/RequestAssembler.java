package sdk.core.impl.https;

import okhttp3.Request;

import java.lang.reflect.InvocationTargetException;

/**
 * Starts an OkHttp request for a request object: a String is the URL itself, any other object
 * gives its URL through a public getUrl().
 */
public final class RequestAssembler {
    public final Object request;

    public RequestAssembler(Object request) {
        this.request = request;
    }

    public static RequestAssembler of(Object request) {
        return new RequestAssembler(request);
    }

    /**
     * Each call starts a fresh builder, so headers or a method set on one never carry into the
     * next.
     */
    public Request.Builder toBuilder() {
        return new Request.Builder().url(url());
    }

    public String url() {
        if (request instanceof String) {
            return (String) request;
        }
        // getUrl must be public. Its result becomes text through String.valueOf, so a null URL
        // arrives as "null". A null request throws NullPointerException here.
        try {
            return String.valueOf(request.getClass().getMethod("getUrl").invoke(request));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("the request gives no URL", e);
        }
    }
}
