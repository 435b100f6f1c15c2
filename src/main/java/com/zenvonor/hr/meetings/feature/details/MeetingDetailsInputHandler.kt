/*
 * Builds the save callbacks for the details screen's comment and check-item editors. Each one
 * turns the editor's input into a view model call.
 */
package com.zenvonor.hr.meetings.feature.details

import android.content.Context
import android.net.Uri
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import app.ui.compose.AttachmentFiles

/**
 * The picked Uri is copied through AttachmentFiles.copyToCache with the given context, and the
 * comment is created with the text and that copy.
 */
internal fun MeetingDetailsFragment.commentCreationHandler(context: Context): (String, Uri) -> Unit = { text, fileUri ->
    val file = AttachmentFiles.copyToCache(context, fileUri)
    viewModel.createComment(text, file)
}

// Edits the given check item, or creates a new one when there is none.
internal fun MeetingDetailsFragment.checkItemSaveHandler(checkItem: CheckElement?): (String, Boolean) -> Unit = { text, isPrivate ->
    if (checkItem != null) {
        // A copy with the new text and privacy flag replaces the stored item; the other fields are
        // kept.
        viewModel.updateCheckItem(checkItem.copy(text = text, isPrivate = isPrivate), false)
    } else {
        viewModel.createNewCheckItem(text, isPrivate)
    }
}
