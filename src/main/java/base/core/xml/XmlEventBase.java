package base.core.xml;

/**
 * Base of the reader's event types; its subclasses add no members.
 */
public abstract class XmlEventBase {
}
