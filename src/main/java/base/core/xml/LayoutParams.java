package base.core.xml;

/**
 * Base of the reader's stream sources; its subclasses add no members.
 */
public abstract class LayoutParams {
}
