// Stand-in for the app's REST server, written from the app's callers: the data behind the 1:1
// meetings part (IMeetingsService: the list, the booking info, one meeting with its talking points,
// notes, discussion topics and comments, sign-off), kept per company in StandInState.
package stubs.api

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A meeting template offered when booking (GET performance/meetings/info "templates"). */
class MeetingTemplate {
    var id: String = ""
    var title: String = ""
    var description: String? = null
    var hasPerformanceReview: Boolean = false
    /** The discussion topics a meeting booked from this template starts with. */
    var sections: MutableList<MeetingSection> = mutableListOf()
}

/** A discussion topic: a section of questions that both participants answer. */
class MeetingSection {
    var sectionTitle: String = ""
    var sectionDescription: String = ""
    var questions: MutableList<MeetingQuestion> = mutableListOf()
}

class MeetingQuestion {
    var id: String = ""
    var question: String = ""
    var answers: MutableList<MeetingAnswer> = mutableListOf()
}

class MeetingAnswer {
    var authorId: String = ""
    var message: String = ""
    /** "yyyy-MM-dd HH:mm:ss", or relative ("today-1T10:00"). */
    var createdAt: String = ""
}

/** A talking point (checklist item) of one participant; a private one is seen by its owner only. */
class MeetingTalkingPoint {
    var id: String = ""
    var ownerId: String = ""
    var text: String = ""
    var completed: Boolean = false
    var isPrivate: Boolean = false
}

class MeetingComment {
    var authorId: String = ""
    var text: String = ""
    /** "yyyy-MM-dd HH:mm:ss", or relative. */
    var date: String = ""
    var attachmentName: String? = null
    var attachmentType: String? = null
    @Transient var attachmentData: ByteArray? = null
}

/**
 * A 1:1 meeting: [assigneeId] is the employee the meeting is about, [reviewerId] their manager.
 * [status] is upcoming, awaiting_sign_off, completed or cancelled (the list's status_code).
 */
class MeetingRec {
    var id: String = ""
    var title: String = ""
    var description: String? = null
    /** "yyyy-MM-dd HH:mm:ss" (the API's format), or relative ("today+2T10:00"); sign-off dates are "yyyy-MM-dd". */
    var from: String = ""
    var to: String? = null
    var location: String? = null
    var status: String = "upcoming"
    var assigneeId: String = ""
    var reviewerId: String = ""
    var templateId: String? = null
    var assigneeSignOffDate: String? = null
    var reviewerSignOffDate: String? = null
    var signedOffOnBehalfById: String? = null
    var rejectionReason: String? = null
    var publicNotes: String? = null
    /** Private notes per participant (employee id -> text): each sees only their own. */
    var privateNotes: MutableMap<String, String> = mutableMapOf()
    var talkingPoints: MutableList<MeetingTalkingPoint> = mutableListOf()
    var topics: MutableList<MeetingSection> = mutableListOf()
    var comments: MutableList<MeetingComment> = mutableListOf()
}

internal object MeetData {

    /** The meetings API's date-time text: "yyyy-MM-dd HH:mm:ss", local time (what the app's mappers parse). */
    val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun now(): String = LocalDateTime.now().format(DATE_TIME)

    fun today(): String = LocalDate.now().toString()

    /** "today+2T10:00" -> "2025-03-06 10:00:00"; other text is kept. */
    fun dateTime(value: String): String {
        val stamp = StandInState.stamp(value)
        return runCatching { OffsetDateTime.parse(stamp).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().format(DATE_TIME) }.getOrDefault(stamp)
    }

    /** "today-2T11:00" or "today-2" -> the ISO date ("yyyy-MM-dd"): sign-off dates are days. */
    fun date(value: String): String = dateTime(value).take(10)

    fun resolveRelativeDates(c: Company) {
        for (m in c.meetings) {
            m.from = dateTime(m.from)
            m.to = m.to?.let { dateTime(it) }
            m.assigneeSignOffDate = m.assigneeSignOffDate?.let { date(it) }
            m.reviewerSignOffDate = m.reviewerSignOffDate?.let { date(it) }
            m.comments.forEach { it.date = dateTime(it.date) }
            m.topics.forEach { s -> s.questions.forEach { q -> q.answers.forEach { it.createdAt = dateTime(it.createdAt) } } }
        }
    }

    fun person(c: Company, id: String?): Map<String, Any?>? =
        c.employee(id)?.let { obj("id" to it.employeeId, "full_name" to it.fullName, "image" to it.image) }

    fun isParticipant(m: MeetingRec, me: Employee): Boolean = m.assigneeId == me.employeeId || m.reviewerId == me.employeeId

    private fun open(m: MeetingRec): Boolean = m.status == "upcoming" || m.status == "awaiting_sign_off"

    /** A row of GET employee/{id}/performance/meetings (the app's Meeting). */
    fun listItem(c: Company, m: MeetingRec): Map<String, Any?> = obj(
        "id" to m.id,
        "title" to m.title,
        "description" to m.description,
        "from" to m.from,
        "to" to m.to,
        "location" to m.location,
        "status_code" to m.status,
        "assignee" to person(c, m.assigneeId),
        "assignee_sign_off_date" to m.assigneeSignOffDate,
        "reviewer" to person(c, m.reviewerId),
        "reviewer_sign_off_date" to m.reviewerSignOffDate,
    )

    /** What [me] may do with [m] (the app's Permissions). */
    fun permissions(m: MeetingRec, me: Employee): Map<String, Any?> {
        val participant = isParticipant(m, me)
        val isReviewer = m.reviewerId == me.employeeId
        val mySignOff = if (isReviewer) m.reviewerSignOffDate else m.assigneeSignOffDate
        return obj(
            "sign_off" to (participant && open(m) && mySignOff == null),
            "sign_off_on_behalf_of_employee" to (isReviewer && m.status == "awaiting_sign_off" && m.assigneeSignOffDate == null),
            "reject" to (participant && m.status == "awaiting_sign_off" && mySignOff == null),
            "update_topics" to (participant && open(m)),
            "update_checklist" to (participant && open(m)),
            "update_private_notes" to participant,
            "update_public_notes" to (participant && open(m)),
            "edit_meeting" to (participant && m.status == "upcoming"),
            "cancel_meeting" to (participant && m.status == "upcoming"),
            "delete_meeting" to isReviewer,
        )
    }

    private fun checklist(m: MeetingRec, ownerId: String, me: Employee): List<Map<String, Any?>> =
        m.talkingPoints.filter { it.ownerId == ownerId && (!it.isPrivate || it.ownerId == me.employeeId) }
            .map { obj("id" to it.id, "text" to it.text, "completed" to it.completed, "private" to it.isPrivate) }

    /** GET employee/{id}/performance/meetings/{meeting_id} "data.meeting" (the app's MeetingDetail). */
    fun detail(c: Company, m: MeetingRec, me: Employee, baseUrl: String): Map<String, Any?> = obj(
        "id" to m.id,
        "title" to m.title,
        "description" to m.description,
        "from" to m.from,
        "to" to m.to,
        "location" to m.location,
        "status_code" to m.status,
        "assignee_sign_off_date" to m.assigneeSignOffDate,
        "reviewer_sign_off_date" to m.reviewerSignOffDate,
        "assignee" to person(c, m.assigneeId),
        "reviewer" to person(c, m.reviewerId),
        "signed_off_on_behalf_by" to person(c, m.signedOffOnBehalfById),
        "discussion_topics" to m.topics.map { s ->
            obj(
                "section_title" to s.sectionTitle,
                "section_description" to s.sectionDescription,
                "questions" to s.questions.map { q ->
                    obj(
                        "id" to q.id,
                        "question" to q.question,
                        "answers" to q.answers.mapNotNull { a ->
                            person(c, a.authorId)?.let { obj("message" to a.message, "author" to it, "created_at" to a.createdAt) }
                        },
                    )
                },
            )
        },
        "assignee_checklist" to checklist(m, m.assigneeId, me),
        "reviewer_checklist" to checklist(m, m.reviewerId, me),
        "comments" to m.comments.mapIndexedNotNull { i, cm ->
            person(c, cm.authorId)?.let { author ->
                obj(
                    "text" to cm.text,
                    "date" to cm.date,
                    "attachment" to cm.attachmentName?.let {
                        obj("filename" to it, "url" to "$baseUrl/files/meetings/${m.id}/comments/$i", "content_type" to (cm.attachmentType ?: "application/octet-stream"))
                    },
                    "author" to author,
                )
            }
        },
        "signed_off_by_reviewer" to (m.reviewerSignOffDate != null),
        "public_notes" to m.publicNotes,
        "private_notes" to m.privateNotes[me.employeeId],
        "permissions" to permissions(m, me),
    )
}
