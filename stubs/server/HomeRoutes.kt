// Stand-in for the app's REST server, written from the app's callers: the calls of the home
// screens (MainViewModel, FullListViewModel, CompanyViewModel, CompanyFilterViewModel,
// WorkspaceFragment) in SageHRApi: dashboard, people directory, teams, locations, out of office
// today, the task lists, and the approve/decline writes made from a task card.
package stubs.api

import java.time.LocalDate
import java.time.OffsetDateTime

internal object HomeRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/dashboard", auth = true, handler = ::dashboard),
        Route("GET", "$V1/locations", auth = true, handler = ::locations),
        Route("GET", "$V1/teams", auth = true, handler = ::teams),
        Route("GET", "$V1/employees", auth = true, handler = ::employees),
        Route("GET", "$V1/employees/{employee_id}", auth = true, handler = ::employee),
        Route("GET", "$V1/out-of-office-today", auth = true, handler = ::outOfOfficeToday),
        Route("GET", "$V1/documents/pending-requests", auth = true, handler = ::pendingDocuments),
        Route("GET", "$V1/leave-management/pending-requests", auth = true, handler = ::timeOffTasks),
        Route("GET", "$V1/performance/feedbacks/feedback-requests", auth = true, handler = ::feedbackTasks),
        Route("GET", "$V1/performance/surveys/survey-requests", auth = true, handler = ::surveyTasks),
        Route("GET", "$V1/expenses/pending-requests", auth = true, handler = ::expenseTasks),
        Route("GET", "$V1/signable-documents/pending-requests", auth = true, handler = ::signableTasks),
        Route("PUT", "$V1/employee/{employee_id}/leave-management/time-offs/{time_off_id}/update-status", auth = true, handler = ::updateTimeOffStatus),
        Route("PUT", "$V1/employee/{employee_id}/expenses/claims/{claim_id}/update-status", auth = true, handler = ::updateExpenseStatus),
    )

    // ---- what each list holds ---------------------------------------------------------------

    /** Time off the user has to act on: requests (or cancellations) of the people they manage. */
    fun timeOffTaskList(c: Company, me: Employee): List<TimeOff> =
        c.timeOffs.filter { t -> t.employeeId != me.employeeId && Views.timeOffActions(c, me, t).isNotEmpty() }
            .sortedBy { it.createdAt }

    /** Claims the user has to approve or decline. */
    fun expenseTaskList(c: Company, me: Employee): List<ExpenseClaim> =
        c.expenseClaims.filter { x -> x.status == "awaiting_approval" && x.employeeId != me.employeeId && Views.expenseActions(c, me, x).isNotEmpty() }
            .sortedBy { it.createdAt }

    fun documentTaskList(c: Company, me: Employee): List<DocumentRequest> =
        c.documentRequests.filter { it.employeeId == me.employeeId && !it.fulfilled }.sortedBy { it.deadline ?: "9999" }

    fun feedbackTaskList(c: Company, me: Employee): List<FeedbackRequest> =
        c.feedbackRequests.filter { it.assigneeId == me.employeeId && !it.completed }.sortedBy { it.createdAt }

    fun surveyTaskList(c: Company, me: Employee): List<FeedbackRequest> =
        c.surveyRequests.filter { it.assigneeId == me.employeeId && !it.completed }.sortedBy { it.createdAt }

    fun signableTaskList(c: Company, me: Employee): List<SignableDocument> =
        c.signableDocuments.filter { it.employeeId == me.employeeId && it.status == "pending" }.sortedBy { it.deadline }

    /** Colleagues away today (the user is left out). */
    fun outOfOfficeList(c: Company, me: Employee, day: LocalDate = LocalDate.now()): List<TimeOff> =
        c.timeOffs.filter { t -> t.employeeId != me.employeeId && c.employee(t.employeeId)?.active == true && Views.isOff(t, day) }
            .sortedBy { c.employee(it.employeeId)?.fullName }

    // ---- handlers -----------------------------------------------------------------------------

    /** GET dashboard (read by the app as a CompanyResponse), with the counts of the home widgets. */
    private fun dashboard(ctx: Ctx): Reply {
        val c = ctx.company
        val me = ctx.me
        val widgets = obj(
            "tasks" to obj(
                "time_off" to timeOffTaskList(c, me).size,
                "expenses" to expenseTaskList(c, me).size,
                "documents" to documentTaskList(c, me).size,
                "feedbacks" to feedbackTaskList(c, me).size,
                "surveys" to surveyTaskList(c, me).size,
                "signable_documents" to signableTaskList(c, me).size,
            ),
            "out_of_office_today" to outOfOfficeList(c, me).size,
            "upcoming_time_off" to c.timeOffs.filter {
                it.employeeId == me.employeeId && it.status == "approved" && LocalDate.parse(it.startDate) > LocalDate.now()
            }.minByOrNull { it.startDate }?.let { Views.outOfOfficeEvent(c, it) },
        )
        return ok(Views.companyResponse(c, ctx.call, mapOf("dashboard" to widgets)))
    }

    private fun locations(ctx: Ctx): Reply =
        ok(obj("data" to obj("locations" to ctx.company.locations.map { obj("name" to it.name, "id" to it.id) }), "success" to true))

    private fun teams(ctx: Ctx): Reply =
        ok(obj("data" to obj("teams" to ctx.company.teams.map { obj("name" to it.name, "id" to it.id) }), "success" to true))

    /** GET employees: the people directory (EmployeesItemEntity). */
    private fun employees(ctx: Ctx): Reply {
        val c = ctx.company
        val list = c.employees.filter { it.active }.sortedBy { it.fullName }.map { e ->
            obj(
                "image" to e.image,
                "full_name" to e.fullName,
                "is_away" to Views.isAway(c, e),
                "id" to e.employeeId,
                "position" to e.position,
                "team_id" to e.teamId,
                "permissions" to obj("view" to Views.canView(c, ctx.me, e), "view_info_card" to true),
                "location_id" to e.locationId,
            )
        }
        return ok(obj("data" to obj("employees" to list), "success" to true))
    }

    /** GET employees/{id}: one person's info card (EmployeeInfoEntity). */
    private fun employee(ctx: Ctx): Reply {
        val c = ctx.company
        val me = ctx.me
        val e = c.employee(ctx.call.param("employee_id"))?.takeIf { it.active }
            ?: return errorReply(404, "not_found", "No such employee")
        val own = e.employeeId == me.employeeId
        val full = Views.canView(c, me, e)
        val card = listOf(
            obj("field" to "direct_manager", "label" to "Direct manager", "value" to c.employee(e.managerId)?.fullName),
            obj("field" to "work_start_date", "label" to "Work start date", "value" to e.workStartDate),
            obj("field" to "location", "label" to "Location", "value" to c.location(e.locationId)?.name),
            obj("field" to "work_email", "label" to "Work e-mail", "value" to e.email),
            obj("field" to "work_phone", "label" to "Work phone", "value" to e.phone),
            obj("field" to "team", "label" to "Team", "value" to c.team(e.teamId)?.name),
        )
        return ok(
            obj(
                "data" to obj(
                    "employee" to obj(
                        "image" to e.image,
                        "full_name" to e.fullName,
                        "permissions" to obj(
                            "view_personal_details" to full,
                            "update_image" to own,
                            "view_employee_details" to full,
                            "view_right_to_work" to full,
                            "view_employee_documents" to full,
                            "view_emergency_contacts" to full,
                            "change_sage_id_email" to own,
                            "view_bank_accounts" to own,
                        ),
                        "id" to (e.employeeId.toIntOrNull() ?: 0),
                        "position" to e.position,
                        "info_card_fields" to card,
                        "sage_id_email_change_url" to null,
                    ),
                ),
                "success" to true,
            ),
        )
    }

    private fun outOfOfficeToday(ctx: Ctx): Reply = ok(
        obj("data" to obj("events" to outOfOfficeList(ctx.company, ctx.me).map { Views.outOfOfficeEvent(ctx.company, it) }), "success" to true),
    )

    private fun pendingDocuments(ctx: Ctx): Reply = ok(
        obj("data" to obj("documents" to documentTaskList(ctx.company, ctx.me).map { Views.documentRequest(ctx.company, it) }), "success" to true),
    )

    private fun timeOffTasks(ctx: Ctx): Reply = ok(
        obj("data" to obj("events" to timeOffTaskList(ctx.company, ctx.me).map { Views.timeOffTask(ctx.company, ctx.me, it) }), "success" to true),
    )

    private fun feedbackTasks(ctx: Ctx): Reply = ok(
        obj("data" to obj("feedbacks" to feedbackTaskList(ctx.company, ctx.me).map { Views.feedbackItem(ctx.company, it) }), "success" to true),
    )

    private fun surveyTasks(ctx: Ctx): Reply = ok(
        obj("data" to obj("surveys" to surveyTaskList(ctx.company, ctx.me).map { Views.feedbackItem(ctx.company, it) }), "success" to true),
    )

    private fun expenseTasks(ctx: Ctx): Reply = ok(
        obj("data" to obj("claims" to expenseTaskList(ctx.company, ctx.me).map { Views.expenseClaim(ctx.company, ctx.me, it) }), "success" to true),
    )

    private fun signableTasks(ctx: Ctx): Reply = ok(
        obj("success" to true, "data" to obj("documents" to signableTaskList(ctx.company, ctx.me).map { Views.signablePending(ctx.company, it) })),
    )

    /** PUT .../time-offs/{id}/update-status {"status", "notify", "message"}. */
    private fun updateTimeOffStatus(ctx: Ctx): Reply {
        val c = ctx.company
        val t = c.timeOffs.firstOrNull { it.id == ctx.call.param("time_off_id") && it.employeeId == ctx.call.param("employee_id") }
            ?: return errorReply(404, "not_found", "No such time off")
        val body = ctx.call.jsonBody() ?: return errorReply(422, "validation_failed", "Send {\"status\": action}")
        val action = body.stringOrNull("status") ?: return errorReply(422, "validation_failed", "status is required")
        val next = Views.timeOffTransitions[action] ?: return errorReply(422, "validation_failed", "Unknown action $action")
        if (action !in Views.timeOffActions(c, ctx.me, t)) {
            val allowedSomewhere = t.employeeId == ctx.me.employeeId || Views.manages(c, ctx.me, c.employee(t.employeeId)!!)
            return if (allowedSomewhere) errorReply(422, "validation_failed", "A request that is ${Views.humanize(t.status).lowercase()} cannot be given '$action'")
            else errorReply(403, "forbidden", "You cannot change this request")
        }
        t.status = next
        t.history.add(StatusChange(ctx.me.employeeId, action, next, body.stringOrNull("message"), OffsetDateTime.now().toString()))
        return ok(obj("data" to obj("message" to "Time off request ${Views.humanize(next).lowercase()}"), "success" to true))
    }

    /** PUT .../expenses/claims/{id}/update-status {"status"}. */
    private fun updateExpenseStatus(ctx: Ctx): Reply {
        val c = ctx.company
        val x = c.expenseClaims.firstOrNull { it.id == ctx.call.param("claim_id") && it.employeeId == ctx.call.param("employee_id") }
            ?: return errorReply(404, "not_found", "No such expense claim")
        val action = ctx.call.jsonBody()?.stringOrNull("status") ?: return errorReply(422, "validation_failed", "status is required")
        val next = Views.expenseTransitions[action] ?: return errorReply(422, "validation_failed", "Unknown action $action")
        if (action !in Views.expenseActions(c, ctx.me, x)) {
            val allowedSomewhere = x.employeeId == ctx.me.employeeId || Views.canManageExpenses(c, ctx.me, c.employee(x.employeeId)!!)
            return if (allowedSomewhere) errorReply(422, "validation_failed", "A claim that is ${Views.humanize(x.status).lowercase()} cannot be given '$action'")
            else errorReply(403, "forbidden", "You cannot change this claim")
        }
        x.status = next
        x.history.add(StatusChange(ctx.me.employeeId, action, next, null, OffsetDateTime.now().toString()))
        return ok(obj("data" to obj("message" to "Expense claim ${Views.humanize(next).lowercase()}"), "success" to true))
    }
}
