/*
 * Single-method contract OpenIdManager uses to obtain an identifier for a Context.
 */
package sdk.device.id.internal.provider;

import android.content.Context;

public interface OpenIdProvider
{

    public abstract String getOpenId(Context context);
}
