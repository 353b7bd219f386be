/*
 * Keeps process-wide permission state. setup stores the full permission list, its parallel
 * descriptions and the policy links. requestPermissions then collects the ungranted permissions
 * and either opens PermissionActivity or reports them straight to onResult. The activity side
 * calls onAgreed, which stores consent and sends the system request, or it calls notifyRefused.
 * onRequestPermissionsResult refills the ungranted lists from the grant results and calls the
 * stored result callback.
 */
package toolbox.base.permission

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.velvadex.lib_permission.PermissionActivity

object PermissionManager {

    var autoRequest = true
    /**
     * Description i belongs to permission i in totalPermissions, so the two lists must match in
     * order and length.
     */
    lateinit var totalPermissionsDescriptions: List<String>
    lateinit var totalPermissions: List<String>
    lateinit var unPermissions: MutableList<String>
    lateinit var unPermissionsDescriptions: ArrayList<String>
    lateinit var serviceUrl: String
    lateinit var privacyUrl: String
    var showPrivacy: Boolean = true

    lateinit var mOnResult: (deniedPermission: List<String>, isPermanent: Boolean) -> Unit
    lateinit var mOnRefuse: () -> Unit

    @JvmStatic
    fun requestPermissions(
        context: Context,
        isForce: Boolean,
        autoRequest: Boolean,
        onRefuse: () -> Unit,
        onResult: (List<String>, Boolean) -> Unit
    ) {
        this.unPermissions = ArrayList()
        this.unPermissionsDescriptions = ArrayList()
        this.mOnResult = onResult
        this.mOnRefuse = onRefuse
        this.autoRequest = autoRequest

        // setup must run first, because reading these lateinit lists earlier throws. Below API 23
        // nothing is added, so onResult receives an empty list.
        totalPermissions?.forEach { permission ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    unPermissions.add(permission)
                    val index = totalPermissions.indexOf(permission)
                    unPermissionsDescriptions.add(totalPermissionsDescriptions[index])
                }
            }
        }

        val sharedPreferences =
            context.getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
        val permissionAgree = sharedPreferences.getBoolean("permission_agree", false)
        // The dialog opens only when something is missing and agreement isn't stored, unless
        // isForce is set. With one missing permission, stored agreement and isForce false, the
        // code goes straight to onResult.
        if (unPermissions.size > 0 && (!permissionAgree || isForce)) {
            PermissionActivity.start(
                context,
                isForce, autoRequest, unPermissionsDescriptions,
                serviceUrl, privacyUrl, showPrivacy
            )
        } else {
            // 回调未授予的权限
            onResult(unPermissions, false)
        }
    }

    @JvmStatic
    fun setup(
        permissionsDescriptions: List<String>,
        permissions: List<String>,
        serviceUrl: String,
        privacyUrl: String,
        showPrivacy: Boolean
    ) {
        this.totalPermissionsDescriptions = permissionsDescriptions
        this.totalPermissions = permissions
        this.serviceUrl = serviceUrl
        this.privacyUrl = privacyUrl
        this.showPrivacy = showPrivacy;
    }

    fun notifyRefused() {
        mOnRefuse.invoke()
    }

    fun onAgreed(activity: Activity, requestCode: Int) {
        val sharedPreferences =
            activity.getSharedPreferences("permission_lib", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("permission_agree", true).apply()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && autoRequest) {
            // The lists are cleared after the request is sent, and onRequestPermissionsResult adds
            // the denied permissions back.
            activity.requestPermissions(unPermissions.toTypedArray(), requestCode)

            unPermissions.clear()
            unPermissionsDescriptions.clear()
        } else {
            // Below API 23, or with autoRequest off, the collected list is reported as it is, with
            // isPermanent false.
            mOnResult(unPermissions, false)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only request code 2457 is handled; results for any other code are ignored.
            2457 -> {
                //判断是否拒绝  拒绝后要做的事情
                // 被拒绝的权限是否都还能再次申请
                var hasPermissionDismiss = true
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        //判断是否勾选禁止后不再询问
                        if (!hasPermissionDismiss || !activity.shouldShowRequestPermissionRationale(
                                permissions[i]
                            )
                        ) {
                            // Once a denied permission has no rationale to show, the flag stays
                            // false, so a single such denial marks the whole result as permanent.
                            hasPermissionDismiss = false
                        }
                        // The denied entry is taken from permissions[i], and its description is
                        // looked up by that permission's position in totalPermissions.
                        unPermissions.add(permissions[i])
                        unPermissionsDescriptions.add(
                            totalPermissionsDescriptions[totalPermissions.indexOf(permissions[i])]
                        )
                    }
                }
                // With nothing denied, an empty list and false are passed.
                mOnResult(unPermissions, !hasPermissionDismiss)
            }
        }
    }
}
