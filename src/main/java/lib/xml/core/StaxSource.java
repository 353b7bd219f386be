/*
 * Extends the stream reader interface with access to a source callback and a way to open a stream
 * reader.
 */
package lib.xml.core;

import base.core.core.AuthCallback;
import org.codehaus.stax2.XMLStreamReader2;

import javax.xml.stream.XMLStreamException;

public interface StaxSource extends XMLStreamReader2 {

    AuthCallback getSource();

    StreamReader openStream()
            throws XMLStreamException;

}
