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

    public XMLStreamReader2 parseLayout(InputStream inputStream, String str, boolean z) throws XMLStreamException {
        // The store is built with only the third argument set; the flag turns its lazy parsing off,
        // and input is never auto-closed here.
        return StreamReaderImpl.construct(
                ByteSourceBootstrapper.construct(getConfigStore(null, null, str, z, false), inputStream));
    }

    public XMLEventReader2 createEventReader(XMLStreamReader2 layoutParams) {
        return new EventReaderImpl(resolveAllocator(), layoutParams);
    }

    /**
     * The first two arguments reach createNonShared in swapped order; each flag only ever turns its
     * setting on, never off.
     */
    public ReaderConfig getConfigStore(String str, String str2, String str3, boolean z, boolean z2) {
        ReaderConfig store = configStore.createNonShared(str2, str, str3);
        if (z) {
            store.doParseLazily(false);
        }
        if (z2) {
            store.doAutoCloseInput(true);
        }
        return store;
    }

    public XMLEventReader parseStream(InputStream inputStream, String str) throws XMLStreamException {
        // Stream parsing always passes true, so the derived store never parses lazily.
        return createEventReader(parseLayout(inputStream, str, true));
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
