package app.device.encoding

import android.app.Application
import app.network.http.util.ActivityStack
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.ImageRenderInfo
import com.itextpdf.text.pdf.parser.PdfReaderContentParser
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.itextpdf.text.pdf.parser.RenderListener
import com.itextpdf.text.pdf.parser.TextRenderInfo
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import javax.imageio.ImageIO

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportTest {
    @Before
    fun register() = ActivityStack.register(RuntimeEnvironment.getApplication())

    @Test
    fun photoBecomesOnePdfPageWithTheImageScaledAndCentred() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        // 800 by 400 gives an aspect ratio of 2.0 to check against the drawn size.
        ImageIO.write(BufferedImage(800, 400, BufferedImage.TYPE_INT_RGB), "png", photo)

        // exportText returns a file path, which PdfReader opens.
        val reader = PdfReader(PdfExporter.exportText(photo.absolutePath))
        assertEquals(1, reader.numberOfPages)
        val page = reader.getPageSize(1)
        var ctm: FloatArray? = null
        PdfReaderContentParser(reader).processContent(1, object : RenderListener {
            override fun renderImage(info: ImageRenderInfo) {
                // imageCTM is a 3x3 matrix in 9 floats. Entries 0 and 4 are the drawn width and
                // height; entries 6 and 7 are the offset of the lower-left corner.
                ctm = info.imageCTM.let { floatArrayOf(it[0], it[4], it[6], it[7]) } // width, height, x, y
            }
            override fun beginTextBlock() {}
            override fun renderText(info: TextRenderInfo) {}
            override fun endTextBlock() {}
        })
        val (w, h, x, y) = ctm!!.toList()
        assertEquals(2.0, (w / h).toDouble(), 0.01)                // aspect kept
        // Half a point of tolerance allows for rounding in the placement.
        assertEquals((page.width - w) / 2, x, 0.5f)                // centred
        assertEquals((page.height - h) / 2, y, 0.5f)

        // A missing image gives an empty string instead of a path.
        assertEquals("", PdfExporter.exportText(File(photo.parent, "missing.png").absolutePath))
    }

    @Test
    fun resultLinesBecomePdfTextAndDocxParagraphText() {
        val lines = listOf("first line", "second line")

        val pdf = PdfReader(PdfExporter.exportLines(lines))
        val text = PdfTextExtractor.getTextFromPage(pdf, 1)
        assertTrue(text, text.contains("first line") && text.contains("second line"))

        val docx = XWPFDocument(FileInputStream(DocxWriter.saveLinesAsDocx(lines)))
        // Both lines go into a single paragraph, each followed by a newline.
        assertEquals("first line\nsecond line\n", docx.paragraphs.single().text)
    }
}
