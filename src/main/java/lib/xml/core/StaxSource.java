package lib.xml.core;

import base.core.core.AuthCallback;
import base.core.xml.XmlEventFactory;

import javax.xml.stream.XMLStreamException;

/**
 * Adds the AuthCallback source and a StreamReader opened on each call.
 */
public interface StaxSource extends XmlEventFactory {

    AuthCallback getSource();

    StreamReader openStream()
            throws XMLStreamException;

}
