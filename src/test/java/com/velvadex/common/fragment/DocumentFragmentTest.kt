package com.velvadex.common.fragment

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.device.encoding.FileUtils
import app.network.http.util.ActivityStack
import com.velvadex.common.R
import com.velvadex.common.databinding.FragmentDocumentLayoutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

// MyApp stops at CommonApp.getCurrentProcessName (a hidden service name), so this runs behind it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentFragmentTest {
    @Test
    fun myDocumentsListsSearchesAndSortsTheStoredFiles() {
        val app: Application = RuntimeEnvironment.getApplication()
        ActivityStack.register(app)
        // The screen lists documents from this folder, which may not exist yet.
        val dir = FileUtils.getFilesFolder(app).apply { mkdirs() }
        // The distinct modification times fix the sort order: report newest, then scan, then
        // notes.
        mapOf("report.pdf" to 3_000_000L, "notes.docx" to 1_000_000L, "scan.pdf" to 2_000_000L).forEach { (name, time) ->
            File(dir, name).apply { writeText(name); setLastModified(time) }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DocumentFragment()
        // Held at CREATED, so the fragment never creates its own view; the binding is supplied
        // below.
        activity.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        // Its data-binding layout stops at DataBinderMapperImpl.getDataBinder (a hidden tag): the binding
        // is made here from the screen's own layout, then the screen's own code runs.
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        fragment.binding = FragmentDocumentLayoutBindingImpl(null, inflater.inflate(R.layout.fragment_document_layout, null))
        fragment.initView(null)
        // The lifecycle stops at CREATED, so onResume is called by hand, and the listing appears
        // after it.
        fragment.onResume()

        val names = { fragment.displayedFiles.map { it.name } }
        assertEquals(setOf("report.pdf", "notes.docx", "scan.pdf"), names().toSet())
        assertEquals(View.GONE, fragment.binding.ivEmpty.visibility)
        assertEquals("3", fragment.binding.tvCount.text.toString())

        // Typing filters at once by name substring, and the count follows the filtered list.
        fragment.binding.etSearch.setText("pdf")
        assertEquals(setOf("report.pdf", "scan.pdf"), names().toSet())
        assertEquals("2", fragment.binding.tvCount.text.toString())

        fragment.binding.cbSort.performClick()
        assertEquals(listOf("report.pdf", "scan.pdf"), names())     // newest first
        fragment.binding.cbSort.performClick()
        assertEquals(listOf("scan.pdf", "report.pdf"), names())     // then oldest first
    }
}
