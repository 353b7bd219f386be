/*
 * Builds qualified names by passing the delegate backend and the two name parts to
 * ErrorCodes.newEvent.
 */
package lib.xml.core.events;

import base.core.xml.AbstractXmlBackend;
import javax.xml.namespace.QName;

import lib.xml.core.nodes.AbstractNode;
import lib.xml.core.events.impl.ErrorCodes;

public abstract class AbstractEventCreator extends AbstractNode {

    public AbstractXmlBackend delegate;

    /**
     * delegate must be set before this is called, because it is passed through as-is.
     */
    @Override
    public QName createQName(String preCodeBlock, String postCodeBlock) {
        return ErrorCodes.newEvent(delegate, preCodeBlock, postCodeBlock);
    }
}
