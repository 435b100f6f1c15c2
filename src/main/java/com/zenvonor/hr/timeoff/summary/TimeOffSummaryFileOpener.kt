/*
 * Opens a downloaded attachment when the summary's file action is OPEN. The effect reruns for each
 * new download event and takes its content through getContentIfNotHandled. It then passes the uri,
 * a mime type and the launcher to openOrChooseApp.
 */
package com.zenvonor.hr.timeoff.summary

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.attachment.AttachmentSource
import events.Event
import timeoffsummary.mimeTypeFor

@Composable
fun TimeOffSummaryFragment.openFileAction(
    downloadResult: State<Event<AttachmentSource>>,
    launcher: ActivityResultLauncher<Intent>,
    fileActionState: State<TimeOffSummaryViewModel.FileAction>
) {
    LaunchedEffect(downloadResult.value) {
        downloadResult.value.getContentIfNotHandled()?.run {
            val enumValue = fileActionState.value
            // Any other file action leaves the download unopened.
            if (enumValue == TimeOffSummaryViewModel.FileAction.OPEN) {
                // Without a usable mime type, derive one from the file name
                val mimeType = if (!this.mimeType.isBlank()) this.mimeType else mimeTypeFor(this.fileName ?: "").getOrElse { "" }

                openOrChooseApp(this.uri, mimeType, launcher)
            }
        }
    }
}
