/*
 * Adapter contract: supports selects by class, and deserialize converts a parsed value.
 */
package sdk.module.security.module.json;

import java.lang.reflect.Type;

public interface Deserializer {
    Object deserialize(Object obj, Type type);

    boolean supports(Class<?> cls);
}
