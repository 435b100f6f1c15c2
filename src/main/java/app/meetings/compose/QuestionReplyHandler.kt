/*
 * Opens the single-line text editor for a meeting discussion, either as a reply to a question
 * found by its id or for a field the caller has already built. Code 0 looks the question up across
 * all discussion sections. Any other code writes the given field and index straight into the
 * screen state. Both paths return Unit.
 */
package app.meetings.compose

import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField

internal class QuestionReplyHandler(private val fragment: com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment, private val action: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any) = when (action) {
        0 -> {
            @Suppress("warnings")
            p1 as String
            @Suppress("warnings")
            p2 as Int
            // The search covers only DiscussionSection entries and their DiscussionQuestion items,
            // and the first id match wins; with no match the screen state is left as it is.
            val question =
                fragment.viewModel.getDetails().discussionTopics.discussions.filterIsInstance<meeting.details.ui.DiscussionSection>().flatMap { it.questions }.filterIsInstance<meeting.details.ui.DiscussionQuestion>().firstOrNull {
                    it.questionId == p1
                }
            if (question != null) {
                // The zero-based position p2 is shown one-based: position 2 becomes argument 3 of
                // the reply-to-question label and index 3 of the edit state.
                fragment.viewModel.screenState.value =
                    app.employee.edit.EditSimpleTextWithIndex(
                        IEditableField.Text(
                            question.questionId,
                            com.zenvonor.hr.employeeprofile.details.SingleNameFromResourcesFormattedProvider(
                                R.string.reply_to_question, arrayOf(p2 + 1)
                            ), true, question.questionText, "", false
                        ),
                        index = p2 + 1
                    )
            }
            Unit
        }

        else -> {
            @Suppress("warnings")
            p1 as com.zenvonor.hr.employeeprofile.details.IEditableField.Text
            @Suppress("warnings")
            p2 as Int
            // In this branch the caller's index is used as given, with no one-based shift.
            fragment.viewModel.screenState.value = app.employee.edit.EditSimpleTextWithIndex(
                p1, p2
            )
            Unit
        }
    }
}
