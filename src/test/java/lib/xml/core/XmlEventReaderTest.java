package lib.xml.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.aalto.evt.EventAllocatorImpl;
import com.fasterxml.aalto.stax.InputFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

import lib.xml.core.events.AbstractEventIterator;
import org.junit.Test;
import sdk.xml.parser.stax.ParserFactory;

/** The parser factory and the event iterator, reading small documents as StAX events. */
public class XmlEventReaderTest {

    private static XMLEventReader parse(ParserFactory factory, String xml) throws XMLStreamException {
        return factory.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static List<String> types(XMLEventReader reader) throws XMLStreamException {
        List<String> out = new ArrayList<>();
        while (reader.hasNext()) {
            XMLEvent e = reader.nextEvent();
            // A start element becomes "<name", text becomes its data, and any other event becomes
            // its StAX type number: 7 start document, 2 end element, 8 end document.
            out.add(e.isStartElement() ? "<" + e.asStartElement().getName().getLocalPart()
                    : e.isCharacters() ? e.asCharacters().getData() : String.valueOf(e.getEventType()));
        }
        return out;
    }

    @Test
    public void parserFactoryReadsEventsFiltersAndHonoursSettings() throws Exception {
        ParserFactory factory = new ParserFactory();
        // The attribute adds no event, and the empty <c/> gives both a start and an end.
        assertEquals("[7, <r, <c, 2, t, 2, 8]", types(parse(factory, "<r a='1'><c/>t</r>")).toString());

        // createErrorCallback wraps a reader with a filter; only events the predicate accepts
        // pass.
        XMLEventReader filtered = factory.createErrorCallback(parse(factory, "<r><c/>t<d/></r>"),
                XMLEvent::isStartElement);
        assertEquals("[<r, <c, <d]", types(filtered).toString());

        String cdata = "<r>a<![CDATA[b]]>c</r>";
        // Without coalescing, the CDATA section is its own characters event between "a" and "c".
        assertEquals("[7, <r, a, b, c, 2, 8]", types(parse(factory, cdata)).toString());
        // put sets a property for later parses; coalescing joins adjacent text into one "abc".
        factory.put(XMLInputFactory.IS_COALESCING, true);
        assertEquals("[7, <r, abc, 2, 8]", types(parse(factory, cdata)).toString());
    }

    /** An iterator over an Aalto stream reader, as a library user would subclass it. */
    private static AbstractEventIterator iterator(String xml) throws Exception {
        Object sr = new InputFactoryImpl().createXMLStreamReader(new StringReader(xml));
        StaxSource source = (StaxSource) Proxy.newProxyInstance(StaxSource.class.getClassLoader(),
                new Class<?>[] {StaxSource.class}, (p, m, a) -> {
                    try {
                        // Each StaxSource call is forwarded by method to the Aalto reader.
                        return m.invoke(sr, a);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause lets the reader's own exception, such as
                        // XMLStreamException, reach the iterator.
                        throw e.getCause();
                    }
                });
        // Only what the abstract iterator leaves open is stubbed; peek, next, nextEvent and
        // hasNext are the iterator's own.
        return new AbstractEventIterator(EventAllocatorImpl.getDefaultInstance(), source) {
            public boolean isPropertySupported(String name) { return false; }
            public boolean setProperty(String name, Object value) { return false; }
            public void close() { }
            public String getElementText() { return null; }
            public Object getProperty(String name) { return null; }
            public XMLEvent nextTag() { return null; }
            public boolean hasNextEvent() { return hasNext(); }
        };
    }

    @Test
    public void iteratorHandsOutEachEventOnceAndStopsAtTheEnd() throws Exception {
        AbstractEventIterator it = iterator("<a>x</a>");
        // Peeking twice gives the same object, and nextEvent then hands out that same one, so peek
        // does not consume.
        XMLEvent first = it.peek();
        assertSame(first, it.peek());
        assertSame(first, it.nextEvent());
        assertTrue(first.isStartDocument());
        assertTrue(it.nextEvent().isStartElement());
        assertEquals("x", it.nextEvent().asCharacters().getData());
        assertTrue(it.nextEvent().isEndElement());
        // peeking the end document does not exhaust the iterator; handing it out does
        assertTrue(it.peek().isEndDocument());
        assertTrue(it.hasNext());
        assertTrue(it.nextEvent().isEndDocument());
        // Once the end document is handed out, hasNext is false, peek gives null and nextEvent
        // throws NoSuchElementException.
        assertFalse(it.hasNext());
        assertNull(it.peek());
        try {
            it.nextEvent();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void iteratorWrapsAStreamErrorForPlainNext() throws Exception {
        // <b> is never closed, so reading </a>, the fourth event, is a well-formedness error.
        AbstractEventIterator it = iterator("<a><b></a>");
        it.next();
        it.next();
        it.next();
        try {
            // Plain next cannot throw the checked XMLStreamException, so it wraps it in a
            // RuntimeException. The message starts "[was class " and the cause is the original.
            it.next();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("[was class "));
            assertTrue(e.getCause() instanceof XMLStreamException);
        }
    }
}
