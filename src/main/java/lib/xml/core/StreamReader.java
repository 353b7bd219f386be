/*
 * Declares read access to a node's namespace, local name, prefix, text and one property.
 */
package lib.xml.core;

public interface StreamReader {

    String getNamespaceUri();

    Object getProperty();

    String getLocalName();

    String getPrefix();

    String getText();
}
