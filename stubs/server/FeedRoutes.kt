// Stand-in for the app's REST server, written from the app's callers: the quick-feedback part's
// calls in SageHRApi that the home routes do not already serve: one quick feedback
// (getEmployeeMiviTor, read by the feedback details screen) and the types and recipients on offer
// when sending one (getFeedbackTypes, read by the feedback type selector).
package stubs.api

internal object FeedRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/employee/{employee_id}/performance/quick-feedbacks/quick-feedbacks/{feedback_id}", auth = true, handler = ::quickFeedback),
        Route("GET", "$V1/performance/quick-feedbacks/info", auth = true, handler = ::feedbackTypes),
    )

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
            "attachment" to null,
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
}
