package app.sceneform.home

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ui.rationale.RationaleMessage
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * One runtime-permission request per activity: the permissions asked for, the rationale shown
 * while the system asks, and the answer (the granted permissions, whether all were granted).
 */
class RequestThrottle private constructor(private val activity: Activity) {
    private var permissions: Array<String> = arrayOf()
    private var rationale: RationaleMessage? = null
    private var shown: Toast? = null
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    fun reset() {
        // reset also ends any open request, removing its rationale and its launcher.
        close()
        permissions = arrayOf()
        rationale = null
    }

    fun setPermissions(permissions: Array<String>) {
        this.permissions = permissions
    }

    fun setRationale(rationale: RationaleMessage) {
        this.rationale = rationale
    }

    fun request(onResult: (granted: List<String>, isAllGranted: Boolean) -> Unit) {
        // Taken now, so a later setPermissions doesn't change what the answer is matched against.
        val asked = permissions
        val missing = asked.filterNot { isGranted(it) }
        // When nothing is missing, the callback runs at once with every permission and no
        // rationale is shown. An empty array gives an empty list and true.
        if (missing.isEmpty()) {
            onResult(asked.toList(), true)
            return
        }
        rationale?.message?.takeIf { it.isNotEmpty() }?.let {
            shown = Toast.makeText(activity, it, Toast.LENGTH_LONG).apply { show() }
        }
        // The cast throws if the activity is not a ComponentActivity.
        val registry = (activity as ComponentActivity).activityResultRegistry
        launcher = registry.register(
            "permission-request", ActivityResultContracts.RequestMultiplePermissions()
        ) { answer ->
            close()
            // A permission also counts if it is granted now, even when the answer leaves it out.
            val granted = asked.filter { answer[it] == true || isGranted(it) }
            // Compared against everything asked. For example, 3 asked, 1 already granted and 2
            // granted in the answer gives true.
            onResult(granted, granted.size == asked.size)
        }.also { it.launch(missing.toTypedArray()) }
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun close() {
        shown?.cancel()
        shown = null
        launcher?.unregister()
        launcher = null
    }

    companion object {
        /**
         * Keys and values are both weak. create returns the same object only while a caller still
         * holds it.
         */
        private val requests = WeakHashMap<Activity, WeakReference<RequestThrottle>>()

        fun create(activity: Activity): RequestThrottle =
            requests[activity]?.get()
                ?: RequestThrottle(activity).also { requests[activity] = WeakReference(it) }

        /** Drops the activity's request: its rationale goes and a late answer is not delivered. */
        fun cancel(activity: Activity) {
            requests.remove(activity)?.get()?.close()
        }
    }
}
