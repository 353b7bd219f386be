/*
 * Overrides how the Sceneform ArFragment reacts when an ARCore session cannot start. Each known
 * cause maps to its own decoded message, which is shown as a short toast.
 */
package com.velvadex.common.fragment

import android.widget.Toast
import app.ui.home.StringDecoder
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.sceneform.ux.ArFragment

class MyArFragment : ArFragment() {
    override fun handleSessionException(
        sessionException: UnavailableException,
    ) {
        // The when checks four UnavailableException subclasses; any other cause falls to else and
        // still gets a message, so a toast is always shown.
        val message: String =
            when (sessionException) {
                is UnavailableArcoreNotInstalledException -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                is UnavailableApkTooOldException -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                is UnavailableSdkTooOldException -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                is UnavailableDeviceNotCompatibleException -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )

                else -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
        // super.handleSessionException is not called, so this toast is the only reaction here.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
