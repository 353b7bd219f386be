package lib.core.xml;

import java.lang.reflect.InvocationTargetException;

import org.apache.poi.ooxml.POIXMLDocumentPart;

/**
 * Builds document parts of a given class from constructor parameter types and arguments.
 */
public abstract class BaseObjectFactory {

    /**
     * paramTypes and args go in the same order. The exceptions are those a reflective constructor
     * lookup and call throw.
     */
    public abstract POIXMLDocumentPart createInstance(Class<? extends POIXMLDocumentPart> type,
            Class<?>[] paramTypes, Object[] args)
            throws SecurityException, NoSuchMethodException, InstantiationException,
            IllegalAccessException, InvocationTargetException;
}
