/*
 * Builds the details screen's callbacks for tapping a comment attachment and for checking a check
 * item. Both forward the tapped element to the fragment's view model.
 */
package com.zenvonor.hr.meetings.feature.details

import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import meeting.details.ui.Comment

internal fun MeetingDetailsFragment.commentAttachmentClickHandler(): (Comment) -> Unit = { comment ->
    viewModel.downloadAttachment(comment)
}

internal fun MeetingDetailsFragment.checkItemClickHandler(): (CheckElement) -> Unit = { checkItem ->
    viewModel.updateCheckItem(checkItem, true)
}
