/*
 * Supplies an OAID by querying a content provider directly and reading one string column from the
 * first row. No bridge or support check is involved.
 */
package common.device.oaid.device.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import sdk.device.id.internal.provider.OpenIdProvider;

public class NubiaOaidSupplier implements OpenIdProvider {
    @Override
    public String getOpenId(Context context) {
        if (context == null) {
            return null;
        }

        // The OAID is read from the vendor's device id content provider
        String oaid = null;
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        // ContentResolver.query gives a null cursor when no such provider is available, and oaid
        // then stays null.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            // Only the first row is read. An empty cursor leaves oaid null, and the cursor is
            // closed in both cases.
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }
}
