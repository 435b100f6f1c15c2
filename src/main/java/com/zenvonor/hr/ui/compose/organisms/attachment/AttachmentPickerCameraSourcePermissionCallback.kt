/*
 * Reacts to a camera permission outcome. When permission is granted it hands the stored target Uri
 * onward; when a rationale should be shown it opens this app's system settings page; when
 * permission is denied it does nothing.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import d.d_2

internal class AttachmentPickerCameraSourcePermissionCallback(
    private val onResult: d_2,
    private val uri: Uri?,
    private val context: Context
) : (PermissionResult) -> Unit {
    override fun invoke(p1: PermissionResult) {
        when (p1) {
            // The stored uri may be null and is passed to onResult.a as it is.
            PermissionResult.GRANTED -> {
                onResult.a(uri)
            }

            // Builds a package: Uri from the Context's package name so the settings screen opens
            // for this app specifically.
            PermissionResult.SHOULD_SHOW_RATIONALE -> {
                // navigate to settings
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }

            // This case returns without calling onResult, so the caller hears nothing back.
            PermissionResult.NOT_GRANTED -> {
                return
            }
        }
    }
}
