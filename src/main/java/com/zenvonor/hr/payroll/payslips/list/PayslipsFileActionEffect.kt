package com.zenvonor.hr.payroll.payslips.list

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import app.attachment.FileModel

/**
 * Suspending so it can run inside LaunchedEffect.
 */
internal suspend fun PayslipsFragment.payslipsFileActionEffect(
    filePermissionCallback: ActivityResultLauncher<String>,
    fileActionState: State<PayslipsViewModel.FileAction>,
    fileInfoState: State<FileModel?>
) {

    // The state is read once, when this runs. If no file model exists yet, the uri, mime type and
    // name are passed as null.
    when (fileActionState.value) {
        PayslipsViewModel.FileAction.FileOpen -> openFile(fileInfoState.value?.contentUri, fileInfoState.value?.mimeType, filePermissionCallback)
        PayslipsViewModel.FileAction.FileShare -> shareFile(fileInfoState.value?.contentUri, fileInfoState.value?.mimeType, fileInfoState.value?.fileName, filePermissionCallback)
        PayslipsViewModel.FileAction.FileProgressChange -> Unit
    }
}
