/*
 * Produces JSON text in two steps. toSerializable reduces a value to primitives or wrappers, lists
 * and maps by trying an ordered list of Serializer adapters, which call back into it for fields
 * and elements. toJsonString then wraps the reduced value in a or b and returns its toString.
 */
package sdk.module.security.module.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.alipay.a;
import org.json.alipay.b;

import com.sdk.json.sdk.reflect.TypeUtils;

public final class JsonEncoder
{
  /**
   * Same first-match order as the decoder list, without SetAdapter; BeanAdapter, last, turns any
   * remaining object into a field map.
   */
  public static List<Serializer> serializers = new ArrayList();

  static
  {
    serializers.add(new PassThroughAdapter());
    serializers.add(new EnumAdapter());
    serializers.add(new DateAdapter());
    serializers.add(new ValueAdapter());
    serializers.add(new CollectionAdapter());
    serializers.add(new ArrayAdapter());
    serializers.add(new BeanAdapter());
  }

  public static String toJsonString(Object source)
  {
    if (source == null)
      return null;
    Object serializable = toSerializable(source);
    // A primitive or wrapper result is passed to b.c as its string form instead of being wrapped
    // in a container.
    if (TypeUtils.isPrimitiveOrWrapper(serializable.getClass()))
      return b.c(serializable.toString());
    Object container;
    if (Collection.class.isAssignableFrom(serializable.getClass()))
    {
      // CollectionAdapter always returns an ArrayList, so the List cast holds for its results.
      container = (List)serializable;
      return new a((List)container).toString();
    }
    if (Map.class.isAssignableFrom(serializable.getClass()))
    {
      // BeanAdapter results arrive here as TreeMaps.
      container = (Map)serializable;
      return new b((Map)container).toString();
    }
    throw new IllegalArgumentException("Unsupported Class : " + serializable.getClass());
  }

  public static Object toSerializable(Object source)
  {
    if (source == null)
      return null;
    // An adapter that supports the class but returns null is skipped; if no adapter gives a value,
    // the class is rejected with an exception, not null.
    Iterator iterator = serializers.iterator();
    while (iterator.hasNext())
    {
      Serializer serializer = (Serializer)iterator.next();
      if (serializer.supports(source.getClass()))
      {
        Object result = serializer.serialize(source);
        if (result != null)
          return result;
      }
    }
    throw new IllegalArgumentException("Unsupported Class : " + source.getClass());
  }
}
