package streamext.api.reader.base;

/**
 * Base of the event factory; its subclass adds no members.
 */
public abstract class BaseFactory {
}
