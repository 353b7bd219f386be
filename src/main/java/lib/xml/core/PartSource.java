package lib.xml.core;

import org.codehaus.stax2.XMLEventReader2;

/**
 * Declares no members; everything comes from XMLEventReader2.
 */
public interface PartSource extends XMLEventReader2 {
}
