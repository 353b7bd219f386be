package base.core.xml;

/**
 * The backend an event creator builds names against; it declares no members.
 */
public interface AbstractXmlBackend {
}
