package com.zenvonor.hr.meetings.feature.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.attachment.AttachmentSource
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.DownloadAction
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import app.meetings.compose.MeetingDetailsFragmentArgs
import events.Event
import android.webkit.MimeTypeMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.employee.edit.EditSimpleTextWithIndex
import app.employee.edit.EditCheckItem
import app.meetings.compose.MeetingDismissHandler

class MeetingDetailsFragment : BaseFragmentMigrationToCompose<MeetingDetailsViewModel>() {

    val args: MeetingDetailsFragmentArgs by navArgs()

    override val viewModel: MeetingDetailsViewModel by viewModel {
        parametersOf(args.meetingId, args.assigneeId, args.reviewerId)
    }

    private val repository: ISageHRRepository by inject()

    override fun setObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            val context = LocalContext.current
            val screenState = viewModel.screenState.value
            val closeEvent = viewModel.closeEvent.value
            val pendingAttachment = viewModel.pendingState.value
            val pendingAction = viewModel.confirmState.value
            // The launcher's result is ignored; it only starts the viewer or share activity.
            val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

            // Keyed on Unit, so the load runs each time this content enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) { viewModel.loadMeeting() }
            // Keyed on the event object, so each new close event runs this once.
            LaunchedEffect(closeEvent) { handleEvent(closeEvent) }
            // Restarts when either value changes. handleAttachment clears both, so the rerun sees
            // null and returns early.
            LaunchedEffect(pendingAttachment, pendingAction) {
                handleAttachment(pendingAttachment, pendingAction, fileLauncher)
            }

            MeetingDetailsScreen(
                viewModel = viewModel,
                onCommentAttachmentClick = commentAttachmentClickHandler(),
                onCheckItemClick = checkItemClickHandler(),
                onCommentCreate = commentCreationHandler(context)
            )

            // Dialogs are drawn over the screen according to screenState; any other state shows
            // none.
            when (screenState) {
                is EditSimpleTextWithIndex -> DiscussionTopicEditDialog(
                    field = screenState.field,
                    onSave = discussionTopicHandler(screenState),
                    onDismiss = { MeetingDismissHandler(screenState, this@MeetingDetailsFragment, 1).invoke() }
                )
                is EditCheckItem -> CheckItemEditDialog(
                    checkItem = screenState.checkItem,
                    onSave = checkItemSaveHandler(screenState.checkItem),
                    onDismiss = { MeetingDismissHandler(screenState, this@MeetingDetailsFragment, 1).invoke() }
                )
                else -> Unit
            }
        }
    }

    private fun handleEvent(event: Event<Boolean>?) {
        // No event, or consume() giving null, means there is nothing to do.
        val shouldClose = event?.consume() ?: return
        if (shouldClose) {
            findNavController().navigateUp()
        }
    }

    // Opens or shares the downloaded attachment, then clears the pending download.
    private fun handleAttachment(
        attachment: AttachmentSource?,
        action: DownloadAction?,
        fileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        attachment ?: return
        // A blank mime type falls back to a guess from the file name. With no name, or a failed
        // guess, it ends up as "".
        val mimeType = attachment.mimeType?.takeUnless { it.isBlank() } ?: (MimeTypeMap.getSingleton().getMimeTypeFromExtension((attachment.fileName ?: "").substringAfterLast('.', "")) ?: "")
        when (action) {
            DownloadAction.DOWNLOAD -> openOrChooseApp(attachment.getUri(), mimeType, fileLauncher)
            DownloadAction.SHARE -> shareFile(attachment.getUri(), mimeType, attachment.fileName, fileLauncher)
            // With no action the download is not opened, but both pending values are still cleared
            // below.
            null -> {}
        }
        // Clearing these resets the effect keys, so the same download is not opened again.
        viewModel.pendingState.value = null
        viewModel.confirmState.value = null
    }
}
