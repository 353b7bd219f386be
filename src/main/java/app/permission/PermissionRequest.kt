/*
 * Extension and top-level helpers route permission requests into requestPermissions, which builds
 * a rationale string, configures a RequestThrottle and sends the outcome to an onGranted or
 * onDenied callback. Each wrapper passes an empty permission array, so with them the rationale
 * stays empty. A separate Fragment extension opens a settings screen through an intent whose
 * action comes from StringDecoder.
 */
package app.permission

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.sceneform.home.RequestThrottle
import app.ui.home.StringDecoder
import app.ui.rationale.RationaleMessage
import com.velvadex.common.R

/**
 * Denial is not handled here; because isCenter is true, a denial runs the empty default onDenied
 * and then RequestThrottle.cancel.
 */
fun Activity.requestPermissionOrRun(doAfterPermission: () -> Unit) {
    requestPermissions(this, arrayOf(),
        isCenter = true,
        onGranted = { doAfterPermission.invoke() }
    )
}

/**
 * The three helpers below have identical bodies; each passes isCenter false, so a denial only runs
 * onDenied.
 */
fun requestPermissionsSilently(
    context: Activity,
    onDenied: () -> Unit,
    onGranted: () -> Unit
) {
    requestPermissions(context, arrayOf(), false, onDenied, onGranted = onGranted)
}

fun requestPermissionsBasic(
    context: Activity,
    onDenied: () -> Unit,
    onGranted: () -> Unit
) {
    requestPermissions(context, arrayOf(), false, onDenied, onGranted = onGranted)
}

fun requestPermissionsPlain(
    context: Activity,
    onDenied: () -> Unit,
    onGranted: () -> Unit
) {
    requestPermissions(context, arrayOf(), false, onDenied, onGranted = onGranted)
}

fun requestPermissions(
    context: Activity,
    permissions: Array<String>,
    isCenter: Boolean,
    onDenied: () -> Unit = {},
    onGranted: () -> Unit
) {
    // Stays empty when permissions is empty, since the loop then never runs.
    var des = ""

    // Build the rationale text from the requested permission groups
    permissions.forEach {
        if(permissions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            des += context.getString(R.string.camera_permission_des_msg)
        } else if(permissions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || permissions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            des += context.getString(R.string.storage_permission_des_msg)
        } else if(permissions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            des += context.getString(R.string.location_permission_des_msg)
        } else if(permissions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            des += context.getString(R.string.manage_storage_permission_des_msg)
        }
    }

    val throttleRequest = RequestThrottle.create(context)
    throttleRequest.reset()
    throttleRequest.setPermissions(permissions)
    throttleRequest.setRationale(RationaleMessage(des))
    // The second argument tells whether every requested permission was granted
    throttleRequest.request { _, isAllGranted ->
        if (!isAllGranted) {
            onDenied.invoke()
            // onDenied has already run by the time cancel is called.
            if (isCenter) {
                RequestThrottle.cancel(context)
            }
        } else {
            onGranted.invoke()
        }
    }
}

fun Fragment.openPermissionSettings() {

    val setting = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val intent = Intent().apply {
        this.action = setting
    }
    // The result comes back to this fragment's onActivityResult under request code 1212.
    startActivityForResult(intent, 1212)
}
