/*
 * Contract for a module that supplies services: it is initialized with an Android Context and
 * returns the ServiceDescriptor entries it registers.
 */
package app.sdk.core.service;

import android.content.Context;

import java.util.List;

public interface ServiceProvider {

    void initialize(Context context);

    List<ServiceDescriptor> getServices(Context context);
}
