/*
 * Converts between Collection types and lists. deserialize takes an a instance, builds a
 * collection that suits the target's raw class, and converts each element to the type's first type
 * argument through JsonDecoder.convert. serialize copies any Iterable into an ArrayList, reducing
 * each item with JsonEncoder.toSerializable.
 */
package sdk.module.security.module.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TreeSet;

import org.json.alipay.a;

import com.sdk.json.sdk.reflect.TypeUtils;

public final class CollectionAdapter
  implements Serializer, Deserializer
{
  public final boolean supports(Class<?> clazz)
  {
    return Collection.class.isAssignableFrom(clazz);
  }

  public final Object deserialize(Object source, Type type)
  {
    // Any other source class returns null, so convert tries the next adapter.
    if (!source.getClass().equals(a.class))
      return null;
    Class rawClass = TypeUtils.getRawClass(type);
    a jsonArray = (a)source;
    Collection collection = createCollection(rawClass, type);
    // A raw target such as List.class carries no element type and is rejected, although
    // createCollection has already run and may throw first.
    if ((type instanceof ParameterizedType))
    {
      Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
      for (int i = 0; i < jsonArray.a(); i++)
        collection.add(JsonDecoder.convert(jsonArray.a(i), elementType));
    }
    else
    {
      throw new IllegalArgumentException("Does not support the implement for generics.");
    }
    return collection;
  }

  public final Object serialize(Object source)
  {
    // The output is always an ArrayList, whatever the source's kind; toJsonString relies on this
    // when it casts to List.
    ArrayList items = new ArrayList();
    Iterable iterable = (Iterable)source;
    Iterator iterator = iterable.iterator();
    while (iterator.hasNext())
    {
      Object item = iterator.next();
      items.add(JsonEncoder.toSerializable(item));
    }
    return items;
  }

  /**
   * Returns the first standard class the declared type can hold: Collection.class and Set.class
   * are assignable from HashSet and so get a HashSet, SortedSet falls through to TreeSet, and
   * List.class falls through to ArrayList.
   */
  public static Collection<Object> createCollection(Class<?> rawClass, Type type)
  {
    Collection collection;
    // Checked by identity first because AbstractCollection is also assignable from HashSet and
    // would otherwise get a set.
    if (rawClass == AbstractCollection.class)
    {
      collection = new ArrayList();
    }
    else
    {
      if (rawClass.isAssignableFrom(HashSet.class))
        return new HashSet();
      if (rawClass.isAssignableFrom(LinkedHashSet.class))
        return new LinkedHashSet();
      if (rawClass.isAssignableFrom(TreeSet.class))
        return new TreeSet();
      if (rawClass.isAssignableFrom(ArrayList.class))
        return new ArrayList();
      // EnumSet.noneOf needs the enum class, so this branch depends on a parameterized type whose
      // argument is an enum.
      if (rawClass.isAssignableFrom(EnumSet.class))
      {
        Type elementType = Object.class;
        if ((type instanceof ParameterizedType))
          elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
        return EnumSet.noneOf((Class)elementType);
      }
      try
      {
        collection = (Collection)rawClass.newInstance();
      }
      catch (Exception e)
      {
        // Any construction failure, for example an interface the checks above do not cover,
        // becomes IllegalArgumentException naming the class, without the cause.
        throw new IllegalArgumentException("create instane error, class " + rawClass.getName());
      }
    }
    return collection;
  }
}
