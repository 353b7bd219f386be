/*
 * Pairs one fixed package name with a single expected signing-certificate fingerprint in hex, as
 * an ErrorCallback entry.
 */
package app.sdk.market.signature.market.signature.signature;

import java.util.ArrayList;
import java.util.List;

public class AuthCallback extends ErrorCallback {
    @Override
    public String getPackageName() {
        return "com.huawei.appmarket.car";
    }

    @Override
    public List<String> getSignatures() {
        // A new list is built on each call, so a caller that edits it never changes what later
        // calls return.
        List<String> list = new ArrayList<>();
        list.add("38FD5031B1C4C081E382AC2EA7ABE8C107931CB30E15DEE9A8396E104572FFA4");
        return list;
    }
}
