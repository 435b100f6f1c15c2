/*
 * Builds the save callback for the discussion-topic dialog, which copies the edited field with the
 * new text and sends it to the view model.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.ContentState
import app.employee.edit.EditSimpleTextWithIndex
import com.zenvonor.hr.employeeprofile.details.IEditableField

/**
 * field must be an EditSimpleTextWithIndex, or the cast throws; the fragment passes only that
 * state.
 */
internal fun MeetingDetailsFragment.discussionTopicHandler(field: ContentState): (String) -> Unit = { newValue ->
    val text = IEditableField.Text.copyWithValue((field as EditSimpleTextWithIndex).field, newValue)
    viewModel.updateDiscussionTopic(text)
}
