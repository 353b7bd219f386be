/*
 * Manages files kept in a subfolder of the app's internal files directory. It creates uniquely
 * named timestamped files, lists and dates them, picks an icon by extension, copies files in and
 * shares them through a chooser. Most functions reach the Context through
 * ActivityStack.application. Both temp-file helpers go through createFileWithExtension.
 */
package app.device.encoding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import app.network.http.util.ActivityStack
import app.ui.home.StringDecoder
import com.velvadex.common.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    // 根据文件扩展名返回对应的图标资源ID
    @JvmStatic
    fun getFileIconResId(file: File) = when (file.extension) {
        // The match is on file.extension, the text after the last dot, compared case-sensitively.
        // Two names share the Word icon.
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.ic_book_pdf
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.ic_book_word
        else -> R.drawable.ic_book_file                // 默认文件图标
    }

    // 创建指定扩展名的新文件
    @JvmStatic
    @Throws(IOException::class)
    fun createFileWithExtension(extension: String): File {
        val context = ActivityStack.application

        // 生成时间戳格式化文件名
        val timeStamp: String = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Locale.getDefault()
        ).format(Date(System.currentTimeMillis()))

        // 获取应用内部文件目录
        val rootPath = File(context.filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The mkdirs result is ignored. If the folder cannot be made, createNewFile below throws
        // IOException to the caller.
        if (!rootPath.exists()) rootPath.mkdirs()

        var fileName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeStamp + "." + extension
        var count = 0

        // 确保文件名唯一
        while (File(rootPath, fileName).exists()) {
            // Example: if the base name is taken, the loop tries the suffix -0, then -1 and so on.
            // The first duplicate therefore gets -0.
            fileName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeStamp + "-" + count + "." + extension
            count++
        }

        // 创建新文件
        val temp = File(rootPath, fileName)
        temp.createNewFile()
        return temp
    }

    // 使用固定扩展名创建文件
    @JvmStatic
    @Throws(IOException::class)
    fun createDefaultTempFile() = createFileWithExtension(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // 使用固定扩展名创建临时文件
    @JvmStatic
    @Throws(IOException::class)
    fun createTempFile() = createFileWithExtension(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // 获取文件的修改日期
    @JvmStatic
    fun getModifiedDate(file: File): String {
        // A missing file has lastModified 0, so it formats as the epoch in the default time zone.
        val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Locale.getDefault())
        return dateFormat.format(Date(file.lastModified()))
    }

    // 分享文件
    @JvmStatic
    fun shareFile(filePath: String, fileType: String) {
        // The authority must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws IllegalArgumentException.
        val application = ActivityStack.application
        // 构建FileProvider的authority
        val authority = application.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val file = File(filePath)

        // 根据Android版本获取文件Uri
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(application, authority, file)
        } else {
            Uri.fromFile(file)
        }

        // 创建分享Intent
        val shareIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), file.name)
            type = fileType
        }

        // 弹出应用选择器并启动
        val chooser = Intent.createChooser(shareIntent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        // NEW_TASK is required because the chooser starts from the application context, not an
        // activity.
        application.startActivity(chooser)
    }

    // 列出文件存储目录中的文件
    @JvmStatic
    fun listStoredFiles(): List<File>? {
        // This is null when the folder is missing or unreadable, as listFiles returns, and the
        // file order is unspecified.
        return File(ActivityStack.application.filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf())).listFiles()?.asList()
    }

    // 获取文件存储目录
    @JvmStatic
    fun getFilesFolder(context: Context) = File(context.filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // 将文件复制到应用内部存储
    fun copyToFilesDir(originPath: String): String {
        var targetPath = ""
        // Kotlin's copyTo creates the target folder and replaces a same-named file. Any exception,
        // such as a missing source, yields an empty path.
        try {
            val context = ActivityStack.application
            val filesDir = File(context.filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val inputFile = File(originPath)
            val outFile = File(filesDir, inputFile.name)

            // 复制文件
            inputFile.copyTo(outFile, overwrite = true)
            targetPath = outFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            targetPath = ""
        }
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetPath
        )
        return targetPath
    }
}
