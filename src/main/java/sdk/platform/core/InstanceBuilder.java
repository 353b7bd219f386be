/*
 * Collects instance settings and turns them into an InstanceContext. Fields are set directly, or
 * through the chaining withInputStream for the stream. build hands them all to a new
 * NetworkMonitor with the given Context, and region stays Region.NONE unless set.
 */
package sdk.platform.core;

import android.content.Context;

import sdk.platform.core.config.impl.NetworkMonitor;
import app.sdk.core.service.ServiceDescriptor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InstanceBuilder {

    public String appId;
    public Region region = Region.NONE;
    public InputStream inputStream;
    public final Map<String, String> options = new HashMap<>();
    public final List<ServiceDescriptor> services = new ArrayList<>();

    public InstanceContext build(Context context) {
        return new NetworkMonitor(context, appId, region, inputStream, options, services, null);
    }

    public InstanceBuilder withInputStream(InputStream stream) {
        inputStream = stream;
        return this;
    }

}
