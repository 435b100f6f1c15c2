package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.ContentState
import app.employee.edit.EditSimpleTextWithIndex

/**
 * The cast throws for any other ContentState; the fragment only passes EditSimpleTextWithIndex.
 */
internal fun MeetingDetailsFragment.discussionTopicHandler(field: ContentState): (String) -> Unit = { newValue ->
    val text = (field as EditSimpleTextWithIndex).field.copyWithValue(newValue)
    viewModel.updateDiscussionTopic(text)
}
