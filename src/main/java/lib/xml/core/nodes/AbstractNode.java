package lib.xml.core.nodes;

import org.codehaus.stax2.ri.Stax2EventFactoryImpl;

/**
 * Abstract and empty; all members come from Stax2EventFactoryImpl.
 */
public abstract class AbstractNode extends Stax2EventFactoryImpl {
}
