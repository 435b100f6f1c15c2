// Stand-in for the app's REST server, written from the app's callers: the quick-feedback part's
// calls in SageHRApi that the home routes do not already serve: one quick feedback
// (getEmployeeMiviTor, read by the feedback details screen) and the types and recipients on offer
// when sending one (getFeedbackTypes, read by the feedback type selector), and sending one
// (postMiviTor, multipart, from the send quick feedback screen).
package stubs.api

import java.nio.charset.StandardCharsets

internal object FeedRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/employee/{employee_id}/performance/quick-feedbacks/quick-feedbacks/{feedback_id}", auth = true, handler = ::quickFeedback),
        Route("GET", "$V1/performance/quick-feedbacks/info", auth = true, handler = ::feedbackTypes),
        Route("POST", "$V1/performance/quick-feedbacks/quick-feedbacks", auth = true, handler = ::sendQuickFeedback),
        Route("GET", "/files/quick-feedbacks/{feedback_id}/{file_name}", auth = false, handler = ::file),
    )

    /** An attachment's link: the stand-in's file route, with a key that only its link carries (the app downloads it without a token). */
    private fun fileUrl(ctx: Ctx, f: QuickFeedback, a: FeedbackFile): String =
        "${ctx.call.baseUrl}/files/quick-feedbacks/${f.id}/${a.filename}?key=${fileKey(f, a)}"

    private fun fileKey(f: QuickFeedback, a: FeedbackFile): String = Views.linkKey("quick-feedback:${f.id}:${a.filename}:${f.createdAt}")

    private fun attachment(ctx: Ctx, f: QuickFeedback) =
        f.attachment?.let { a -> obj("filename" to a.filename, "content_type" to a.contentType, "url" to fileUrl(ctx, f, a)) }

    /** GET a feedback's attachment, when the link's key is right. */
    private fun file(ctx: Ctx): Reply {
        val f = ctx.state.companies.firstNotNullOfOrNull { c -> c.quickFeedbacks.firstOrNull { it.id == ctx.call.param("feedback_id") } }
        val a = f?.attachment?.takeIf { it.filename == ctx.call.param("file_name") && ctx.call.query("key") == fileKey(f, it) }
            ?: return errorReply(404, "not_found", "No such file")
        return Reply(200, a.contentType, a.content.toByteArray(StandardCharsets.ISO_8859_1), mapOf("Content-Disposition" to "attachment; filename=\"${a.filename}\""))
    }

    /**
     * GET one quick feedback given to or by the employee (EmployeeMiviTorResponse:
     * {"data": {"quick_feedback": {...}}}). The employee or their manager may read it; the reviewee
     * reading it marks it seen.
     */
    private fun quickFeedback(ctx: Ctx): Reply {
        val c = ctx.company
        val e = c.employee(ctx.call.param("employee_id"))?.takeIf { it.active }
            ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(c, ctx.me, e)) return errorReply(403, "forbidden", "You cannot see this employee's feedback")
        val f = c.quickFeedbacks.firstOrNull {
            it.id == ctx.call.param("feedback_id") && (it.revieweeId == e.employeeId || it.reviewerId == e.employeeId)
        } ?: return errorReply(404, "not_found", "No such feedback")
        if (f.revieweeId == ctx.me.employeeId) f.seen = true
        fun who(id: String) = c.employee(id)?.let { obj("image" to it.image, "full_name" to it.fullName, "id" to it.employeeId.toIntOrNull()) }
        val feedback = obj(
            "feedback_from" to c.employee(f.reviewerId)?.fullName,
            "badge" to f.badge?.let { b -> obj("image" to b.image, "name" to b.name, "id" to b.id) },
            "attachment" to attachment(ctx, f),
            "on_behalf_of" to null,
            "reviewee" to who(f.revieweeId),
            "created_at" to f.createdAt,
            "comment" to f.comment,
            "id" to f.id,
            "reviewer" to who(f.reviewerId),
            "wrapped" to f.wrapped,
            "seen" to f.seen,
        )
        return ok(obj("data" to obj("quick_feedback" to feedback), "success" to true))
    }

    /**
     * GET the quick-feedback types (badges) and the colleagues the signed-in employee can send one
     * to (FeedbackTypesResponse: {"data": {"badges": [{image, name, id}], "employees":
     * [{image, full_name, id}]}}; ids as strings). Recipients are the company's other active
     * employees, by name.
     */
    private fun feedbackTypes(ctx: Ctx): Reply {
        val c = ctx.company
        val badges = c.feedbackBadges.map { b -> obj("image" to (b.image ?: ""), "name" to b.name, "id" to b.id.toString()) }
        val employees = c.employees
            .filter { it.active && it.employeeId != ctx.me.employeeId }
            .sortedBy { it.fullName }
            .map { e -> obj("image" to e.image, "full_name" to e.fullName, "id" to e.employeeId) }
        return ok(obj("data" to obj("badges" to badges, "employees" to employees), "success" to true))
    }

    /**
     * POST a quick feedback (multipart text parts badge_id, comment, reviewee_id, wrapped,
     * feedback_from, on_behalf_of; an optional "attachment" file part). The reviewee must be
     * another active employee of the company and the badge one of [Company.feedbackBadges]; the
     * signed-in employee is the reviewer. Replies MiviTorRequestResponse:
     * {"data": {"quick_feedback": {...}, "id": n}, "success": true} (ids of people and badge as
     * numbers), and the new feedback is unread for its reviewee.
     */
    private fun sendQuickFeedback(ctx: Ctx): Reply {
        if (!ctx.call.contentType.lowercase().startsWith("multipart/")) {
            return errorReply(415, "unsupported_media_type", "multipart/form-data expected")
        }
        val c = ctx.company
        val me = ctx.me
        val parts = parseMultipart(ctx.call.body, ctx.call.contentType)
        fun text(name: String): String? =
            parts.firstOrNull { it.name == name && it.fileName == null }
                ?.let { String(it.data, StandardCharsets.UTF_8).trim().trim('"') }
        val badgeId = text("badge_id")?.toIntOrNull()
            ?: return errorReply(422, "validation_failed", "badge_id is required")
        val badge = c.feedbackBadges.firstOrNull { it.id == badgeId }
            ?: return errorReply(422, "validation_failed", "No such feedback type")
        val comment = text("comment")?.takeIf { it.isNotEmpty() }
            ?: return errorReply(422, "validation_failed", "comment is required")
        val reviewee = c.employee(text("reviewee_id"))?.takeIf { it.active }
            ?: return errorReply(422, "validation_failed", "No such employee")
        if (reviewee.employeeId == me.employeeId) {
            return errorReply(422, "validation_failed", "You cannot send feedback to yourself")
        }
        val wrapped = text("wrapped").let { it.equals("true", ignoreCase = true) || it == "1" }
        val feedbackFrom = text("feedback_from") ?: "yourself"
        val onBehalfOf = text("on_behalf_of")?.takeIf { feedbackFrom != "yourself" && it.isNotEmpty() }
        val attachment = parts.firstOrNull { it.name == "attachment" && it.fileName != null }

        val next = c.quickFeedbacks.mapNotNull { it.id.removePrefix("qf-").toIntOrNull() }.maxOrNull() ?: 0
        val f = QuickFeedback()
        f.id = "qf-${next + 1}"
        f.revieweeId = reviewee.employeeId
        f.reviewerId = me.employeeId
        f.comment = comment
        f.badge = badge
        f.createdAt = java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        f.seen = false
        f.wrapped = wrapped
        f.onBehalfOf = onBehalfOf
        f.attachment = attachment?.let { a -> FeedbackFile(a.fileName ?: "attachment", a.contentType ?: "application/octet-stream", String(a.data, StandardCharsets.ISO_8859_1)) }
        c.quickFeedbacks.add(f)

        fun person(e: Employee) = obj("image" to e.image, "full_name" to e.fullName, "id" to e.employeeId.toIntOrNull())
        val feedback = obj(
            "feedback_from" to feedbackFrom,
            "badge" to obj("image" to badge.image, "name" to badge.name, "id" to badge.id),
            "attachment" to attachment(ctx, f),
            "on_behalf_of" to onBehalfOf,
            "reviewee" to person(reviewee),
            "created_at" to f.createdAt,
            "comment" to f.comment,
            "id" to f.id,
            "reviewer" to person(me),
            "wrapped" to f.wrapped,
            "seen" to f.seen,
        )
        return ok(obj("data" to obj("quick_feedback" to feedback, "id" to (next + 1)), "success" to true))
    }
}

/** A quick feedback's attached file; [content] holds its bytes as ISO-8859-1 text (the seed's are plain text). */
class FeedbackFile(var filename: String = "", var contentType: String = "application/octet-stream", var content: String = "")
