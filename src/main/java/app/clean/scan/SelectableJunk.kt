package app.clean.scan

import android.graphics.drawable.Drawable

/**
 * One thing a scan finds (a file, a folder or an app) and whether it is selected for cleaning; built
 * with isMessage (or isEndOfScan, isComplete) it is instead the signal that the scan has ended.
 */
class SelectableJunk(
    val name: String = "",
    val size: Long = 0,
    val path: String = "",
    var isSelected: Boolean = false,
    val icon: Drawable? = null,
    val packageName: String = "",
    isMessage: Boolean = false,
    isEndOfScan: Boolean = false,
    isComplete: Boolean = false,
) {
    /**
     * Any one of the three flags marks the end-of-scan signal. Once merged they can't be told
     * apart, so isFinished and hasItems read the same value.
     */
    val isMessage = isMessage || isEndOfScan || isComplete

    // The names the screens and the bindings read
    var isChecked by this::isSelected
    /**
     * isChecked is bound to isSelected, so setting either one changes both.
     */
    val isFinished get() = isMessage
    val hasItems get() = isMessage
    val summary get() = name
}

/**
 * Other screens use these names for the same class.
 */
typealias NetworkMonitor = SelectableJunk
typealias DeepCleanScanResult = SelectableJunk

/** A junk category: its title and the items found in it. */
class JunkItem(val title: String, val items: MutableList<SelectableJunk>)

/** A junk path rule: the category name and the paths, relative to external storage, that it covers. */
class AuthCallback(val name: String, val paths: Array<String>)
