/*
 * Runs the file action the view model has asked for on the selected file. OPEN and SHARE pass the
 * file's content URI, MIME type and, for sharing, its name, along with the launcher used to start
 * the target activity. NONE does nothing. These file fields are nullable.
 */
package com.zenvonor.hr.payroll.payslips.list

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import app.attachment.FileModel

internal suspend fun PayslipsFragment.payslipsFileActionEffect(
    filePermissionCallback: ActivityResultLauncher<Intent>,
    fileActionState: State<PayslipsViewModel.FileAction>,
    fileInfoState: State<FileModel?>
) {

    when (fileActionState.value) {
        PayslipsViewModel.FileAction.OPEN -> openFile(fileInfoState.value?.contentUri, fileInfoState.value?.mimeType, filePermissionCallback)
        PayslipsViewModel.FileAction.SHARE -> shareFile(fileInfoState.value?.contentUri, fileInfoState.value?.mimeType, fileInfoState.value?.fileName, filePermissionCallback)
        PayslipsViewModel.FileAction.NONE -> Unit
    }
}
