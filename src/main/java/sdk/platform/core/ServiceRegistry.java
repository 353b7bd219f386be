/*
 * Static, process-wide map from names to Resolvers that compute a string from an InstanceContext;
 * registering an existing name replaces its resolver.
 */
package sdk.platform.core;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {

    public static final Map<String, Resolver> resolvers = new HashMap<>();

    public static Map<String, Resolver> getResolvers() {
        return resolvers;
    }

    public static void register(final String name, final Resolver resolver) {
        resolvers.put(name, resolver);
    }

    public interface Resolver {

        String resolve(InstanceContext context);
    }

}
