/*
 * Maps between plain objects and field-name maps by reflection. deserialize creates an instance
 * with the no-argument constructor and walks from the given class up to Object, setting each
 * declared field for which jsonObject.b(name) holds from the value that JsonDecoder.convert
 * produces for the field's generic type. serialize walks the same hierarchy and gathers every
 * non-null field value, each reduced by JsonEncoder.toSerializable, into a name-keyed TreeMap.
 * supports accepts every class, and both adapter lists add this adapter last, so it handles
 * whatever earlier adapters decline.
 */
package sdk.module.security.module.json;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public final class BeanAdapter
  implements Serializer, Deserializer
{
  public final boolean supports(Class<?> clazz)
  {
    return true;
  }

  public final Object deserialize(Object source, Type type)
  {
    try
    {
      // The class must match exactly, so a subclass of b is refused; null tells
      // JsonDecoder.convert the source was declined.
      if (!source.getClass().equals(b.class))
        return null;
      b jsonObject = (b)source;
      // The target must be a plain Class; a ParameterizedType fails this cast and the exception is
      // rethrown to the caller.
      Class clazz = (Class)type;
      // Needs an accessible no-argument constructor; otherwise the reflective exception propagates
      // through rethrow.
      Object result = clazz.newInstance();
      // Subclass fields are filled before superclass fields, and a name declared at two levels is
      // set at both from the same entry.
      for (; !clazz.equals(Object.class); clazz = clazz.getSuperclass())
      {
        Field[] fields = clazz.getDeclaredFields();
        if ((fields != null) && (fields.length > 0))
        {
          int count = fields.length;
          for (int j = 0; j < count; j++)
          {
            Field field = fields[j];
            String name = field.getName();
            Type fieldType = field.getGenericType();
            if (jsonObject.b(name))
            {
              field.setAccessible(true);
              // Passing the generic type lets a field such as List<Foo> reach CollectionAdapter
              // with its element type.
              field.set(result, JsonDecoder.convert(jsonObject.a(name), fieldType));
            }
          }
        }
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public final Object serialize(Object source)
  {
    try
    {
      // TreeMap orders keys by name, not declaration; when a name repeats, the superclass value,
      // put later, overwrites the subclass one.
      Map fieldValues = new TreeMap();
      Class clazz = source.getClass();
      while (true)
      {
        Field[] fields = clazz.getDeclaredFields();
        // The walk stops at Object, so Object's own fields are never read.
        if (clazz.equals(Object.class))
          return fieldValues;
        if ((fields != null) && (fields.length > 0))
        {
          int count = fields.length;
          for (int i = 0; i < count; i++)
          {
            Field field = fields[i];
            Object serialized;
            // this$0 is the synthetic field an inner class uses to hold its enclosing instance;
            // skipping it keeps the outer object out of the map.
            if ((field != null) && (source != null) && (!"this$0".equals(field.getName())))
            {
              boolean accessible = field.isAccessible();
              field.setAccessible(true);
              Object value = field.get(source);
              if (value != null)
              {
                field.setAccessible(accessible);
                serialized = JsonEncoder.toSerializable(value);
              }
              else
              {
                serialized = null;
              }
            }
            else
            {
              serialized = null;
            }
            // Null fields are left out of the map rather than written as null.
            if (serialized != null)
              fieldValues.put(field.getName(), serialized);
          }
        }
        clazz = clazz.getSuperclass();
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  // rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets the original exception reach the caller unwrapped; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T)thrown;
  }
}
