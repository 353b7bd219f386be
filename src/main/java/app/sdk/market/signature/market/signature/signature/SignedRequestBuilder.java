/*
 * ErrorCallback entry for yet another fixed package name, with exactly one hex signing-certificate
 * fingerprint expected for it.
 */
package app.sdk.market.signature.market.signature.signature;

import java.util.ArrayList;
import java.util.List;

public class SignedRequestBuilder extends ErrorCallback {
    @Override
    public String getPackageName() {
        return "com.huawei.appmarket.wear";
    }

    @Override
    public List<String> getSignatures() {
        // A new list is created on every call and holds only this one fingerprint, so callers
        // cannot affect each other.
        List<String> list = new ArrayList<>();
        list.add("A9436644E0BD71FF512C63839F8AC27114399F36956958688555DFCC63257EDE");
        return list;
    }
}
