/*
 * Draws each discussion section as a titled block: its optional description, then each question
 * followed by every answer, prefixed with the respondent's name. When the discussion allows
 * updates, each question also gets a numbered reply button. That button either edits the user's
 * own editable answer or starts a new answer, through one of the two callbacks.
 */
package meetingsections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import com.zenvonor.hr.ui.theme.themeColors
import meeting.details.ui.DiscussionQuestion
import meeting.details.ui.DiscussionSection
import meeting.details.ui.DiscussionUI
import meeting.details.ui.QuestionAnswer2

/** The discussion topics section of the meeting details screen (app/meetings/compose/MeetingDetailsComposables.kt). */
@Composable
private fun SectionTitle(text: String) {
    // Uses the same 16 dp inset, 16 sp size and semibold weight as the section's padded content,
    // so headers line up with the questions below them.
    Text(text, modifier = Modifier.padding(horizontal = 16.dp), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = themeColors().primaryText)
}

/** The discussion topics with both participants' answers; a reply (or an edit of the user's own answer) per question. */
@Composable
fun DiscussionTopicsSection(
    discussionTopics: DiscussionUI,
    status: MeetingDetailsStatus,
    meetingType: MeetingType,
    assigneeName: String,
    reviewerName: String,
    onQuestionClick: (String, Int) -> Unit,
    onQuestionEditClick: (IEditableField.Text, Int) -> Unit,
) {
    // Entries that are not DiscussionSection are skipped, so an empty list draws nothing at all.
    discussionTopics.discussions.filterIsInstance<DiscussionSection>().forEach { section ->
        SectionTitle(section.title)
        Column(Modifier.padding(horizontal = 16.dp)) {
            // A null description leaves no gap; the first question follows the title directly.
            section.description?.let { Text(it, color = themeColors().secondaryText, fontSize = 13.sp) }
            // The index counts only DiscussionQuestion entries and restarts at 0 in every section.
            // It is zero-based for the callbacks, and the label adds one, so the second question's
            // button reads 2.
            section.questions.filterIsInstance<DiscussionQuestion>().forEachIndexed { index, question ->
                Text(question.questionText, fontWeight = FontWeight.SemiBold)
                // The answers are filtered once so the same list serves both the answer lines and
                // the search for the user's editable answer.
                val answers = question.answers.filterIsInstance<QuestionAnswer2>()
                answers.forEach { answer ->
                    Text("${answer.respondentData.name}: ${answer.answerText.value}", color = themeColors().primaryText)
                }
                // canUpdateQuestions is a single flag for the whole discussion, so either every
                // question gets a reply button or none does.
                if (discussionTopics.canUpdateQuestions) {
                    // The user's own answer (the one they may edit) is the one the reply replaces.
                    val mine = answers.firstOrNull { it.canEdit }?.answerText
                    // If any answer has canEdit, the first such answer's text field goes to
                    // onQuestionEditClick. Otherwise the question's id goes to onQuestionClick.
                    // Both callbacks get the same zero-based index.
                    TextButton(onClick = { if (mine != null) onQuestionEditClick(mine, index) else onQuestionClick(question.questionId, index) }) {
                        Text(stringResource(R.string.reply_to_question, (index + 1).toString()))
                    }
                }
            }
        }
    }
}
