/*
 * Abstract base for this package's parser factories, adding nothing to ReaderFactory.
 */
package sdk.xml.parser;

import streamext.api.reader.ReaderFactory;

public abstract class BaseParserFactory extends ReaderFactory {
}
