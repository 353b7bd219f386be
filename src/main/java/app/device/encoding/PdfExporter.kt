package app.device.encoding

import SyraVik.O0o00u16cO0o00u339u16c.oOooou11aoOooou44eu11a.u57a1u7396
import SyraVik.O0o00u16cO0o00u339u16c.oOooou11aoOooou44eu11a.u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad
import SyraVik.O0o00u16cO0o00u339u16c.oOooou11aoOooou44eu11a.u8f92u8ff3u5704u88a1u76aau90deu7b9f
import SyraVik.O0o00u16cO0o00u339u16c.oOooou11aoOooou44eu11a.u9178u605au8fb0u6a54u7e8bu9efa
import SyraVik.O0o00u16cO0o00u339u16c.oOooou11aoOooou44eu11a.u9500u859eu91a3u6214u6516u9917
import SyraVik.O0o00u16cO0o00u339u16c.oOooou11aoOooou44eu11a.u9550u85fb
import app.ui.home.StringDecoder

import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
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

            val lineByLineElement = u9178u605au8fb0u6a54u7e8bu9efa.I1(content)
            lineByLineElement.il丨iiL丨(u9500u859eu91a3u6214u6516u9917(u8f92u8ff3u5704u88a1u76aau90deu7b9f.ILil))

            val diff = document.丨il().丨l丨() - lineByLineElement.lIIiIlL丨()
            lineByLineElement.IIi1II(diff / 2.toFloat(), (document.丨il().LlLI1() - lineByLineElement.ill1LI1l()) / 2.toFloat())
            document.IL1Iii(lineByLineElement)

            document.close()
            pdfWriter.close()

            return pdfFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun createFont(): Font {
        return u9550u85fb.ILil(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false,
            16f
        )
    }


    /**
     * 创建PDF文档并设置页边距与页面大小
     */
    fun createDocument(): u57a1u7396 {
        val document = u57a1u7396()
        document.I丨L(24f, 24f, 32f, 32f)

        document.I1I(u8f92u8ff3u5704u88a1u76aau90deu7b9f.IL1Iii)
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
            document.open()
            lines.forEach {
                val lineByLineElement: Phrase = Paragraph(u844bu7533u6e4bu9ab6u6620u936eu79c4u6181u9393u7fad(it, font))
                lineByLineElement.font = font
                document.IL1Iii(lineByLineElement)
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
