package lib.xml.core.nodes;

import base.core.xml.ResultCallback;

/**
 * Abstract and empty; all members come from ResultCallback.
 */
public abstract class AbstractNode extends ResultCallback {
}
