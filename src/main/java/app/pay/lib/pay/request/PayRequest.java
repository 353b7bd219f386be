package app.pay.lib.pay.request;

import android.content.Context;

/**
 * One pay request: the context it runs in, its link token and its tag.
 */
public class PayRequest {

    /**
     * These are public and mutable, and the constructor checks none of them for null.
     */
    public Context context;
    public String linkToken;
    public String requestTag;

    public PayRequest(Context context, String linkToken, String requestTag) {
        this.context = context;
        this.linkToken = linkToken;
        this.requestTag = requestTag;
    }

    public Context getContext() {
        return context;
    }
}
