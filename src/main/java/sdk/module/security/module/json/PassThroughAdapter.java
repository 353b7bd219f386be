/*
 * Identity adapter for primitives and their wrappers as judged by TypeUtils.isPrimitiveOrWrapper:
 * both directions return the value unchanged, so decoding does no numeric conversion.
 */
package sdk.module.security.module.json;

import java.lang.reflect.Type;

import com.sdk.json.sdk.reflect.TypeUtils;

public final class PassThroughAdapter
  implements Serializer, Deserializer
{
  public final boolean supports(Class<?> clazz)
  {
    return TypeUtils.isPrimitiveOrWrapper(clazz);
  }

  public final Object deserialize(Object source, Type type)
  {
    return source;
  }

  public final Object serialize(Object source)
  {
    return source;
  }
}
