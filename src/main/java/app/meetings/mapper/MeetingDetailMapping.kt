package app.meetings.mapper

import android.net.Uri
import app.support.CommonUtils.isTrue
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
import meeting.details.ui.Comment2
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
 * Builds the meeting details screen model for the given viewer. viewerId decides whether the
 * meeting counts as the viewer's own and which discussion answers the viewer may edit.
 */
fun MeetingDetail.toDetailsUi(viewerId: String): MeetingDetailsUIModel {
    // Read once so both date lines and the duration come from the same start value.
    val meetingFrom = from
    // This local copy shadows the property, so every permission check below, including those
    // inside the lambdas, reads this one value.
    val permissions = permissions
    // A meeting with no assignee never matches the viewer, so it is shown as THEIRS.
    val meetWithAuthor = when (assignee?.id) {
        viewerId -> MeetingType.OWN
        else -> MeetingType.THEIRS
    }
    val canCancel = isTrue(permissions?.cancelMeeting)
    val canEdit = isTrue(permissions?.editMeeting)
    val canDelete = isTrue(permissions?.deleteMeeting)
    // The options menu is offered when at least one of cancel, edit or delete is allowed.
    val canAccessOptionsMenu = listOf(canCancel,
        canEdit,
        canDelete).any { it }
    // Empty summary strings become null. Comments are reversed, so the last one in the source list
    // is shown first. Answer labels number questions from 1 within each section, so the first
    // question gets 1.
    return MeetingDetailsUIModel(
        id = id,
        headerUI = this.toHeaderUi(),
        type = meetWithAuthor,
        title = title,
        detailLine1 = description ?: "",
        detailLine2 = location ?: "",
        detailLine3 = reformatDate(
            meetingFrom,
            inputFormat = "yyyy-MM-dd HH:mm:ss",
            outputFormat = "dd MMM yyyy"
        ),
        detailLine4 = reformatDate(
            meetingFrom,
            inputFormat = "yyyy-MM-dd HH:mm:ss",
            outputFormat = "HH:mm a"
        ),
        // Falls back to 30 minutes when the start or end can't be parsed
        durationInMinutes = runCatching {
            // Duration.between throws on a null argument, and runCatching turns that into the 30
            // minute default. An end before the start is not caught and gives a negative count:
            // 10:30 to 10:00 yields -30, while 10:00 to 10:45 yields 45.
            Duration.between(
                DateUtils.parseDateTimeOrNull(meetingFrom),
                DateUtils.parseDateTimeOrNull(to)
            ).toMinutes()
        }.getOrDefault(30L),
        author = assignee?.fullName
            ?: "",
        reviewer = reviewer.fullName,
        status = MeetingDetailsStatus.getStatus(statusCode),
        discussionUI = DiscussionUI(
            discussionUI = discussionTopics.orEmpty()
                .map { discussionTopic ->
                    DiscussionSection(
                        name = discussionTopic.sectionTitle,
                        description = discussionTopic.sectionDescription,
                        questionAnswers = discussionTopic.questions.orEmpty().mapIndexed { questionIndex, question ->
                            DiscussionQuestion(
                                questionId = question.id,
                                questionName = question.question,
                                questionAnswers =
                                question.questionAnswers.orEmpty().map { questionAnswer ->
                                    QuestionAnswer2(
                                        userAnswer = IEditableField.Text(
                                            fieldId = question.id,
                                            fieldName = SingleNameFromResourcesFormattedProvider(
                                                R.string.reply_to_question,
                                                questionIndex + 1
                                            ),
                                            required = true,
                                            hint = question.question,
                                            text = questionAnswer.message,
                                            readLock = false
                                        ),
                                        author = RespondentData(
                                            image = questionAnswer.author.image ?: "",
                                            fullName = questionAnswer.author.fullName,
                                            date = reformatDate(
                                                questionAnswer.date,
                                                inputFormat = "yyyy-MM-dd HH:mm:ss",
                                                outputFormat = "dd/MM/yyyy"
                                            )
                                        ),
                                        // Only the author of an answer may edit it
                                        canEdit = viewerId == questionAnswer.author.id &&
                                                isTrue(permissions?.updateTopics)
                                    )
                                },
                            )
                        },
                    )
                },
            canSaveDiscussions = isTrue(permissions?.updateTopics)
        ),
        checklistUI = ChecklistUI(
            checklistUIUser = assigneeChecklist.map {
                // Assignee items become checklistUIUser, copied field for field.
                CheckElement(
                    id = it.id,
                    text = it.text,
                    completed = it.completed,
                    isPrivate = it.isPrivate,
                )
            },
            checklistUIManager = reviewerChecklist.map {
                // Reviewer items become checklistUIManager, copied the same way.
                CheckElement(
                    id = it.id,
                    text = it.text,
                    completed = it.completed,
                    isPrivate = it.isPrivate,
                )
            },
        ),
        summary = SummaryUI(
            employeeSummary = publicNotes?.takeIf { it.isNotEmpty() },
            managerSummary = privateNotes?.takeIf { it.isNotEmpty() },
        ),
        permissions = Permissions2(
            canReject = isTrue(permissions?.reject),
            canSignOnBehalf = isTrue(permissions?.signOff),
            canReviewerSignOffOnBehalf = isTrue(permissions?.signOffOnBehalfOfEmployee),
            canSaveDiscussion = isTrue(permissions?.updateTopics),
            canEditChecklist = isTrue(permissions?.updateChecklist),
            canEditPrivateNotes = isTrue(permissions?.updatePrivateNotes),
            canEditPublicNotes = isTrue(permissions?.updatePublicNotes),
            canEditMeeting = canEdit,
            canCancelMeeting = canCancel,
            canDeleteMeeting = canDelete,

            canAccessOptionsMenu = canAccessOptionsMenu
        ),
        commentsUI = CommentsUI(
            comments = comments.map { comment ->
                Comment2(
                    comment = IEditableField.TextWithAttachment(
                        fieldId = comment.text,
                        fieldName = CustomFieldNameProvider(comment.text),
                        hint = null,
                        text = comment.text,
                        required = true,
                        attachmentName = comment.attachment?.filename,
                        uri = comment.attachment?.url?.let { Uri.parse(it) } ?: Uri.EMPTY,
                        readLock = false,
                    ),
                    author = RespondentData(
                        image = comment.author.image ?: "",
                        fullName = comment.author.fullName,
                        date = reformatDate(
                            comment.date,
                            inputFormat = "yyyy-MM-dd HH:mm:ss",
                            outputFormat = "dd/MM/yyyy"
                        )
                    )
                )
            }.reversed()
        )
    )
}


/**
 * Each signed flag depends only on whether that party's sign-off date is present, not on any
 * permission. The dates are parsed as yyyy-MM-dd here, not with the time pattern used for the
 * meeting start.
 */
fun MeetingDetail.toHeaderUi() = SignOffUI(
    isReviewerSigned = reviewerSignOffDate != null,
    isAuthorSigned = assigneeSignOffDate != null,
    reviewerDate = reviewerSignOffDate?.let {
        // A missing reviewer date stays null and is not formatted.
        reformatDate(
            it,
            inputFormat = "yyyy-MM-dd",
            outputFormat = "dd MMMM yyyy"
        )
    },
    author = assignee?.fullName ?: "",
    authorDate = assigneeSignOffDate?.let {
        reformatDate(
            it,
            inputFormat = "yyyy-MM-dd",
            outputFormat = "dd MMMM yyyy"
        )
    },
    signedBy = signedOffOnBehalfBy?.fullName,
    reviewer = reviewer.fullName,
    canSignOnBehalfOfEmployee = isTrue(permissions?.signOff)
)
