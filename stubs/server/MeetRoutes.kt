// Stand-in for the app's REST server, written from the app's callers: the 1:1 meetings service
// (com/zenvonor/hr/meetings/datalayer/service/IMeetingsService.kt) on the meetings and templates of
// stubs/data/seed.json (MeetData.kt): the list, booking info, create/update/cancel/delete, talking
// points, private and public notes, discussion topic answers, comments (multipart, with an
// attachment), sign-off and rejection, and the meeting PDF.
package stubs.api

import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets

internal object MeetRoutes {

    private const val MEETINGS = "$V1/employee/{employee_id}/performance/meetings"
    private const val MEETING = "$MEETINGS/{meeting_id}"

    val routes: List<Route> = listOf(
        Route("GET", "$V1/performance/meetings/info", auth = true, handler = ::info),
        Route("GET", MEETINGS, auth = true, handler = ::list),
        Route("POST", MEETINGS, auth = true, handler = ::create),
        Route("GET", "$MEETING/download", auth = true, handler = ::download),
        Route("GET", MEETING, auth = true, handler = ::meeting),
        Route("PUT", MEETING, auth = true, handler = ::update),
        Route("DELETE", MEETING, auth = true, handler = ::delete),
        Route("PUT", "$MEETING/discussion-topics/{topic_id}", auth = true, handler = ::answerTopic),
        Route("PUT", "$MEETING/cancel", auth = true, handler = ::cancel),
        Route("PUT", "$MEETING/private-notes", auth = true, handler = ::privateNotes),
        Route("PUT", "$MEETING/public-notes", auth = true, handler = ::publicNotes),
        Route("PUT", "$MEETING/sign-off", auth = true, handler = ::signOff),
        Route("PUT", "$MEETING/reject", auth = true, handler = ::reject),
        Route("POST", "$MEETING/talking-points", auth = true, handler = ::createTalkingPoint),
        Route("PUT", "$MEETING/talking-points/{talking_point_id}", auth = true, handler = ::updateTalkingPoint),
        Route("DELETE", "$MEETING/talking-points/{talking_point_id}", auth = true, handler = ::deleteTalkingPoint),
        Route("POST", "$MEETING/comments", auth = true, handler = ::comment),
        // The files are fetched by the app's download manager, which sends no token (as PayRoutes' files).
        Route("GET", "/files/meetings/{meeting_id}/meeting.pdf", auth = false, handler = ::pdfFile),
        Route("GET", "/files/meetings/{meeting_id}/comments/{n}", auth = false, handler = ::attachment),
    )

    private fun now(): String = MeetData.now()

    private fun notFound(): Reply = errorReply(404, "not_found", "No such meeting")

    private fun forbidden(): Reply = errorReply(403, "forbidden", "You cannot do this with this meeting")

    private fun invalid(message: String): Reply = errorReply(422, "invalid", message)

    private fun idReply(m: MeetingRec): Reply = ok(obj("success" to true, "data" to obj("id" to m.id)))

    private fun empty(): Reply = ok(obj("success" to true))

    /** The meeting of the path, if the signed-in user takes part in it. */
    private fun find(ctx: Ctx): MeetingRec? =
        ctx.company.meetings.firstOrNull { it.id == ctx.call.param("meeting_id") }?.takeIf { MeetData.isParticipant(it, ctx.me) }

    private fun perm(ctx: Ctx, m: MeetingRec, name: String): Boolean = MeetData.permissions(m, ctx.me)[name] == true

    // ---- list and booking info ---------------------------------------------------------------

    /** GET performance/meetings/info: templates, the user's leader and the people they manage. */
    private fun info(ctx: Ctx): Reply {
        val c = ctx.company
        val me = ctx.me
        fun reviewee(e: Employee) = obj("id" to e.employeeId, "full_name" to e.fullName, "image" to e.image, "authenticable" to e.active)
        return ok(
            obj(
                "success" to true,
                "data" to obj(
                    "templates" to c.meetingTemplates.map {
                        obj("id" to it.id, "title" to it.title, "description" to it.description, "has_performance_review" to it.hasPerformanceReview)
                    },
                    "leader" to c.employee(me.managerId)?.let { reviewee(it) },
                    "reviewees" to c.reportsOf(me.employeeId).filter { it.active }.sortedBy { it.fullName }.map { reviewee(it) },
                    "section_order" to listOf("agenda_section", "what_next_section", "notes_section", "sign_off_section"),
                ),
            ),
        )
    }

    /** GET employee/{id}/performance/meetings: the meetings the user takes part in (as employee or as reviewer). */
    private fun list(ctx: Ctx): Reply {
        val c = ctx.company
        val meetings = c.meetings.filter { MeetData.isParticipant(it, ctx.me) }.sortedBy { it.from }
        return ok(obj("success" to true, "data" to obj("meetings" to meetings.map { MeetData.listItem(c, it) })))
    }

    private fun meeting(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        return ok(obj("success" to true, "data" to obj("meeting" to MeetData.detail(ctx.company, m, ctx.me, ctx.call.baseUrl))))
    }

    // ---- create, edit, cancel, delete --------------------------------------------------------

    private fun str(body: JsonObject, name: String): String? =
        body.get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }

    /** "2025-03-04" + "10:30" (or "10:30:00") -> "2025-03-04 10:30:00". */
    private fun stamp(date: String, time: String): String? = runCatching {
        java.time.LocalDate.parse(date).atTime(java.time.LocalTime.parse(time)).format(MeetData.DATE_TIME)
    }.getOrNull()

    /**
     * POST employee/{employee_id}/performance/meetings: books a meeting about employee_id (the
     * user themself or their leader: a meeting with their leader; or one of their reports) with
     * that employee's manager as reviewer.
     */
    private fun create(ctx: Ctx): Reply {
        val c = ctx.company
        val me = ctx.me
        val named = c.employee(ctx.call.param("employee_id"))?.takeIf { it.active } ?: return errorReply(404, "not_found", "No such employee")
        // The path names the other participant or the employee the meeting is about: the user's
        // own leader means a meeting of the user with them.
        val assignee = if (named.employeeId == me.managerId) me else named
        val reviewerId = assignee.managerId ?: return invalid("This employee has no manager to meet")
        val allowed = (assignee.employeeId == me.employeeId && "meetings:book_with_leader" in me.permissions.performance) ||
            (reviewerId == me.employeeId && "meetings:book_with_subordinate" in me.permissions.performance)
        if (!allowed) return forbidden()
        val body = ctx.call.jsonBody() ?: return invalid("A JSON body is required")
        val title = str(body, "title") ?: return invalid("title is required")
        val from = stamp(str(body, "meeting_date") ?: "", str(body, "meeting_start_time") ?: "") ?: return invalid("meeting_date and meeting_start_time are required")
        val to = stamp(str(body, "meeting_date") ?: "", str(body, "meeting_end_time") ?: "")
        val template = str(body, "template_id")?.let { id -> c.meetingTemplates.firstOrNull { it.id == id } ?: return invalid("No such template") }
        val newId = ((c.meetings.mapNotNull { it.id.toIntOrNull() }.maxOrNull() ?: 500) + 1).toString()
        val m = MeetingRec().apply {
            id = newId
            this.title = title
            description = str(body, "description")
            this.from = from
            this.to = to
            location = str(body, "location")
            assigneeId = assignee.employeeId
            this.reviewerId = reviewerId
            templateId = template?.id
            template?.sections?.forEachIndexed { i, s ->
                topics.add(MeetingSection().apply {
                    sectionTitle = s.sectionTitle
                    sectionDescription = s.sectionDescription
                    s.questions.forEachIndexed { j, q -> questions.add(MeetingQuestion().apply { this.id = "$newId-$i-$j"; question = q.question }) }
                })
            }
        }
        c.meetings.add(m)
        return idReply(m)
    }

    /** PUT .../meetings/{meeting_id}: edits title, description, location, date and times (the app's MeetingUpdateRequest). */
    private fun update(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "edit_meeting")) return forbidden()
        val body = ctx.call.jsonBody() ?: return invalid("A JSON body is required")
        val title = str(body, "title") ?: return invalid("title is required")
        val from = stamp(str(body, "meeting_date") ?: "", str(body, "meeting_start_time") ?: "") ?: return invalid("meeting_date and meeting_start_time are required")
        m.title = title
        m.description = str(body, "description")
        m.location = str(body, "location")
        m.from = from
        m.to = stamp(str(body, "meeting_date") ?: "", str(body, "meeting_end_time") ?: "")
        return idReply(m)
    }

    private fun cancel(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "cancel_meeting")) return forbidden()
        m.status = "cancelled"
        return idReply(m)
    }

    private fun delete(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "delete_meeting")) return forbidden()
        ctx.company.meetings.remove(m)
        return idReply(m)
    }

    // ---- notes, topics, talking points -------------------------------------------------------

    /** PUT .../private-notes?text=: the user's own private note (empty text removes it). */
    private fun privateNotes(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "update_private_notes")) return forbidden()
        val text = ctx.call.query("text") ?: ""
        if (text.isEmpty()) m.privateNotes.remove(ctx.me.employeeId) else m.privateNotes[ctx.me.employeeId] = text
        return empty()
    }

    /** PUT .../public-notes?text=: the notes both participants see (empty text removes them). */
    private fun publicNotes(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "update_public_notes")) return forbidden()
        m.publicNotes = (ctx.call.query("text") ?: "").ifEmpty { null }
        return empty()
    }

    /** PUT .../discussion-topics/{topic_id}?answer=: the user's answer to one question (replaces their earlier one). */
    private fun answerTopic(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "update_topics")) return forbidden()
        val q = m.topics.flatMap { it.questions }.firstOrNull { it.id == ctx.call.param("topic_id") } ?: return errorReply(404, "not_found", "No such topic")
        val answer = ctx.call.query("answer") ?: ""
        q.answers.removeAll { it.authorId == ctx.me.employeeId }
        if (answer.isNotEmpty()) q.answers.add(MeetingAnswer().apply { authorId = ctx.me.employeeId; message = answer; createdAt = now() })
        return empty()
    }

    private fun flag(ctx: Ctx, name: String): Boolean? = ctx.call.query(name)?.toBooleanStrictOrNull()

    /** POST .../talking-points?text=&private=&completed=: a talking point of the user's own. */
    private fun createTalkingPoint(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "update_checklist")) return forbidden()
        val text = ctx.call.query("text")?.takeIf { it.isNotBlank() } ?: return invalid("text is required")
        val point = MeetingTalkingPoint().apply {
            id = "${m.id}-tp-" + ((m.talkingPoints.mapNotNull { it.id.substringAfterLast('-').toIntOrNull() }.maxOrNull() ?: 0) + 1)
            ownerId = ctx.me.employeeId
            this.text = text
            isPrivate = flag(ctx, "private") ?: false
            completed = flag(ctx, "completed") ?: false
        }
        m.talkingPoints.add(point)
        return ok(obj("success" to true, "data" to obj("id" to point.id)))
    }

    private fun talkingPoint(ctx: Ctx, m: MeetingRec): MeetingTalkingPoint? =
        m.talkingPoints.firstOrNull { it.id == ctx.call.param("talking_point_id") && (!it.isPrivate || it.ownerId == ctx.me.employeeId) }

    /** PUT .../talking-points/{id}?text=&private=&completed=: either participant may tick a shared point; only its owner edits it. */
    private fun updateTalkingPoint(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "update_checklist")) return forbidden()
        val p = talkingPoint(ctx, m) ?: return errorReply(404, "not_found", "No such talking point")
        val text = ctx.call.query("text")?.takeIf { it.isNotBlank() } ?: p.text
        if (p.ownerId != ctx.me.employeeId && (text != p.text || (flag(ctx, "private") ?: p.isPrivate) != p.isPrivate)) return forbidden()
        p.text = text
        p.isPrivate = flag(ctx, "private") ?: p.isPrivate
        p.completed = flag(ctx, "completed") ?: p.completed
        return ok(obj("success" to true, "data" to obj("id" to p.id)))
    }

    private fun deleteTalkingPoint(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "update_checklist")) return forbidden()
        val p = talkingPoint(ctx, m) ?: return errorReply(404, "not_found", "No such talking point")
        if (p.ownerId != ctx.me.employeeId) return forbidden()
        m.talkingPoints.remove(p)
        return empty()
    }

    // ---- comments ----------------------------------------------------------------------------

    /** POST .../comments (multipart: "text", optional file part "attachment"). */
    private fun comment(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!ctx.call.contentType.lowercase().startsWith("multipart/")) return invalid("A multipart body is required")
        val parts = parseMultipart(ctx.call.body, ctx.call.contentType)
        val text = parts.firstOrNull { it.name == "text" && it.fileName == null }?.let { String(it.data, StandardCharsets.UTF_8) } ?: ""
        val file = parts.firstOrNull { it.fileName != null }
        if (text.isBlank() && file == null) return invalid("A comment needs text or an attachment")
        m.comments.add(MeetingComment().apply {
            authorId = ctx.me.employeeId
            this.text = text
            date = now()
            attachmentName = file?.fileName
            attachmentType = file?.contentType
            attachmentData = file?.data
        })
        return ok(obj("success" to true, "data" to obj("id" to m.id)))
    }

    /** The company and meeting of a file path (file routes carry no token). */
    private fun fileMeeting(ctx: Ctx): Pair<Company, MeetingRec>? =
        ctx.state.companies.firstNotNullOfOrNull { c -> c.meetings.firstOrNull { it.id == ctx.call.param("meeting_id") }?.let { c to it } }

    private fun attachment(ctx: Ctx): Reply {
        val (_, m) = fileMeeting(ctx) ?: return notFound()
        val cm = m.comments.getOrNull(ctx.call.param("n").toIntOrNull() ?: -1) ?: return notFound()
        val data = cm.attachmentData ?: return errorReply(404, "not_found", "The attachment is no longer kept")
        return Reply(200, cm.attachmentType ?: "application/octet-stream", data, mapOf("Content-Disposition" to "attachment; filename=\"${cm.attachmentName}\""))
    }

    // ---- sign-off ----------------------------------------------------------------------------

    /**
     * PUT .../sign-off: the user signs the meeting record off. The reviewer may sign for the
     * employee too (on behalf) once the employee has not; when both have signed it is completed.
     */
    private fun signOff(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        val isReviewer = m.reviewerId == ctx.me.employeeId
        when {
            perm(ctx, m, "sign_off") -> if (isReviewer) m.reviewerSignOffDate = MeetData.today() else m.assigneeSignOffDate = MeetData.today()
            perm(ctx, m, "sign_off_on_behalf_of_employee") -> { m.assigneeSignOffDate = MeetData.today(); m.signedOffOnBehalfById = ctx.me.employeeId }
            else -> return forbidden()
        }
        m.rejectionReason = null
        m.status = if (m.assigneeSignOffDate != null && m.reviewerSignOffDate != null) "completed" else "awaiting_sign_off"
        return idReply(m)
    }

    /** PUT .../reject?rejection_reason=: the record goes back for changes; earlier sign-offs are withdrawn. */
    private fun reject(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        if (!perm(ctx, m, "reject")) return forbidden()
        val reason = ctx.call.query("rejection_reason")?.takeIf { it.isNotBlank() } ?: return invalid("rejection_reason is required")
        m.rejectionReason = reason
        m.assigneeSignOffDate = null
        m.reviewerSignOffDate = null
        m.signedOffOnBehalfById = null
        m.status = "awaiting_sign_off"
        return ok(obj("success" to true))
    }

    // ---- PDF ---------------------------------------------------------------------------------

    /** GET .../download: where the meeting's PDF record can be fetched. */
    private fun download(ctx: Ctx): Reply {
        val m = find(ctx) ?: return notFound()
        return ok(obj("success" to true, "data" to obj("url" to "${ctx.call.baseUrl}/files/meetings/${m.id}/meeting.pdf")))
    }

    private fun pdfFile(ctx: Ctx): Reply {
        val (c, m) = fileMeeting(ctx) ?: return notFound()
        val line = "${m.title} - ${c.employee(m.assigneeId)?.fullName} / ${c.employee(m.reviewerId)?.fullName} - ${m.from.take(10)} - ${m.status}"
        return Reply(200, "application/pdf", pdf(line), mapOf("Content-Disposition" to "attachment; filename=\"meeting-${m.id}.pdf\""))
    }

    /** A minimal one-page PDF with one line of text. */
    private fun pdf(text: String): ByteArray {
        val safe = text.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val stream = "BT /F1 14 Tf 72 720 Td ($safe) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = ArrayList<Int>()
        objects.forEachIndexed { i, o ->
            offsets.add(out.length)
            out.append("${i + 1} 0 obj\n$o\nendobj\n")
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(StandardCharsets.ISO_8859_1)
    }
}
