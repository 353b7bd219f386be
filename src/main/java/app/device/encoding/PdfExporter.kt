/*
 * Writes PDFs into temporary files with iText. One method centres a single image, loaded from the
 * given string, on an A4 page. The other writes each string as its own paragraph. Both methods
 * build the page through createDocument, create the writer before open, add content, and then
 * close the document and the writer. Any exception is printed, and the caller gets an empty string
 * instead of a path.
 */
package app.device.encoding

import app.ui.home.StringDecoder

import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Font
import com.itextpdf.text.FontFactory
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter

import java.io.FileOutputStream

object PdfExporter {
    /**
     * 将指定路径的图片缩放后居中,导出成单独的pdf
     * @return pdf文件的绝对路径,失败时返回空字符串
     */
    fun exportText(content: String): String {
        try {
            val document = createDocument()
            val pdfFile = FileUtils.createTempFile()
            val pdfWriter = PdfWriter.getInstance(document, FileOutputStream(pdfFile))
            document.open()

            // content is treated as the image source. The image is scaled, keeping its aspect
            // ratio, to fit within an A5 box, which leaves margins on the A4 page.
            val lineByLineElement = Image.getInstance(content)
            lineByLineElement.scaleToFit(Rectangle(PageSize.A5))

            val diff = document.pageSize.width - lineByLineElement.scaledWidth
            // This centres the image on the page. For a square image scaled to 420×420 on A4
            // (595×842 pt), x is (595−420)/2 = 87.5 and y is (842−420)/2 = 211.
            lineByLineElement.setAbsolutePosition(diff / 2.toFloat(), (document.pageSize.height - lineByLineElement.scaledHeight) / 2.toFloat())
            document.add(lineByLineElement)

            document.close()
            pdfWriter.close()

            return pdfFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun createFont(): Font {
        return FontFactory.getFont(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false,
            16f
        )
    }


    /**
     * 创建PDF文档并设置页边距与页面大小
     */
    fun createDocument(): Document {
        val document = Document()
        // The values are left, right, top and bottom margins in points. They affect flowing
        // paragraphs, not the absolutely positioned image.
        document.setMargins(24f, 24f, 32f, 32f)

        document.setPageSize(PageSize.A4)
        return document
    }


    /**
     * 将文本列表按行导出为pdf
     * @return pdf文件的绝对路径,失败时返回空字符串
     */
    fun exportLines(lines: List<String>): String {
        try {
            val font = createFont()
            val document = createDocument()
            // 获取一个临时文件,用于保存pdf文档
            val pdfFile = FileUtils.createTempFile()

            val pdfWriter = PdfWriter.getInstance(document, FileOutputStream(pdfFile))
            // Elements can only be added between open and close, and the writer must already be
            // attached when open is called.
            document.open()
            lines.forEach {
                // Each string becomes one Paragraph, so it starts on a new line. Text longer than
                // the page width wraps inside the margins.
                val lineByLineElement: Phrase = Paragraph(Chunk(it, font))
                lineByLineElement.font = font
                document.add(lineByLineElement)
            }
            document.close()
            pdfWriter.close()
            return pdfFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
