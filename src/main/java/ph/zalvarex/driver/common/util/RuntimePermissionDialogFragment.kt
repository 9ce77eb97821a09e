/*
 * Callers start with checkPermissionStatus. When every permission is already held, it reports a
 * grant at once. Otherwise it fills a new dialog's listener, permissions and requestCode and shows
 * the dialog under the tag runtime_permission. The allow and cancel views get a
 * RuntimePermissionClickListener with 0 and 1. onFirstButtonClick asks the system, and its answer
 * comes back to onRequestPermissionsResult, which closes the dialog and tells the listener.
 * onSecondButtonClick closes the dialog and reports a denial. Every report carries the caller's
 * requestCode back.
 */
package ph.zalvarex.driver.common.util

import android.Manifest
import android.app.DialogFragment
import android.app.FragmentManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ph.zalvarex.driver.R

/**
 * Asks for runtime permissions: tells the listener at once when all are granted, otherwise shows
 * why they are needed, with an allow and a cancel button, and asks the system on allow.
 */
class RuntimePermissionDialogFragment : DialogFragment() {
    /**
     * The code given to checkPermissionStatus comes back unchanged in either call, so one listener
     * can tell several requests apart.
     */
    interface RuntimePermissionRequestedListener {
        fun permissionGranted(requestCodeForCallbackIdentificationCode: Int)

        fun permissionDenied(requestCodeForCallbackIdentificationCode: Int)
    }

    /**
     * Set by checkPermissionStatus before show, then read by the button handlers and the result; a
     * null listener hears nothing.
     */
    var listener: RuntimePermissionRequestedListener? = null
    var permissions: Array<String> = arrayOf()
    var requestCode = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.app_dialog_runtime_permission, container, false)
        view.findViewById<View>(R.id.tv_allow).setOnClickListener(RuntimePermissionClickListener(this, 0))
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener(RuntimePermissionClickListener(this, 1))
        return view
    }

    /**
     * An empty grantResults counts as a denial, and one refused permission denies them all: CAMERA
     * granted with READ_MEDIA_IMAGES refused calls permissionDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        dismiss()
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener?.permissionGranted(requestCode)
        } else {
            listener?.permissionDenied(requestCode)
        }
    }

    companion object {
        @JvmField
        val CAMERA_PERMISSION_ARRAY = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        /**
         * On Android 13 and later, READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE;
         * callers pick the array that fits.
         */
        @JvmField
        val ANDROID13_CAMERA_PERMISSION_ARRAY = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

        @JvmStatic
        fun checkPermissionStatus(context: Context, fragmentManager: FragmentManager, listener: RuntimePermissionRequestedListener,
                                  permissions: Array<String>, requestCode: Int, dialogType: Int) {
            // An empty array passes all() and is reported granted without a dialog.
            if (permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
                listener.permissionGranted(requestCode)
            } else {
                val fragment = RuntimePermissionDialogFragment()
                fragment.listener = listener
                fragment.permissions = permissions
                fragment.requestCode = requestCode
                fragment.show(fragmentManager, "runtime_permission")
            }
        }

        /** Allow: asks the system for the permissions. */
        @JvmStatic
        fun onFirstButtonClick(fragment: RuntimePermissionDialogFragment, view: View) {
            fragment.requestPermissions(fragment.permissions, fragment.requestCode)
        }

        /** Cancel: closes the dialog without the permissions. */
        @JvmStatic
        fun onSecondButtonClick(fragment: RuntimePermissionDialogFragment, view: View) {
            fragment.dismiss()
            fragment.listener?.permissionDenied(fragment.requestCode)
        }
    }
}
