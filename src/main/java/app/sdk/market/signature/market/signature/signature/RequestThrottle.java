/*
 * ErrorCallback entry that matches one more fixed package name to a single expected
 * signing-certificate fingerprint in hex.
 */
package app.sdk.market.signature.market.signature.signature;

import java.util.ArrayList;
import java.util.List;

public class RequestThrottle extends ErrorCallback {
    @Override
    public String getPackageName() {
        return "com.huawei.appmarket.vehicle";
    }

    @Override
    public List<String> getSignatures() {
        // A fresh single-element list per call, so a caller that edits the returned list never
        // alters later results.
        List<String> list = new ArrayList<>();
        list.add("AF31957DA537B4791BD8F0B92B5ADCA38DBEC1743449CE90046CB05632BC02F3");
        return list;
    }
}
