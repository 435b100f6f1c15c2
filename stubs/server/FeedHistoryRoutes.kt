// Stand-in routes of the quick-feedback history (MiviTorHistoryFragment's year pages,
// MiviTorHistorySingleViewModel): the quick feedback given or received by an employee in one year
// (getEmployeeQuickFeedbacks, EmployeeQuickFeedbacksResponse) and the quick-feedback requests
// sent or received in that year (getEmployeeMiviTorRequests, EmployeeMiviTorRequestsResponse),
// both {"data": {"quick_feedbacks": [...]}, "success": true}, newest first; people's ids as strings.
package stubs.api

import java.time.OffsetDateTime

internal object FeedHistoryRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/employee/{employee_id}/performance/quick-feedbacks/quick-feedbacks", auth = true, handler = ::quickFeedbacks),
        Route("GET", "$V1/employee/{employee_id}/performance/quick-feedbacks/quick-feedback-requests", auth = true, handler = ::requests),
    )

    /** The employee of the path when the signed-in user may see their feedback, and the year asked for. */
    private fun target(ctx: Ctx): Triple<Employee?, Int?, Reply?> {
        val e = ctx.company.employee(ctx.call.param("employee_id"))?.takeIf { it.active }
            ?: return Triple(null, null, errorReply(404, "not_found", "No such employee"))
        if (!Views.canView(ctx.company, ctx.me, e)) return Triple(null, null, errorReply(403, "forbidden", "You cannot see this employee's feedback"))
        val year = ctx.call.query("year")?.toIntOrNull() ?: return Triple(null, null, errorReply(422, "invalid", "year is required"))
        return Triple(e, year, null)
    }

    private fun who(c: Company, id: String) = c.employee(id)?.let { obj("image" to it.image, "full_name" to it.fullName, "id" to it.employeeId) }

    private fun quickFeedbacks(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, year, error) = target(ctx)
        if (error != null) return error
        val items = c.quickFeedbacks
            .filter { (it.revieweeId == e!!.employeeId || it.reviewerId == e.employeeId) && OffsetDateTime.parse(it.createdAt).year == year }
            .sortedByDescending { OffsetDateTime.parse(it.createdAt) }
            .map { f ->
                obj(
                    "feedback_from" to c.employee(f.reviewerId)?.fullName,
                    "badge" to f.badge?.let { b -> obj("image" to b.image, "name" to b.name, "id" to b.id.toString()) },
                    "on_behalf_of" to null,
                    "reviewee" to who(c, f.revieweeId),
                    "created_at" to f.createdAt,
                    "comment" to f.comment,
                    "id" to f.id,
                    "reviewer" to who(c, f.reviewerId),
                    "wrapped" to f.wrapped,
                    "seen" to f.seen,
                )
            }
        return ok(obj("data" to obj("quick_feedbacks" to items), "success" to true))
    }

    private fun requests(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, year, error) = target(ctx)
        if (error != null) return error
        val items = c.quickFeedbackRequests
            .filter { (it.revieweeId == e!!.employeeId || it.reviewerId == e.employeeId) && OffsetDateTime.parse(it.createdAt).year == year }
            .sortedByDescending { OffsetDateTime.parse(it.createdAt) }
            .map { r ->
                obj(
                    "question" to r.question,
                    "answer" to r.answer,
                    "answered" to (r.answer != null),
                    "reviewee" to who(c, r.revieweeId),
                    "created_at" to r.createdAt,
                    "answered_at" to r.answeredAt,
                    "id" to r.id,
                    "reviewer" to who(c, r.reviewerId),
                )
            }
        return ok(obj("data" to obj("quick_feedbacks" to items), "success" to true))
    }
}

/** A request for quick feedback: the reviewee asks the reviewer to give them feedback on the question. */
class QuickFeedbackRequest {
    var id: String = ""
    var revieweeId: String = ""
    var reviewerId: String = ""
    var question: String = ""
    var answer: String? = null
    var createdAt: String = ""
    var answeredAt: String? = null
}
