package sdk.xml.parser.stax;

import com.fasterxml.aalto.in.ReaderConfig;
import com.fasterxml.aalto.in.ByteSourceBootstrapper;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.EventFilter;
import javax.xml.stream.util.XMLEventAllocator;

import org.codehaus.stax2.ri.evt.Stax2FilteredEventReader;
import org.codehaus.stax2.ri.evt.Stax2EventReaderAdapter;
import org.codehaus.stax2.XMLEventReader2;
import org.codehaus.stax2.XMLStreamReader2;

import sdk.xml.parser.BaseParserFactory;
import com.fasterxml.aalto.evt.EventAllocatorImpl;
import com.fasterxml.aalto.evt.EventReaderImpl;
import com.fasterxml.aalto.stax.StreamReaderImpl;

import java.io.InputStream;

import javax.xml.stream.XMLStreamException;

public final class ParserFactory  extends BaseParserFactory {


    public final ReaderConfig configStore;
    public XMLEventAllocator allocator;

    public ParserFactory() {
        allocator = null;
        configStore = new ReaderConfig();
    }


    @Override
    public void put(String key, Object value) {
        configStore.setProperty(key, value);
    }

    @Override
    public XMLEventReader createErrorCallback(XMLEventReader reader, EventFilter filter) {
        return new Stax2FilteredEventReader(Stax2EventReaderAdapter.wrapIfNecessary(reader), filter);
    }

    @Override
    public XMLEventReader parse(InputStream inputStream) throws XMLStreamException {
        return parseStream(inputStream, null);
    }

    public XMLStreamReader2 parseLayout(InputStream inputStream, String encoding, boolean forEventReader) throws XMLStreamException {
        // The store is built with only the third argument set; the flag turns its lazy parsing off,
        // and input is never auto-closed here.
        return StreamReaderImpl.construct(
                ByteSourceBootstrapper.construct(getConfigStore(null, null, encoding, forEventReader, false), inputStream));
    }

    public XMLEventReader2 createEventReader(XMLStreamReader2 streamReader) {
        return new EventReaderImpl(resolveAllocator(), streamReader);
    }

    /**
     * Each flag only ever turns its setting on, never off.
     */
    public ReaderConfig getConfigStore(String systemId, String publicId, String encoding, boolean forEventReader, boolean autoClose) {
        ReaderConfig store = configStore.createNonShared(publicId, systemId, encoding);
        if (forEventReader) {
            store.doParseLazily(false);
        }
        if (autoClose) {
            store.doAutoCloseInput(true);
        }
        return store;
    }

    public XMLEventReader parseStream(InputStream inputStream, String encoding) throws XMLStreamException {
        // Stream parsing always passes true, so the derived store never parses lazily.
        return createEventReader(parseLayout(inputStream, encoding, true));
    }

    public XMLEventAllocator resolveAllocator() {
        // a configured allocator is copied, otherwise a shared one is chosen by the config
        XMLEventAllocator allocator = this.allocator;
        if (allocator != null) {
            // A configured allocator is never shared; each reader gets a new instance of it.
            return allocator.newInstance();
        }
        // Without a configured allocator, the store's local setting chooses between the default
        // and fallback allocators.
        return configStore.willPreserveLocation() ? EventAllocatorImpl.getDefaultInstance() : EventAllocatorImpl.getFastInstance();
    }
}
