package sdk.xml.parser.stax;

import com.fasterxml.aalto.out.WriterConfig;

import streamext.api.reader.ResultCallback;

public final class DefaultResultCallback extends ResultCallback {

    public DefaultResultCallback() {
        super();
        // The created WriterConfig is not kept; only its constructor's effects remain.
        new WriterConfig();
    }
}
