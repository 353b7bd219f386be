/*
 * Turns JSON text or already-parsed values into objects of a requested Type by trying an ordered
 * list of Deserializer adapters. fromJson picks a parser from the outer brackets and passes the
 * result to convert, which the adapters also call for nested fields and elements.
 */
package sdk.module.security.module.json;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;

import com.sdk.json.sdk.reflect.TypeUtils;

public final class JsonDecoder
{
  /**
   * First match wins: the first adapter whose supports accepts the raw class and whose deserialize
   * returns non-null. BeanAdapter accepts everything and is added last; the list is public and
   * mutable.
   */
  public static List<Deserializer> adapters = new ArrayList();

  static
  {
    adapters.add(new PassThroughAdapter());
    adapters.add(new EnumAdapter());
    adapters.add(new DateAdapter());
    adapters.add(new ValueAdapter());
    adapters.add(new SetAdapter());
    adapters.add(new CollectionAdapter());
    adapters.add(new ArrayAdapter());
    adapters.add(new BeanAdapter());
  }

  public static final <T> T convert(Object source, Type type)
  {
    Iterator iterator = adapters.iterator();
    while (iterator.hasNext())
    {
      Deserializer deserializer = (Deserializer)iterator.next();
      if (deserializer.supports(TypeUtils.getRawClass(type)))
      {
        Object result = deserializer.deserialize(source, type);
        // A null result counts as declined, so the next adapter is tried; when none gives a value,
        // convert returns null.
        if (result != null)
          return (T)result;
      }
    }
    return null;
  }

  public static final Object fromJson(String json, Type type)
  {
    Object jsonObject;
    // Null or empty text yields null before any parsing.
    if ((json == null) || (json.length() == 0))
      return null;
    json = json.trim();
    // Only the outer characters of the trimmed text are checked; anything else, such as a bare
    // number, reaches convert as the String itself.
    if ((json.startsWith("[")) && (json.endsWith("]")))
    {
      a jsonArray = new a(json);
      return convert(jsonArray, type);
    }
    if ((json.startsWith("{")) && (json.endsWith("}")))
    {
      jsonObject = new b(json);
      return convert(jsonObject, type);
    }
    return convert(json, type);
  }
}
