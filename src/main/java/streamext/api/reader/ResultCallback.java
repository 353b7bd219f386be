package streamext.api.reader;

/**
 * Base of the output factory; its subclass adds only a constructor.
 */
public abstract class ResultCallback {
}
