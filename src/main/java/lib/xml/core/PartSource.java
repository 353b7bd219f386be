package lib.xml.core;

import base.core.xml.XmlBackendBase;

/**
 * Declares no members; everything comes from XmlBackendBase.
 */
public interface PartSource extends XmlBackendBase {
}
