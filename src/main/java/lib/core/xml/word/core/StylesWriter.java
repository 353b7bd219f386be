/*
 * Writes a styles part back into its package. commit serializes the held styles object as XML into
 * the part's output stream. The stylesDocument field must be assigned before commit is called,
 * since nothing here reads it in.
 */
package lib.core.xml.word.core;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLTypeLoader;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyles;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlOptions;

public class StylesWriter extends POIXMLDocumentPart {

    public CTStyles stylesDocument;

    public StylesWriter() {
        new ArrayList<>();
    }


    @Override
    public void commit() throws IOException {
        // Fails fast instead of writing an empty part when no styles object was set.
        if (stylesDocument == null) {
            throw new IllegalStateException("Unable to write out styles that were never read in!");
        }

        XmlOptions xmlOptions = new XmlOptions(POIXMLTypeLoader.DEFAULT_XML_OPTIONS);
        // Names the synthetic root element "styles" in the styles namespace, so the saved XML gets
        // a proper document element.
        xmlOptions.setSaveSyntheticDocumentElement(new QName(CTStyles.type.getName()
                .getNamespaceURI(), "styles"));

        OutputStream outputStream = getPackagePart().getOutputStream();
        stylesDocument.save(outputStream, xmlOptions);
        outputStream.close();
    }
}
