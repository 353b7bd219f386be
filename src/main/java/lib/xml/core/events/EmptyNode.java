/*
 * Provides one shared, stateless instance of the callback interface, adding no members of its own.
 */
package lib.xml.core.events;

import base.core.core.AuthCallback;

public class EmptyNode implements AuthCallback {

    public static final EmptyNode INSTANCE = new EmptyNode();

    public static EmptyNode getInstance() {
        return INSTANCE;
    }
}
