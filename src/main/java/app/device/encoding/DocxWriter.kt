/*
 * Writes a list of text lines into a new Word document with Apache POI and returns the file's
 * path. saveLinesAsDocx gets a uniquely named file from FileUtils.createTempFile and puts every
 * line into one run of a single paragraph. It then streams the document into that file.
 */
package app.device.encoding

import android.util.Log
import app.ui.home.StringDecoder
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.FileOutputStream

object DocxWriter {

    /**
     * 将文本列表保存为Word文档
     *
     * @param lines 需要写入文件的文本列表
     * @return 保存成功返回文件绝对路径，失败返回空字符串
     */
    fun saveLinesAsDocx(lines: List<String>): String {
        // Any exception, including failure to create the file, ends in the catch. Callers must
        // therefore treat an empty string as failure, since nothing is thrown to them.
        return try {
            // 创建XWPF文档对象
            val document = XWPFDocument()

            // 创建临时文件用于存储文档
            val docxFile = FileUtils.createTempFile()

            // 创建段落并添加文本行
            val paragraph = document.createParagraph().createRun()
            // Each line is followed by a break, so the document ends with an empty line, and an
            // empty list leaves one empty paragraph.
            lines.forEach { line ->
                paragraph.setText(line) // 添加文本内容
                paragraph.addBreak()    // 换行
            }

            // 写入文档到文件
            val outputStream = FileOutputStream(docxFile)
            document.write(outputStream) // 保存文档
            outputStream.close()

            // 返回文件绝对路径
            docxFile.absolutePath
        } catch (e: Exception) {
            // 打印异常堆栈和错误日志
            e.printStackTrace()
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e
            )
            // 发生异常时返回空字符串
            ""
        }
    }
}
