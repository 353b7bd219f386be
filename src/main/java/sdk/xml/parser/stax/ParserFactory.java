package sdk.xml.parser.stax;

import sdk.xml.parser.input.ConfigStore;
import sdk.xml.parser.input.InputBootstrapper;

import stream.api.reader.ErrorCallback;
import stream.api.reader.ReaderFilter;
import stream.api.reader.util.Allocator;

import streamext.api.reader.base.wrapper.ResponseWrapper;
import streamext.api.reader.base.wrapper.ReaderAdapter;
import streamext.api.reader.ExtendedReader;
import streamext.api.reader.LayoutParams;

import sdk.xml.parser.BaseParserFactory;
import sdk.xml.parser.event.DefaultAllocator;
import sdk.xml.parser.event.DefaultReader;

import java.io.InputStream;

import javax.xml.stream.XMLStreamException;

public final class ParserFactory  extends BaseParserFactory {


    public final ConfigStore configStore;
    public Allocator allocator;

    public ParserFactory() {
        allocator = null;
        configStore = new ConfigStore();
    }


    @Override
    public void put(String key, Object value) {
        configStore.put(key, value);
    }

    @Override
    public ErrorCallback createErrorCallback(ErrorCallback reader, ReaderFilter filter) {
        return new ResponseWrapper(ReaderAdapter.wrap(reader), filter);
    }

    @Override
    public ErrorCallback parse(InputStream inputStream) throws XMLStreamException {
        return parseStream(inputStream, null);
    }

    public LayoutParams parseLayout(InputStream inputStream, String str, boolean z) throws XMLStreamException {
        // The store is built with only the third argument set; the flag disables it, and it is
        // never read-only here.
        return StreamParser.parse(InputBootstrapper.create(getConfigStore(null, null, str, z, false), inputStream));
    }

    public ExtendedReader createEventReader(LayoutParams layoutParams) {
        return new DefaultReader(resolveAllocator(), layoutParams);
    }

    /**
     * The first two arguments reach getStore in swapped order; each flag only ever turns its
     * setting on, never off.
     */
    public ConfigStore getConfigStore(String str, String str2, String str3, boolean z, boolean z2) {
        ConfigStore store = configStore.getStore(str2, str, str3);
        if (z) {
            store.setEnabled(false);
        }
        if (z2) {
            store.setReadOnly(true);
        }
        return store;
    }

    public ErrorCallback parseStream(InputStream inputStream, String str) throws XMLStreamException {
        // Stream parsing always passes true, so the derived store is always disabled.
        return createEventReader(parseLayout(inputStream, str, true));
    }

    public Allocator resolveAllocator() {
        // a configured allocator is copied, otherwise a shared one is chosen by the config
        Allocator allocator = this.allocator;
        if (allocator != null) {
            // A configured allocator is never shared; each reader gets a new instance of it.
            return allocator.newInstance();
        }
        // Without a configured allocator, the store's local setting chooses between the default
        // and fallback allocators.
        return configStore.isLocal() ? DefaultAllocator.createDefault() : DefaultAllocator.createFallback();
    }
}
