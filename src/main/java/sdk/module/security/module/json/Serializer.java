/*
 * Encoder adapter contract; a null from serialize passes control to the next adapter.
 */
package sdk.module.security.module.json;

public abstract interface Serializer
{
  public abstract boolean supports(Class<?> clazz);

  public abstract Object serialize(Object source);
}
