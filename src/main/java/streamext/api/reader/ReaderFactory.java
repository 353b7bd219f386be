package streamext.api.reader;

import java.io.InputStream;

import javax.xml.stream.EventFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;

/**
 * Input factory: the members its parser factory implements.
 */
public abstract class ReaderFactory {

    public abstract void put(String key, Object value);

    public abstract XMLEventReader createErrorCallback(XMLEventReader reader, EventFilter filter);

    /**
     * Callers must handle XMLStreamException from parsing.
     */
    public abstract XMLEventReader parse(InputStream inputStream) throws XMLStreamException;
}
