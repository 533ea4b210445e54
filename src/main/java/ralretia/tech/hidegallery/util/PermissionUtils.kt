/*
 * Asks at runtime for storage read, storage write and camera permissions through Dexter, then
 * reports the combined result to one of two callbacks. A null report calls neither callback. A
 * rationale request is simply continued, so the system prompt appears again without an explanation
 * step.
 */
package ralretia.tech.hidegallery.util

import android.Manifest
import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

object PermissionUtils {
    fun checkPermission(context: Context, onSuccess: () -> Unit, onCancel: () -> Unit) {
        Dexter.withContext(context)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report != null) {
                        // onSuccess needs all three permissions granted; a single denial,
                        // including a permanent one, goes to onCancel.
                        if (report.areAllPermissionsGranted()) {
                            onSuccess.invoke()
                        } else {
                            onCancel.invoke()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

            }).check()
    }
}
