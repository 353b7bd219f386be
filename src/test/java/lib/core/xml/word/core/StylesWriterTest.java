package lib.core.xml.word.core;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFFactory;
import org.apache.poi.xwpf.usermodel.XWPFRelation;
import org.junit.Test;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyles;

/** A docx styles part made by the object factory, written with the document and read back. */
public class StylesWriterTest {

    private static POIXMLDocumentPart newStylesWriter() {
        try {
            // The supplier handed to POIXMLRelation cannot throw a checked exception, so a
            // reflective failure is rethrown unchecked.
            return ObjectFactory.getInstance().createInstance(StylesWriter.class, new Class<?>[0], new Object[0]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void stylesPartIsWrittenAndReadBack() throws Exception {
        // The stock styles content type, relation and file name, but built by this supplier, so
        // the document makes a StylesWriter for that part.
        POIXMLRelation styles = new POIXMLRelation(XWPFRelation.STYLES.getContentType(),
                XWPFRelation.STYLES.getRelation(), XWPFRelation.STYLES.getDefaultFileName(),
                StylesWriterTest::newStylesWriter, null, null) { };
        XWPFDocument doc = new XWPFDocument();
        StylesWriter part = (StylesWriter) doc.createRelationship(styles, XWPFFactory.getInstance());
        // The new part has no styles of its own; one style is given so there is something to find
        // after reading back.
        part.stylesDocument = CTStyles.Factory.newInstance();
        part.stylesDocument.addNewStyle().setStyleId("Note");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.write(out);

        // Reading back with the stock XWPF reader checks the written part is a real styles part.
        XWPFDocument back = new XWPFDocument(new ByteArrayInputStream(out.toByteArray()));
        assertTrue(back.getStyles().styleExist("Note"));
    }

    @Test(expected = IllegalStateException.class)
    public void stylesNeverReadInAreNotWritten() throws Exception {
        // With no stylesDocument set, commit throws IllegalStateException instead of writing.
        new StylesWriter().commit();
    }
}
