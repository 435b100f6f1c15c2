/*
 * Requests the camera permission unless a rationale is due. When the status is AccessDenied with
 * shouldShowRationale set, it reports SHOULD_SHOW_RATIONALE through onPermissionResult and
 * launches nothing. In every other case, including a status that is already AccessGranted, it
 * launches the camera permission request.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

import android.Manifest

import launchers.PermissionLauncher

import permissions.AccessDenied
import permissions.AccessGranted
import permissions.AccessState

internal fun checkPermissionEffect(
    permissionState: AccessState,
    onPermissionResult: (PermissionResult) -> Unit,
    cameraLauncher: PermissionLauncher,
) {

        val status = permissionState.statusState.value
        val initialStatus = AccessGranted

        if (status != initialStatus) {
            val shouldShowRequestPermissionRationale =
                when (status) {
                    AccessGranted -> {
                        false
                    }

                    is AccessDenied -> {
                        status.shouldShowRationale
                    }
                }

            if (shouldShowRequestPermissionRationale) {
                onPermissionResult(PermissionResult.SHOULD_SHOW_RATIONALE)
            } else {
                // A denial without a rationale goes straight to the launcher.
                cameraLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            cameraLauncher.launch(Manifest.permission.CAMERA)
        }
}
