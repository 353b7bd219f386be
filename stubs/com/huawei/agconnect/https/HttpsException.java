// Stand-in for the AGConnect HTTPS library's exception (not served): a checked exception that
// says whether the request had been sent.
package com.huawei.agconnect.https;

public class HttpsException extends Exception {
    public final boolean hasRequest;

    public HttpsException(boolean hasRequest, String message) {
        super(message);
        this.hasRequest = hasRequest;
    }

    public HttpsException(boolean hasRequest, Throwable cause) {
        super(cause);
        this.hasRequest = hasRequest;
    }
}
