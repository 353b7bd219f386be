/*
 * Adapts a stream reader into an event reader. Each event is built by the allocator from the
 * reader's current position, after the reader is advanced with next. A state field moves from not
 * started to started to exhausted. A one-event lookahead buffer lets peek read ahead, and
 * nextEvent later returns that same event. The first event comes from the reader's current
 * position without advancing it, and iteration ends once an end-of-document event is handed out.
 */
package lib.xml.core.events;

import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventAllocator;

import lib.xml.core.PartSource;
import lib.xml.core.StaxSource;

import java.util.NoSuchElementException;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

// Skeletal event iterator wrapping a StaxSource.
public abstract class AbstractEventIterator implements PartSource {
    /**
     * Event read ahead by peek and not yet returned; null when the buffer is empty.
     */
    public XMLEvent peeked = null;

    // Iterator states
    private static final int NOT_STARTED = 1;
    private static final int STARTED = 3;
    private static final int EXHAUSTED = 2;

    /**
     * Within this class only nextEvent, peek and markEnd change this, and hasNext depends solely
     * on whether it equals EXHAUSTED.
     */
    public int state = NOT_STARTED;

    public final XMLEventAllocator node;
    public final StaxSource reader;

    public AbstractEventIterator(XMLEventAllocator node, StaxSource input) {
        this.node = node;
        this.reader = input;
    }

    @Override
    public XMLEvent nextEvent() throws XMLStreamException {
        // An exhausted iterator throws NoSuchElementException. The first call returns the event at
        // the reader's current position and does not call next.
        switch (state) {
            case EXHAUSTED:
                throwNoSuchElement();
            case NOT_STARTED:
                state = STARTED;
                return firstEvent();
            default:
        }

        // A buffered peek is returned first. Peek reads with markEnd false, so exhaustion is
        // checked here when the end event is actually consumed.
        XMLEvent event = this.peeked;
        if (event != null) {
            this.peeked = null;
            if (event.isEndDocument()) {
                markEnd();
            }
            return event;
        } else {
            return readEvent(true, reader.next());
        }
    }

    // Returns the nearest XMLStreamException in the cause chain, or rethrows the original exception.
    public XMLStreamException unwrapException(RuntimeException runtimeException) {
        for (Throwable cause = runtimeException.getCause(); cause != null; cause = cause.getCause()) {
            if (cause instanceof XMLStreamException) {
                return (XMLStreamException) cause;
            }
        }
        throw runtimeException;
    }

    public XMLEvent firstEvent() throws XMLStreamException {
        return node.allocate(reader);
    }

    /**
     * With markEnd true, an END_DOCUMENT type closes the iterator. Runtime failures from the
     * allocator become the XMLStreamException found in their cause chain.
     */
    public XMLEvent readEvent(boolean markEnd, int eventType) throws XMLStreamException {
        try {
            XMLEvent event = node.allocate(reader);
            if (markEnd) {
                if (eventType == XMLStreamConstants.END_DOCUMENT) {
                    markEnd();
                }
            }
            return event;
        } catch (RuntimeException runtimeException) {
            throw unwrapException(runtimeException);
        }
    }

    // Marks the iterator as exhausted.
    public void markEnd() throws XMLStreamException {
        this.state = EXHAUSTED;
    }

    @Override
    public boolean hasNext() {
        return state != EXHAUSTED;
    }

    /**
     * Lets next, which cannot throw checked exceptions, report stream errors. The nested
     * exception, if any, is thrown directly when unchecked; otherwise it is wrapped in a
     * RuntimeException whose message names its class.
     */
    public void rethrow(XMLStreamException e) {
        Throwable rethrow = e;
        Throwable nested = e.getNestedException();
        if (nested != null) {
            rethrow = nested;
        }
        if (rethrow instanceof RuntimeException)
            throw (RuntimeException) rethrow;
        if (rethrow instanceof Error)
            throw (Error) rethrow;
        throw new RuntimeException("[was " + rethrow.getClass() + "] " + rethrow.getMessage(), rethrow);

    }

    public void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public Object next() {
        try {
            return nextEvent();
        } catch (XMLStreamException e) {
            rethrow(e);
            // Only satisfies the compiler, since rethrow throws on every path.
            return null;
        }
    }

    @Override
    public XMLEvent peek() throws XMLStreamException {
        // Repeated peeks return the buffered event without touching the reader.
        if (peeked == null) {
            switch (state) {
                case EXHAUSTED:
                    // Once exhausted, peek returns null rather than throwing.
                    return null;
                case NOT_STARTED:
                    // Setting STARTED here makes the following nextEvent take the buffered event
                    // instead of reading the first one again.
                    peeked = firstEvent();
                    state = STARTED;
                    break;
                default:
                    reader.getEventType();
                    // markEnd false keeps hasNext true until nextEvent hands out the buffered end
                    // event.
                    peeked = readEvent(false, reader.next());
                    break;
            }
        }
        return peeked;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Can not remove events from XMLEventReader.");
    }
}
