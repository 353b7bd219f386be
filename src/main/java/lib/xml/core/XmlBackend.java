/*
 * Declares an empty interface that refines the abstract XML backend.
 */
package lib.xml.core;

import base.core.xml.AbstractXmlBackend;

public interface XmlBackend extends AbstractXmlBackend {

}
