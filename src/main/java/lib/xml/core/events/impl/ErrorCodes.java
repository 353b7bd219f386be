package lib.xml.core.events.impl;

import base.core.xml.AbstractXmlBackend;

import javax.xml.namespace.QName;

public final class ErrorCodes {
    private ErrorCodes() {
    }

    /**
     * The qualified name of an element or attribute: namespace URI and local part.
     */
    public static QName newEvent(AbstractXmlBackend backend, String nsUri, String localName) {
        // A null nsUri becomes the empty namespace; a null localName throws
        // IllegalArgumentException.
        return new QName(nsUri, localName);
    }
}
