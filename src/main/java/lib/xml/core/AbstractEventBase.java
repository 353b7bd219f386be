/*
 * Declares an abstract event base that adds nothing to its parent.
 */
package lib.xml.core;

import base.core.xml.XmlEventBase;

public abstract class AbstractEventBase extends XmlEventBase {
}
