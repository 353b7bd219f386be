package lib.core.xml.word.core;

import lib.schemas.core.impl.core.core.XmlStylesDocument;
import lib.core.xml.DocumentPart;
import lib.core.xml.XmlDefaults;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlOptions;

public class StylesWriter extends DocumentPart {

    public XmlStylesDocument stylesDocument;

    public StylesWriter() {
        new ArrayList<>();
    }


    @Override
    public void write() throws IOException {
        // stylesDocument must be set before writing, or this fails before any output stream is
        // opened.
        if (stylesDocument == null) {
            throw new IllegalStateException("Unable to write out styles that were never read in!");
        }

        XmlOptions xmlOptions = new XmlOptions(XmlDefaults.DEFAULT_OPTIONS);
        // The saved root element is forced to be "styles" in the namespace of the styles document
        // type.
        xmlOptions.setSaveSyntheticDocumentElement(new QName(XmlStylesDocument.DOCUMENT_TYPE.getName()
                .getNamespaceURI(), "styles"));

        OutputStream outputStream = getOutputPart().getOutputStream();
        stylesDocument.save(outputStream, xmlOptions);
        outputStream.close();
    }
}
