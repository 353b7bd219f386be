/*
 * Final subclass of BaseFactory that adds no members of its own.
 */
package sdk.xml.parser.stax;

public final class DefaultFactory extends streamext.api.reader.base.BaseFactory {
}
