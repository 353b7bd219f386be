package app.pay.lib.pay.request;

import android.content.Context;

import com.alipay.sdk.m.s.b;

/**
 * The pay SDK's shared state: the application context the served Alipay SDK was given and the
 * device identifier it reports.
 */
public class PayRequestHolder {

    public static final PayRequestHolder instance = new PayRequestHolder();

    public static PayRequestHolder getInstance() {
        return instance;
    }

    /**
     * Both values come from the SDK on each call; nothing is stored here.
     */
    public Context getContext() {
        return b.d().b();
    }

    public String getIdentifier() {
        return b.d().c();
    }
}
