/*
 * Renders the discussion-topics part of a meeting details screen with Jetpack Compose.
 * showTopicSections draws a header, then each section's title and numbered questions through
 * showQuestionsForType. That function draws the question card, every existing answer through
 * showAnswer, and a reply field when the viewer has no answer and the passed flag allows it.
 * Clicks leave only through callbacks: reply clicks carry the zero-based index within the section,
 * and edit clicks carry the one-based question number. No state is kept here, so every
 * recomposition rebuilds the layout from the DiscussionUI passed in.
 */
package meetings.questions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import components.ParagraphField
import components.VerticalSpacer
import meeting.details.ui.DiscussionQuestion
import meeting.details.ui.DiscussionUI
import discussion.QuestionAnswer
import theme.appColors

/**
 * Draws one question card followed by its answers. currentQuestionNumber is one-based and serves
 * only as a label and as the number passed to the edit callback.
 */
@Composable
fun showQuestionsForType(
    modifier: Modifier,
    meetingType: MeetingType,
    employeeId: String,
    employeeUid: String,
    currentQuestionNumber: Int,
    meetingStatusCompleted: Boolean,
    question: DiscussionQuestion,
    onQuestionClick: (DiscussionQuestion) -> Unit,
    onQuestionEditClick: (Int, DiscussionQuestion) -> Unit
) {
    val answers = question.answers

    Column(modifier = modifier) {
        Surface(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .border(BorderStroke(1.dp, appColors().cardBorder), MaterialTheme.shapes.medium),
            color = appColors().cardBackground,
            shape = MaterialTheme.shapes.medium
        ) {
            Column {
                Text(
                    text = "Question $currentQuestionNumber",
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = question.question)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Whether the respondent matching the meeting type already answered
        val answered =
            when (meetingType) {
                // One-on-one meetings match the viewer by employeeId, while group meetings compare
                // the same respondent field against employeeUid. With no answers, any returns
                // false, so answered is false.
                MeetingType.ONE_ON_ONE ->
                    answers.any {
                        it.respondentData.employeeId == employeeId
                    }

                MeetingType.GROUP ->
                    answers.any { it.respondentData.employeeId == employeeUid }
            }
        // Every answer is listed, not just the viewer's, and each gets its own Edit button. The
        // index from forEachIndexed is ignored.
        answers.forEachIndexed { _, answer ->
            showAnswer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                answer = answer,
                questionNumber = currentQuestionNumber,
                onQuestionEditClick = onQuestionEditClick
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // For example, in a group meeting where only other employees have answered and the flag is
        // true, the reply field is shown. If the viewer already answered, or the flag is false,
        // nothing is added below the answers.
        if (!answered && meetingStatusCompleted) {
            // The label is formatted with the one-based number, so the second question in a
            // section gets 2.
            ParagraphField(
                paragraphLabel = stringResource(
                    R.string.reply_to_question,
                    currentQuestionNumber
                ),
                onClick =
                {
                    onQuestionClick(question)
                },
                textColor = Color(0xFFF2F5F6)
            )
        }
    }
}

/**
 * Emits two sibling Columns into the caller's layout. The modifier parameter applies only to the
 * header column, and the shaded list column starts from a fresh Modifier.
 */
@Composable
fun showTopicSections(
    modifier: Modifier = Modifier,
    discussionUi: DiscussionUI,
    meetingStatus: MeetingDetailsStatus,
    meetingType: MeetingType,
    employeeId: String,
    employeeUid: String,
    onQuestionClick: (Int, DiscussionQuestion) -> Unit,
    onQuestionEditClick: (Int, DiscussionQuestion) -> Unit
) {
    val discussionSections = discussionUi.discussions
    Column(
        modifier = modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp)
    ) {
        // The description switches to the covered wording only when the status is COMPLETED. Every
        // other status uses the default text.
        iconTitleDescription(
            icon = R.drawable.ic_mindset,
            title = R.string.discussion_topics,
            description = if (meetingStatus == MeetingDetailsStatus.COMPLETED) {
                R.string.meeting_details_discussion_topics_covered_description
            } else {
                R.string.meeting_details_discussion_topics_description
            }
        )
    }
    Column(
        modifier = Modifier.background(Color(0xFFF2F5F6))
    ) {
        VerticalSpacer(16.dp)
        discussionSections.forEach { section ->
            sectionHeader(
                modifier = Modifier.padding(start = 24.dp),
                title = section.title,
                description = section.description
            )
            VerticalSpacer(16.dp)
            // Numbering restarts at 1 in each section. The reply lambda adds the zero-based i,
            // which is relative to the section, so the same index can recur in different sections.
            section.questions.forEachIndexed { i, question ->
                showQuestionsForType(
                    Modifier.padding(start = 24.dp, end = 24.dp),
                    meetingType,
                    employeeId,
                    employeeUid,
                    i + 1,
                    discussionUi.canUpdateQuestions,
                    question,
                    { clickedQuestion -> onQuestionClick(i, clickedQuestion) },
                    onQuestionEditClick
                )
                // The gap between questions is added only when updates are allowed, and never
                // after the section's last question.
                if (i != section.questions.lastIndex && discussionUi.canUpdateQuestions) {
                    VerticalSpacer(16.dp)
                }
            }
            // last() would throw on an empty list, but this line only runs inside forEach, so the
            // list has at least one section here.
            if (section != discussionSections.last()) {
                VerticalSpacer(24.dp)
            }
        }
        VerticalSpacer(24.dp)
    }
}

/**
 * Shows one answer card. Its label reads "Your answer" whatever the respondent. Edit sends the
 * answer's own question object rather than the card's question.
 */
@Composable
fun showAnswer(
    modifier: Modifier,
    answer: QuestionAnswer,
    questionNumber: Int,
    onQuestionEditClick: (Int, DiscussionQuestion) -> Unit
) {
    Surface(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .border(BorderStroke(1.dp, appColors().cardBorder), MaterialTheme.shapes.medium),
        color = appColors().cardBackground,
        shape = MaterialTheme.shapes.medium
    ) {
        Row {
            // weight(1F) gives the text column all the width the spacer and button leave free,
            // which keeps Edit at the trailing edge.
            Column(
                modifier = Modifier
                    .weight(1F)
            ) {
                Text(
                    text = "Your answer",
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = answer.answer)
            }
            Spacer(modifier = Modifier.width(24.dp))
            TextButton(
                onClick = {
                    onQuestionEditClick(
                        questionNumber,
                        answer.question
                    )
                }
            ) {
                Text(text = "Edit")
            }
        }
    }
}
