package app.clean.scan

import android.app.Application
import android.app.Notification
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import app.network.http.util.ActivityStack
import app.ui.scan.RequestThrottle
import com.velvadex.lib_clean.NotificationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowNotificationListenerService
import java.io.File
import java.io.RandomAccessFile

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
// The cleans go through RequestThrottle, whose event report then stops at EventReporter's hidden
// base URL; what is deleted is deleted before that.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CleanManagerTest {
    /**
     * Every fixture file is made under the Robolectric external-storage root, which is the tree
     * the scans walk.
     */
    private lateinit var root: File

    @Before
    fun setUp() {
        ActivityStack.register(RuntimeEnvironment.getApplication())
        root = Environment.getExternalStorageDirectory()
    }

    /**
     * setLength gives the file its size without writing any content. The default is 10 bytes, and
     * 0 makes an empty file.
     */
    private fun file(path: String, size: Long = 10) = File(root, path).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    /**
     * Compares names as a set, so discovery order and repeats do not matter.
     */
    private fun names(list: List<SelectableJunk>) = list.map { it.name }.toSet()

    @Test
    fun junkScanFindsEachCategoryWithinFiveLevelsAndCleanDeletesOnlyTheSelected() {
        // Anything under Android/data is reported as one "App leftovers" entry whose path is
        // Android/data itself.
        file("Android/data/com.example/files/note.txt")
        file("BDmediacache/ad.dat")
        val empty = file("docs/empty.txt", 0)
        // 20L shl 20 is 20,971,520 bytes (20 MiB). That is exactly the large-file limit, since one
        // byte less is not classified.
        val large = file("docs/movie.mp4", 20L shl 20)
        // 300 bytes, so the reported size can be checked against the real length.
        val log = file("docs/app.log", 300)
        val apk = file("docs/setup.apk")
        val tmp = file("docs/x.tmp")
        val thumb = file("docs/thumb.jpg")
        val keep = file("docs/keep.txt")
        // The fifth directory level is still scanned. The file a level deeper is neither reported
        // nor deleted.
        file("d1/d2/d3/d4/d5/deep.log")
        val tooDeep = file("d1/d2/d3/d4/d5/d6/deeper.log")

        val found = mutableListOf<SelectableJunk>()
        // Each find goes to the callback. The last item has isFinished set, and exactly one item
        // is a message.
        runBlocking { CleanManager.scanJunk(this) { found += it } }

        assertTrue(found.last().isFinished)
        assertEquals(1, found.count { it.isMessage })
        assertEquals(setOf("App leftovers"), names(CleanManager.appJunk))
        assertEquals(File(root, "Android/data").path, CleanManager.appJunk[0].path)
        assertEquals(setOf("BDmediacache"), names(CleanManager.adJunk))
        assertEquals(setOf("empty.txt"), names(CleanManager.emptyJunk))
        assertEquals(setOf("app.log", "deep.log"), names(CleanManager.logJunk))
        assertEquals(300L, CleanManager.logJunk.first { it.name == "app.log" }.size)
        assertEquals(setOf("setup.apk"), names(CleanManager.apkJunk))
        assertEquals(setOf("x.tmp"), names(CleanManager.tempJunk))
        assertEquals(setOf("thumb.jpg"), names(CleanManager.thumbJunk))
        // keep.txt matches no category, so it is never reported.
        assertFalse(found.any { it.path == tooDeep.path || it.path == keep.path })
        // Large files are listed but start unselected, so the junk clean leaves them alone.
        assertFalse(CleanManager.largeFiles.single { it.path == large.path }.isSelected)
        assertEquals("Log files", CleanManager.junkTypes[4].title)

        // Unchecking a found entry keeps it out of the clean.
        CleanManager.logJunk.first { it.name == "app.log" }.isChecked = false
        // runCatching absorbs the failure that comes after the deletes; only the file state is
        // asserted.
        runCatching { RequestThrottle.trackJunkClean() }

        listOf(empty, apk, tmp, thumb).forEach { assertFalse(it.path, it.exists()) }
        listOf(log, keep, large, tooDeep).forEach { assertTrue(it.path, it.exists()) }
        // deep.log was found at the fifth level and stayed checked, so it is deleted.
        assertFalse(File(root, "d1/d2/d3/d4/d5/deep.log").exists())
    }

    @Test
    fun classificationTakesSizeFirstThenNamesInOrder() {
        // Finds the list that holds the very object returned (by identity), checked in this order.
        // Null means classifyFile rejected the file.
        fun kind(name: String, size: Long): List<SelectableJunk>? {
            val junk = CleanManager.classifyFile(file("rules/$name", size)) ?: return null
            return listOf(
                CleanManager.emptyJunk, CleanManager.largeFiles, CleanManager.cacheJunk,
                CleanManager.thumbJunk, CleanManager.binJunk, CleanManager.tempJunk, CleanManager.logJunk
            ).first { list -> list.any { it === junk } }
        }
        // A zero-byte file is empty junk even with a .log name, because size is tested before
        // names.
        assertTrue(kind("app.log", 0) === CleanManager.emptyJunk)
        // 25 MiB makes a large file despite the .bin name.
        assertTrue(kind("cache.bin", 25L shl 20) === CleanManager.largeFiles)
        // "thumb_cache" lands in cache, not thumbnails, so the cache rule is tried first.
        assertTrue(kind("thumb_cache", 5) === CleanManager.cacheJunk)
        assertTrue(kind("Thumbnails.db", 5) === CleanManager.thumbJunk)
        // Name matching ignores case, as "trash.BIN" and "TEMP_1" show.
        assertTrue(kind("trash.BIN", 5) === CleanManager.binJunk)
        assertTrue(kind("TEMP_1", 5) === CleanManager.tempJunk)
        // One byte under 20 MiB with an unmatched name is not junk at all.
        assertTrue(kind("edge", (20L shl 20) - 1) == null)
    }

    @Test
    fun largeFileScanReportsOnlyLargeFilesAndCleanRemovesTheSelectedOne() {
        val a = file("big/a.iso", 20L shl 20)
        val b = file("big/b.iso", 30L shl 20)
        file("big/small.log", 5)

        val found = mutableListOf<SelectableJunk>()
        runBlocking { CleanManager.scanLargeFiles(this) { found += it } }

        // The item with hasItems ends the scan; the others are the files found. small.log (5
        // bytes) is not reported.
        assertEquals(setOf("a.iso", "b.iso"), names(found.filter { !it.hasItems }))
        // the walk leaves the junk lists, which the junk clean deletes from, as they were
        assertFalse(CleanManager.logJunk.any { it.name == "small.log" })
        assertTrue(found.last().hasItems)
        // A large file must be selected explicitly before the clean; a.iso is not selected, so it
        // stays.
        CleanManager.largeFiles.first { it.name == "b.iso" }.isSelected = true
        runCatching { RequestThrottle.trackLargeClean() }
        assertTrue(a.exists())
        assertFalse(b.exists())
    }

    @Test
    fun photoScanKeepsOnlyDcimPathsVideoScanKeepsAllAndCleanDeletesTheSelected() {
        val photo = file("DCIM/Camera/p1.jpg")
        val video = file("Movies/v1.mp4", 99)
        // A fake "media" provider answers the media queries. Image URIs get a DCIM photo and a
        // Download photo; any other URI gets the video rows.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("_data", "_display_name", "_size")).apply {
                    if (u.pathSegments.contains("images")) {
                        addRow(arrayOf(photo.path, "p1.jpg", 10L))
                        // This path is outside DCIM, so the image scan drops it.
                        addRow(arrayOf(File(root, "Download/d.jpg").path, "d.jpg", 10L))
                    } else {
                        addRow(arrayOf(video.path, null, 99L))  // a video with no display name
                        addRow(arrayOf(null, "gone.mp4", 5L))  // and one with no path
                    }
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })

        val ends = mutableListOf<SelectableJunk>()
        CleanManager.scanImages { ends += it }
        assertEquals(listOf(photo.path), CleanManager.mediaItems.map { it.path })
        CleanManager.scanVideos { ends += it }
        // The video scan replaces mediaItems. A missing display name becomes "", and a row without
        // a path is still kept.
        assertEquals(listOf("" to 99L, "gone.mp4" to 5L), CleanManager.mediaItems.map { it.name to it.size })
        // Each media scan ends with one message item, so two in total.
        assertTrue(ends.all { it.isMessage } && ends.size == 2)

        // mediaItems now holds the videos, so index 0 is v1.mp4.
        CleanManager.mediaItems[0].isSelected = true
        runCatching { RequestThrottle.trackCleaner() }
        assertFalse(video.exists())
        assertTrue(photo.exists())
        // The deleted path is handed to the media scanner so the media index drops it too.
        assertEquals(setOf(video.path), ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun appScanListsInstalledAppsAndUninstallAsksForTheSelectedPackage() {
        val app = RuntimeEnvironment.getApplication()
        // Installing into the shadow package manager makes the app visible to scanApps.
        // nonLocalizedLabel supplies the name "Notes".
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                nonLocalizedLabel = "Notes"
            }
        })
        val found = mutableListOf<SelectableJunk>()
        runBlocking { CleanManager.scanApps(this) { found += it } }
        val notes = CleanManager.appItems.single { it.name == "Notes" }
        assertTrue(found.last().isMessage && found.contains(notes))

        notes.isSelected = true
        // The selected app is removed by starting an ACTION_DELETE activity with a "package:" URI.
        CleanManager.uninstallSelectedApps()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, intent.action)
        assertEquals("package:com.example.notes", intent.dataString)
    }

    @Test
    fun notificationCleanClearsTheListenersNotifications() {
        // The shadow holds one active notification, which the clean has to remove.
        val service = Robolectric.setupService(NotificationService::class.java)
        val shadow = Shadow.extract<ShadowNotificationListenerService>(service)
        shadow.addActiveNotification("com.example.chat", 1, Notification())
        runCatching { RequestThrottle.trackNotificationClean() }
        assertEquals(0, service.activeNotifications.size)
    }
}
