package sdk.xml.parser.stax;

import sdk.xml.parser.impl.InterceptorImpl;

import streamext.api.reader.ResultCallback;

public final class DefaultResultCallback extends ResultCallback {

    public DefaultResultCallback() {
        super();
        // The created InterceptorImpl is not kept; only its constructor's effects remain.
        new InterceptorImpl();
    }
}
