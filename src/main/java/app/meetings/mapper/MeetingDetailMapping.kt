/*
 * Turns a MeetingDetail from the service layer into the UI models for the meeting details screen.
 * toDetailsUi is the entry point. It uses the viewer's id to decide ownership and which answers
 * can be edited, turns nullable permission flags into plain booleans, reformats server timestamps
 * into display strings and maps each nested list into its UI type. It calls toHeaderUi to build
 * the sign-off header. Both functions read only the receiver and keep no state.
 */
package app.meetings.mapper

import android.net.Uri
import app.ui.settings.DateUtils
import app.ui.settings.DateUtils.reformatDate
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.CustomFieldNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.employeeprofile.details.SingleNameFromResourcesFormattedProvider
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingDetail
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import java.time.Duration
import meeting.details.ui.ChecklistUI
import meeting.details.ui.Comment
import meeting.details.ui.CommentsUI
import meeting.details.ui.DiscussionQuestion
import meeting.details.ui.DiscussionSection
import meeting.details.ui.DiscussionUI
import meeting.details.ui.MeetingDetailsUIModel
import meeting.details.ui.Permissions2
import meeting.details.ui.QuestionAnswer2
import meeting.details.ui.RespondentData
import meeting.details.ui.SignOffUI
import meeting.details.ui.SummaryUI

/**
 * viewerId is matched against the assignee's id to pick the meeting type, and against each answer
 * author's id to decide whether that answer is editable. Questions are numbered within each
 * section as questionIndex + 1, so the third question in a section gets 3 in its reply label. All
 * answers to one question share the question's id as their fieldId.
 */
fun MeetingDetail.toDetailsUi(viewerId: String): MeetingDetailsUIModel {
    // Read once, so the start date, the start time and the duration all work from the same value.
    val meetingFrom = from
    // Shadows the property with a local. Each permissions?.flag == true below yields false when
    // either the object or the flag is null, so a meeting without permissions gets every right set
    // to false.
    val permissions = permissions
    // A null assignee or a null id never equals viewerId, so that case falls to THEIRS.
    val meetWithAuthor = when (assignee?.id) {
        viewerId -> MeetingType.OWN
        else -> MeetingType.THEIRS
    }
    val canCancel = (permissions?.cancelMeeting == true)
    val canEdit = (permissions?.editMeeting == true)
    val canDelete = (permissions?.deleteMeeting == true)
    // Is true when at least one of cancel, edit and delete is allowed. With all three false,
    // canAccessOptionsMenu is false.
    val canAccessOptionsMenu = listOf(canCancel,
        canEdit,
        canDelete).any { it }
    // Start date and start time both come from one 'yyyy-MM-dd HH:mm:ss' value: one as day with
    // short month, the other as 12-hour time with AM/PM. Any null from reformatDate becomes an
    // empty string. Empty public or private notes become null, so SummaryUI sees empty and missing
    // notes alike. Comments use their text as both fieldId and field name, so two comments with
    // equal text share a fieldId. A missing attachment URL becomes Uri.EMPTY, and the mapped list
    // is reversed, so the service's last comment comes first.
    return MeetingDetailsUIModel(
        id = id,
        signOff = this.toHeaderUi(),
        meetingType = meetWithAuthor,
        title = title,
        description = description ?: "",
        location = location ?: "",
        startDateFormatted = reformatDate(
            meetingFrom,
            currentFormat = "yyyy-MM-dd HH:mm:ss",
            targetFormat = "dd MMM yyyy"
        ) ?: "",
        startTimeFormatted = reformatDate(
            meetingFrom,
            currentFormat = "yyyy-MM-dd HH:mm:ss",
            targetFormat = "hh:mm a"
        ) ?: "",
        // Falls back to 30 minutes when the start or end can't be parsed
        meetingLengthMinutes = runCatching {
            // A null from either parse makes Duration.between throw, and runCatching turns that
            // into the default. A 09:00 start with a 10:15 end gives 75.
            Duration.between(
                DateUtils.parseDateTimeOrNull(meetingFrom),
                DateUtils.parseDateTimeOrNull(to)
            ).toMinutes()
        }.getOrDefault(30L),
        assigneeName = assignee?.fullName
            ?: "",
        reviewerName = reviewer.fullName,
        status = MeetingDetailsStatus.getStatus(statusCode),
        discussionTopics = DiscussionUI(
            discussions = discussionTopics.orEmpty()
                .map { discussionTopic ->
                    DiscussionSection(
                        title = discussionTopic.sectionTitle,
                        description = discussionTopic.sectionDescription,
                        questions = discussionTopic.questions.orEmpty().mapIndexed { questionIndex, question ->
                            DiscussionQuestion(
                                questionId = question.id,
                                questionText = question.question,
                                answers =
                                question.questionAnswers.orEmpty().map { questionAnswer ->
                                    QuestionAnswer2(
                                        IEditableField.Text(
                                            fieldId = question.id,
                                            fieldName = SingleNameFromResourcesFormattedProvider(
                                                R.string.reply_to_question,
                                                arrayOf(questionIndex + 1)
                                            ),
                                            editable = true,
                                            description = question.question,
                                            value = questionAnswer.message,
                                            forceSingleLine = false
                                        ),
                                        RespondentData(
                                            imageUrl = questionAnswer.author.image ?: "",
                                            name = questionAnswer.author.fullName,
                                            timestamp = reformatDate(
                                                questionAnswer.date,
                                                currentFormat = "yyyy-MM-dd HH:mm:ss",
                                                targetFormat = "dd/MM/yyyy"
                                            ) ?: ""
                                        ),
                                        // Only the author of an answer may edit it
                                        viewerId == questionAnswer.author.id &&
                                                (permissions?.updateTopics == true)
                                    )
                                },
                            )
                        },
                    )
                },
            canUpdateQuestions = (permissions?.updateTopics == true)
        ),
        checklists = ChecklistUI(
            assigneeChecklist = assigneeChecklist.map {
                // Each assignee item is copied into a new CheckElement field by field, keeping the
                // list order.
                CheckElement(
                    id = it.id,
                    text = it.text,
                    completed = it.completed,
                    isPrivate = it.isPrivate,
                )
            },
            reviewerChecklist = reviewerChecklist.map {
                // The same copy is made for the reviewer's list, which stays separate from the
                // assignee's.
                CheckElement(
                    id = it.id,
                    text = it.text,
                    completed = it.completed,
                    isPrivate = it.isPrivate,
                )
            },
        ),
        summary = SummaryUI(
            publicNotes = publicNotes?.takeIf { it.isNotEmpty() },
            privateNotes = privateNotes?.takeIf { it.isNotEmpty() },
        ),
        // Permissions2 is a Java class: its arguments go by position (signOff, signOffOnBehalf,
        // reject, topics, checklist, private notes, public notes, edit, cancel, delete, menu).
        permissions = Permissions2(
            (permissions?.signOff == true),
            (permissions?.signOffOnBehalfOfEmployee == true),
            (permissions?.reject == true),
            (permissions?.updateTopics == true),
            (permissions?.updateChecklist == true),
            (permissions?.updatePrivateNotes == true),
            (permissions?.updatePublicNotes == true),
            canEdit,
            canCancel,
            canDelete,

            canAccessOptionsMenu
        ),
        comments = CommentsUI(
            comments = comments.map { comment ->
                Comment(
                    commentData = IEditableField.TextWithAttachment(
                        fieldId = comment.text,
                        fieldName = CustomFieldNameProvider(comment.text),
                        editable = true,
                        description = null,
                        value = comment.text,
                        fileName = comment.attachment?.filename,
                        fileSelected = comment.attachment?.url?.let { Uri.parse(it) } ?: Uri.EMPTY,
                        forceSingleLine = false,
                    ),
                    author = RespondentData(
                        imageUrl = comment.author.image ?: "",
                        name = comment.author.fullName,
                        timestamp = reformatDate(
                            comment.date,
                            currentFormat = "yyyy-MM-dd HH:mm:ss",
                            targetFormat = "dd/MM/yyyy"
                        ) ?: ""
                    )
                )
            }.reversed()
        )
    )
}


/**
 * A party counts as signed exactly when its sign-off date is non-null. These dates are read as
 * 'yyyy-MM-dd' without a time, unlike the timestamps in toDetailsUi, and come out with the full
 * month name.
 */
fun MeetingDetail.toHeaderUi() = SignOffUI(
    hasReviewerSigned = reviewerSignOffDate != null,
    hasAssigneeSigned = assigneeSignOffDate != null,
    reviewerSignOffDate = reviewerSignOffDate?.let {
        // This call has no empty-string fallback, so a date that reformatDate returns as null
        // leaves reviewerSignOffDate null while hasReviewerSigned is still true.
        reformatDate(
            it,
            currentFormat = "yyyy-MM-dd",
            targetFormat = "dd MMMM yyyy"
        )
    },
    assigneeName = assignee?.fullName ?: "",
    assigneeSignOffDate = assigneeSignOffDate?.let {
        // Same conversion for the assignee. signedByName stays null when signedOffOnBehalfBy is
        // null.
        reformatDate(
            it,
            currentFormat = "yyyy-MM-dd",
            targetFormat = "dd MMMM yyyy"
        )
    },
    signedByName = signedOffOnBehalfBy?.fullName,
    reviewerName = reviewer.fullName,
    canSignOnBehalf = (permissions?.signOffOnBehalfOfEmployee == true)
)
