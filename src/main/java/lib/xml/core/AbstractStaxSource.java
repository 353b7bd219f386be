/*
 * Declares an empty abstract subclass of the layout parameters type.
 */
package lib.xml.core;

import base.core.xml.LayoutParams;

public abstract class AbstractStaxSource extends LayoutParams {
    
}
