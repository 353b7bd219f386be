package sdk.platform.core.runtime.instance;

import android.content.Context;

import app.sdk.core.service.ServiceDescriptor;
import sdk.platform.core.AppInstance;
import sdk.platform.core.InstanceBuilder;
import sdk.platform.core.InstanceContext;
import sdk.platform.core.config.impl.NetworkMonitor;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The instances: one per InstanceContext, and the default one that initialize makes. Each resolves
 * the services its context lists.
 */
public class RequestThrottle extends AppInstance {
    /**
     * Identity keys: contexts that are equal but distinct objects get separate instances.
     */
    public static final Map<InstanceContext, AppInstance> instances = new IdentityHashMap<>();
    public static AppInstance defaultInstance;

    public final InstanceContext instanceContext;
    public final List<ServiceDescriptor> services;
    public final Map<Class<?>, Object> singletons = new HashMap<>();

    public RequestThrottle(InstanceContext instanceContext) {
        this.instanceContext = instanceContext;
        // Only a NetworkMonitor context lists services. With any other context, getService always
        // gives null.
        services = instanceContext instanceof NetworkMonitor
                ? ((NetworkMonitor) instanceContext).services : Collections.<ServiceDescriptor>emptyList();
        for (ServiceDescriptor service : services) {
            // Eager creation covers auto-initialized, non-lazy services only. A non-singleton made
            // here is dropped at once.
            if (service.isAutoInitialize() && !service.isLazy()) {
                create(service);
            }
        }
    }

    public static synchronized AppInstance instanceFor(InstanceContext instanceContext) {
        AppInstance instance = instances.get(instanceContext);
        // The instance is created under the class lock, so one context never gets two instances.
        if (instance == null) {
            instance = new RequestThrottle(instanceContext);
            instances.put(instanceContext, instance);
        }
        return instance;
    }

    // Null until initialize has run.
    public static synchronized AppInstance defaultInstance() {
        return defaultInstance;
    }

    public static synchronized void initialize(Context context) {
        // Later calls keep the first instance, whatever context they pass.
        if (defaultInstance == null) {
            defaultInstance = instanceFor(new InstanceBuilder().build(context));
        }
    }

    @Override
    public String getAppId() {
        return instanceContext.getAppId();
    }

    @Override
    public Context getContext() {
        return instanceContext.getContext();
    }

    @Override
    public InstanceContext getInstanceContext() {
        return instanceContext;
    }

    /**
     * Null when no service is bound to the interface.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<? super T> serviceClass) {
        for (ServiceDescriptor service : services) {
            // The interface class must match exactly, not as a subtype, and the first matching
            // descriptor wins.
            if (service.getInterfaceClass() == serviceClass) {
                return (T) create(service);
            }
        }
        return null;
    }

    // A bound object is returned as it is; a singleton is made once, any other service each time.
    public Object create(ServiceDescriptor service) {
        // A bound instance is returned without taking the lock or touching the singleton map.
        if (service.getInstance() != null) {
            return service.getInstance();
        }
        // One lock covers lookup and construction, so two threads never build the same singleton
        // twice.
        synchronized (singletons) {
            Object instance = singletons.get(service.getInterfaceClass());
            if (instance == null) {
                try {
                    // The implementation needs a no-argument constructor. Any reflective failure
                    // becomes IllegalStateException.
                    instance = service.getImplClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + service.getImplClass(), e);
                }
                if (service.isSingleton()) {
                    singletons.put(service.getInterfaceClass(), instance);
                }
            }
            return instance;
        }
    }
}
