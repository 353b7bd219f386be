/*
 * Provides one shared factory instance that builds document parts by reflection. It looks up the
 * declared constructor whose parameter types match exactly and invokes it with the given
 * arguments.
 */
package lib.core.xml.word.core;

import java.lang.reflect.InvocationTargetException;

import lib.core.xml.BaseObjectFactory;
import org.apache.poi.ooxml.POIXMLDocumentPart;

public final class ObjectFactory
        extends BaseObjectFactory {
    public static final ObjectFactory INSTANCE = new ObjectFactory();
    public static ObjectFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public POIXMLDocumentPart createInstance(Class<? extends POIXMLDocumentPart> type, Class<?>[] paramTypes, Object[] args)
            throws SecurityException, NoSuchMethodException, InstantiationException,
            IllegalAccessException, InvocationTargetException {

        // A missing constructor, or one that throws, surfaces as the declared checked exceptions;
        // nothing is caught here.
        return type.getDeclaredConstructor(paramTypes).newInstance(args);
    }
}
