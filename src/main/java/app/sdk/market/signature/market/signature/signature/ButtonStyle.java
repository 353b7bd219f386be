/*
 * Another ErrorCallback entry, pairing a different fixed package name with its one expected
 * signing-certificate fingerprint in hex.
 */
package app.sdk.market.signature.market.signature.signature;

import java.util.ArrayList;
import java.util.List;

public class ButtonStyle extends ErrorCallback {
    @Override
    public String getPackageName() {
        return "com.huawei.appmarket.tv";
    }

    @Override
    public List<String> getSignatures() {
        // Returns a fresh mutable list each time, holding exactly one fingerprint, so changes by a
        // caller stay local.
        List<String> list = new ArrayList<>();
        list.add("CE1EF7188F820973C191227D95D54311ED3A65EC83E37009E898A1C058BBC775");
        return list;
    }
}
