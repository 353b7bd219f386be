/*
 * Scans external storage, installed packages and the media store for things a user can clear, then
 * deletes or uninstalls the entries marked selected. Each scan fills shared mutable lists on this
 * object and reports finds through a callback. It ends by sending a SelectableJunk with isMessage
 * set, after all its work. The delete and uninstall methods later walk those same lists and act
 * only on entries whose isSelected is true, so a scan has to run before its matching delete.
 * classifyFile is the single sorting point: it picks a list for each file and appends to it.
 */
package app.clean.scan

import app.network.http.util.ActivityStack

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import com.velvadex.lib_clean.NotificationService
import com.velvadex.lib_clean.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

object CleanManager {

    /**
     * Read once, when the object is first touched, so ActivityStack.application must be set before
     * any CleanManager use; junkTypes resolves its labels from it at that same moment.
     */
    private val application = ActivityStack.application

    //垃圾类型
    val adJunk = mutableListOf<SelectableJunk>()
    val appJunk = mutableListOf<SelectableJunk>()
    val cacheJunk = mutableListOf<SelectableJunk>()
    val tempJunk = mutableListOf<SelectableJunk>()
    val binJunk = mutableListOf<SelectableJunk>()
    val logJunk = mutableListOf<SelectableJunk>()
    val thumbJunk = mutableListOf<SelectableJunk>()
    val apkJunk = mutableListOf<SelectableJunk>()
    val emptyJunk = mutableListOf<SelectableJunk>()
    /**
     * Nine labelled categories that scanJunk clears, deleteJunk walks and scanLargeFiles trims
     * back by index; largeFiles, appItems and mediaItems are not among them.
     */
    val junkTypes = listOf(
        JunkItem(
            application.getString(R.string.text_junk_type_app),
            CleanManager.appJunk
        ),
        JunkItem(
            application.getString(R.string.text_junk_type_cache), CleanManager.cacheJunk
        ),
        JunkItem(
            application.getString(R.string.text_junk_type_temp), CleanManager.tempJunk
        ),
        JunkItem(
            application.getString(R.string.text_junk_type_bin), CleanManager.binJunk
        ),
        JunkItem(
            application.getString(R.string.text_junk_type_log), CleanManager.logJunk
        ),
        JunkItem(
            application.getString(R.string.text_junk_type_thumb),
            CleanManager.thumbJunk
        ),
        JunkItem(
            application.getString(R.string.text_junk_type_ad), CleanManager.adJunk
        ),
        JunkItem(
            application.getString(R.string.text_junk_type_apk), CleanManager.apkJunk
        ),
        JunkItem(
            application.getString(R.string.text_junk_type_empty), CleanManager.emptyJunk
        ),
    )


    //应用类型
    val appItems = mutableListOf<SelectableJunk>()
    //多媒体类型
    val mediaItems = mutableListOf<SelectableJunk>()

    //大文件类型
    val largeFiles = mutableListOf<SelectableJunk>()


    /**
     * 扫描所有垃圾文件
     */
    fun scanJunk(
        scope: CoroutineScope, callback: (SelectableJunk) -> Unit,
    ) {
        // Only the junkTypes lists are cleared; entries classifyFile adds to largeFiles during
        // this scan join whatever largeFiles already holds.
        junkTypes.forEach { it.items.clear() }
        // The three steps run one after another in a single coroutine: known app paths, the ad
        // folders, then the recursive walk from the storage root at depth 0. The isMessage item
        // follows only after all three return.
        scope.launch(
            block = {
                //扫描并更新进度
                scanAppJunk(callback)
                scanAd(callback)
                scanOther(Environment.getExternalStorageDirectory(), 0, callback)
                callback(
                    SelectableJunk(
                        isMessage = true,
                    )
                )
            })
    }

    /**
     * Each entry pairs a display label with paths relative to the external storage root; every
     * hit, whatever its label, goes into appJunk.
     */
    val authCallbacks by lazy {
        listOf(
            AuthCallback(
                application.getString(R.string.text_junk_apk), arrayOf(
                    "albumCache",
                    "/Android/data/com.gimi.qqgshow/files/gshow_rc_download_path/.unzipPath/apk/",
                )
            ), AuthCallback(
                application.getString(R.string.text_junk_app), arrayOf(
                    "Android/data/",
                    "Android/obb/",
                )
            )
        )
    }

    /**
     * 扫描App残留
     */
    private suspend fun scanAppJunk(callback: (SelectableJunk) -> Unit) {

        authCallbacks.forEach { authCallback ->
            authCallback.paths.forEach { path ->
                val root = Environment.getExternalStorageDirectory()
                // File(parent, child) resolves the child under the parent even when it begins with
                // a slash, so both path styles above end up under the storage root.
                val file = File(root, path)
                if (file.exists()) {
                    val junk = SelectableJunk(authCallback.name, file.length(), file.path, true)
                    // The callback runs on an IO-dispatcher thread, so a caller touching views
                    // must switch threads itself; appJunk.add comes after it returns, so the
                    // callback cannot yet see the current item in the list.
                    withContext(Dispatchers.IO) {
                        callback(junk)
                    }
                    appJunk.add(junk)
                }
            }
        }

    }

    val adCacheFolderNames by lazy {
        listOf(
            "BDmediacache",
            "admediacache",
        )
    }

    /**
     * 扫描广告缓存
     */
    private suspend fun scanAd(callback: (SelectableJunk) -> Unit) {

        // The ad folders are looked for only directly under the storage root, not deeper; the
        // folder name doubles as the label.
        adCacheFolderNames.forEach { path ->
            val root = Environment.getExternalStorageDirectory()
            val file = File(root, path)
            if (file.exists()) {
                val junk = SelectableJunk(file.name, file.length(), file.path, true)
                withContext(Dispatchers.IO) {
                    callback(junk)
                }
                adJunk.add(junk)
            }
        }
    }

    // The steps of scanJunk under the names the coroutine files call
    suspend fun clean(callback: (SelectableJunk) -> Unit) = scanAppJunk(callback)
    suspend fun scanNetwork(callback: (SelectableJunk) -> Unit) = scanAd(callback)
    suspend fun scanDirectory(dir: File, depth: Int, callback: (SelectableJunk) -> Unit) =
        scanOther(dir, depth, callback)

    /**
     * 递归扫描其他项(空文件、大文件、缓存、缩略图、垃圾文件、安装包、临时文件和日志)，最多5层
     */
    private suspend fun scanOther(
        dir: File, depth: Int, callback: (SelectableJunk) -> Unit,
    ) {
        if (!dir.exists()) return
        // Depth starts at 0 and recursion happens only below 5, so directories at depths 0 through
        // 5 get listed, six levels in all; this guard only stops a caller passing more than 5.
        if (depth > 5) return

        // listFiles gives null for a plain file or an unreadable directory, which ends the walk on
        // that branch.
        val files = dir.listFiles() ?: return
        for (file in files) {
            // An entry that classifies is reported and never descended into: a folder whose name
            // contains "cache" is listed whole and its contents are not visited.
            val junk = classifyFile(file)
            if (junk != null) {
                withContext(Dispatchers.IO) {
                    callback(junk)
                }
            } else if (depth < 5) {
                scanOther(file, depth + 1, callback)
            }
        }
    }


    /**
     * 按大小和文件名归类并加入对应列表，无法归类时返回null
     */
    fun classifyFile(file: File): SelectableJunk? {
        // The first matching branch wins, so order decides the category: a 0-byte "cache.tmp" is
        // empty junk, and "backup_cache.log" lands in cacheJunk because cache is tested before
        // log.
        return when {
            file.length() <= 0 -> SelectableJunk(file.name, file.length(), file.path, true)
                .also { emptyJunk.add(it) }

            // Files of 20 * 1024 * 1024 = 20,971,520 bytes or more start unselected, unlike every
            // other category, and sit outside junkTypes, so deleteJunk skips them.
            file.length() >= 20 * 1024 * 1024 -> SelectableJunk(
                file.name, file.length(), file.path, isSelected = false
            ).also { largeFiles.add(it) }

            file.name.contains("cache", ignoreCase = true) -> SelectableJunk(
                file.name, file.length(), file.path, true
            ).also { cacheJunk.add(it) }

            file.name.contains("thumbnails", ignoreCase = true) || file.name.contains(
                "thumb", ignoreCase = true
            ) -> SelectableJunk(
                file.name, file.length(), file.path, true
            ).also { thumbJunk.add(it) }

            file.name.contains("bin", ignoreCase = true) -> SelectableJunk(
                file.name, file.length(), file.path, true
            ).also { binJunk.add(it) }

            file.name.contains(".apk", ignoreCase = true) -> SelectableJunk(
                file.name, file.length(), file.path, true
            ).also { apkJunk.add(it) }

            file.name.contains("temp", ignoreCase = true) || file.name.contains(
                "tmp", ignoreCase = true
            ) -> SelectableJunk(
                file.name, file.length(), file.path, true
            ).also { tempJunk.add(it) }

            file.name.contains("log", ignoreCase = true) || file.name.contains(
                "log.txt", ignoreCase = true
            ) -> SelectableJunk(
                file.name, file.length(), file.path, true
            ).also { logJunk.add(it) }

            else -> null
        }
    }

    /**
     * 删除所有类型中已选中的垃圾文件
     */
    fun deleteJunk() {
        // The result of delete is ignored; File.delete removes only files and empty directories,
        // so a listed folder that still has contents stays on disk.
        junkTypes.forEach {
            it.items.forEach { item ->
                if (item.isSelected) {
                    val file = File(item.path)

                    if (file.exists()) {
                        file.delete()
                    }

                }
            }
        }

    }


    /**
     * 扫描已安装的应用
     */
    fun scanApps(
        scope: CoroutineScope, callback: (SelectableJunk) -> Unit,
    ) {
        // Cleared on the caller's thread before launching; the label comes from the package
        // manager, size is 0, and the package name goes in the path slot.
        appItems.clear()
        scope.launch(
            block = {
                val packageManager = application.packageManager

                val installedApps = packageManager.getInstalledPackages(0).filter {
                    // Packages without applicationInfo are dropped here, which is what the !!
                    // calls below rely on.
                    it.applicationInfo != null
                }

                withContext(Dispatchers.IO) {
                    // Both the appItems additions and the per-app callbacks run on the IO
                    // dispatcher; the final isMessage item runs back in the scope's own context.
                    installedApps.forEach {
                        val junk = SelectableJunk(
                            packageManager.getApplicationLabel(
                                it.applicationInfo!!
                            ).toString(), 0, it.applicationInfo!!.packageName, false
                        )
                        appItems.add(junk)
                        callback(junk)
                    }
                }
                callback(
                    SelectableJunk(
                        isMessage = true,
                    )
                )
            })
    }

    /**
     * 扫描媒体图片
     */
    fun scanImages(callback: (SelectableJunk) -> Unit) {
        // Runs synchronously on the caller's thread and sends no per-item callbacks, only the
        // final isMessage item.
        mediaItems.clear()
        //扫描图片
        val imageCursor = application.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "bucket_display_name"
        )
        // Rows are sorted by album name, and only images whose path contains "DCIM", "相机" or
        // "Camera" are kept; null path or name columns become empty strings.
        imageCursor?.let { cursor ->
            while (cursor.moveToNext()) {
                val path =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)) ?: ""
                val name = cursor.getString(
                    cursor.getColumnIndex(
                        MediaStore.Images.Media.DISPLAY_NAME
                    )
                ) ?: ""
                val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                SelectableJunk(
                    name, size, path, false
                ).also {
                    if (path.contains("DCIM") || path.contains("相机") || path.contains(
                            "Camera"
                        )
                    ) {
                        mediaItems.add(it)
                    }
                }
            }
            cursor.close()
        }
        callback(
            SelectableJunk(
                isMessage = true,
            )
        )
    }

    /**
     * 扫描媒体视频
     */
    fun scanVideos(callback: (SelectableJunk) -> Unit) {

        // Shares mediaItems with scanImages, so either scan replaces the other's results, and
        // deleteMedias acts on whichever ran last.
        mediaItems.clear()
        //扫描视频
        val videoCursor = application.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "title"
        )
        videoCursor?.let { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)) ?: ""
                val name =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)) ?: ""
                val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                SelectableJunk(
                    name, duration, path, false
                ).also {
                    mediaItems.add(it)
                }
            }
            cursor.close()
        }
        callback(
            SelectableJunk(
                isMessage = true,
            )
        )
    }

    fun uninstallPackage(pkg: String) {
        val uri = Uri.parse("package:$pkg")
        val intent = Intent(Intent.ACTION_DELETE, uri).apply {
            // The intent is started from the application context rather than an activity, which
            // needs FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        application.startActivity(intent)
    }

    fun uninstallSelectedApps() {
        // Opens one system uninstall prompt per selected app, each in its own task; whether the
        // app is removed is left to the user.
        appItems.forEach {
            if (it.isSelected) {
                // scanApps keeps the package name in the path slot; the name is the app's label
                uninstallPackage(it.path)
            }
        }
    }

    fun deleteMedias() {
        val list = mutableListOf<String>()
        mediaItems.forEach {
            if (it.isSelected) {
                Log.e("tester", "CleanManager->deleteMedias->第244行:" + it.path)
                val file = File(it.path)
                Log.e("tester", "CleanManager->deleteMedias->第245行:" + file.exists())
                // A path is listed for the media scanner whenever the file existed, whether or not
                // delete then succeeded.
                if (file.exists()) {
                    val delete = file.delete()
                    list.add(it.path)
                    Log.e("tester", "CleanManager->deleteMedias->第250行:" + delete)
                }
            }
        }
        // 通知媒体库更新已删除的文件
        if (!list.isEmpty()) {
            // Asks the media store to rescan the listed paths so removed files drop out of it;
            // null MIME types let the scanner decide, and there is no completion callback.
            MediaScannerConnection.scanFile(
                ActivityStack.application, list.toTypedArray(), null, null
            )
        }

    }

    /**
     * Only reads NotificationService.instance and discards the value.
     */
    fun updateNotification() {
        NotificationService.instance
    }

    fun scanLargeFiles(
        scope: CoroutineScope, callback: (SelectableJunk) -> Unit,
    ) {
        largeFiles.clear()
        // Reuses scanOther, which also appends every classified entry to the junkTypes lists.
        // Their sizes are recorded first and the tail added by this walk is cut off afterwards: a
        // cacheJunk of 3 that grows to 5 is trimmed back to 3. largeFiles is not in junkTypes, so
        // its fresh entries stay.
        scope.launch(
            block = {
                //获取内部存储根目录
                val rootDir = Environment.getExternalStorageDirectory()

                val kept = junkTypes.map { it.items.size }
                scanOther(rootDir, 0) { junk ->
                    if (junk.size >= 20 * 1024 * 1024) {
                        // Only finds of at least 20,971,520 bytes reach the caller, which matches
                        // what classifyFile sends to largeFiles, since such a file can never hit
                        // the empty branch first.
                        callback(junk)
                    }
                }
                junkTypes.forEachIndexed { i, type ->
                    type.items.subList(kept[i], type.items.size).clear()
                }
                callback(
                    SelectableJunk(
                        isMessage = true,
                    )
                )
            },
        )

    }

    /**
     * 删除已选中的大文件
     */
    fun deleteLargeFiles() {
        // Deleted entries stay in largeFiles until the next scanLargeFiles clears it.
        largeFiles.forEach {
            if (it.isSelected) {
                val file = File(it.path)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

}
