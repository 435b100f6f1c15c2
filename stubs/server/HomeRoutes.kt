// Stand-in for the app's REST server, written from the app's callers: the calls of the home
// screens (MainViewModel, FullListViewModel, CompanyViewModel, CompanyFilterViewModel,
// WorkspaceFragment) in SageHRApi: dashboard, people directory, teams, locations, out of office
// today, the task lists, and the approve/decline writes made from a task card.
package stubs.api

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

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
        // The dashboard's own widgets (MainViewModel: loadTimesheets, loadPayslip, loadUpcomingShifts, loadLastUnreadFeedback).
        Route("GET", "$V1/timesheets/workdays", auth = true, handler = ::workdays),
        Route("GET", "$V1/employee/{employee_id}/payslips/latest", auth = true, handler = ::latestPayslip),
        Route("GET", "$V1/employee/{employee_id}/scheduling/upcoming-shifts", auth = true, handler = ::upcomingShifts),
        Route("GET", "$V1/employee/{employee_id}/performance/quick-feedbacks/quick-feedbacks/latest-unread", auth = true, handler = ::latestUnreadFeedback),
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
                        "sage_id_email_change_url" to if (own) "${ctx.call.baseUrl}/sage-id/email-change" else null,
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

    // ---- the dashboard's widgets ----------------------------------------------------------------

    /** The employee named by the call, when the signed-in user may see their data; else an error reply. */
    private fun viewable(ctx: Ctx, id: String?): Pair<Employee?, Reply?> {
        val e = ctx.company.employee(id)?.takeIf { it.active } ?: return null to errorReply(404, "not_found", "No such employee")
        if (!Views.canView(ctx.company, ctx.me, e)) return null to errorReply(403, "forbidden", "You cannot see this employee's data")
        return e to null
    }

    private val clockStamp: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z")

    /** Contract hours of a day: 8 on working days, none at weekends and on public holidays. */
    private fun contractHours(c: Company, day: LocalDate): Double =
        if (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY || c.publicHolidays.any { it.date == day.toString() }) 0.0 else 8.0

    /** Hours worked in the pairs; a pair still open today counts up to now. */
    private fun workedHours(day: LocalDate, pairs: List<ClockPair>): Double = pairs.sumOf { p ->
        val start = LocalTime.parse(p.clockIn)
        val end = p.clockOut?.let(LocalTime::parse) ?: if (day == LocalDate.now()) LocalTime.now() else start
        maxOf(0L, java.time.Duration.between(start, end).seconds) / 3600.0
    }

    private fun dayPartName(part: String): String = when (part) {
        "first" -> "first_part_of_day"
        "second" -> "second_part_of_day"
        else -> part
    }

    /**
     * GET timesheets/workdays?employee_id=&date=: the week (Monday to Sunday) holding date, read as a
     * WorkdaysResponse: per day the clock-in pairs, worked and contract hours, approved leave and
     * status; for the week the totals, a status and what the user may do with it.
     */
    private fun workdays(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, error) = viewable(ctx, ctx.call.query("employee_id") ?: ctx.me.employeeId)
        if (error != null) return error
        val employee = e!!
        val date = runCatching { LocalDate.parse(ctx.call.query("date") ?: LocalDate.now().toString()) }.getOrNull()
            ?: return errorReply(422, "validation_failed", "date must be yyyy-MM-dd")
        val monday = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val own = employee.employeeId == ctx.me.employeeId
        val zone = ZoneId.systemDefault()
        val days = (0L until 7L).map { monday.plusDays(it) }.map { day ->
            val record = c.workDays.firstOrNull { it.employeeId == employee.employeeId && it.date == day.toString() }
            val pairs = record?.clockIns.orEmpty()
            val worked = workedHours(day, pairs)
            val contract = contractHours(c, day)
            val status = record?.status ?: "unsubmitted"
            val leaves = c.timeOffs.filter { it.employeeId == employee.employeeId && Views.isOff(it, day) }
            fun seconds(t: String?): Long? = t?.let { LocalTime.parse(it).toSecondOfDay().toLong() }
            obj(
                "date" to day.toString(),
                "weekend" to (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY),
                "clock_in_pairs" to pairs.map { p ->
                    val start = day.atTime(LocalTime.parse(p.clockIn)).atZone(zone).format(clockStamp)
                    val end = p.clockOut?.let { day.atTime(LocalTime.parse(it)).atZone(zone).format(clockStamp) } ?: ""
                    "$start - $end"
                },
                "manually_edited" to (record?.manuallyEdited ?: false),
                "pattern_difference" to worked - contract,
                "holiday" to c.publicHolidays.any { it.date == day.toString() },
                "total_worked_hours" to worked,
                "leaves" to leaves.map { t ->
                    obj(
                        "id" to (t.id.filter(Char::isDigit).toIntOrNull() ?: t.id.hashCode()),
                        "calendar_event_id" to (t.id.filter(Char::isDigit).toIntOrNull() ?: t.id.hashCode()),
                        "calendar_id" to t.policyId,
                        "day_part" to dayPartName(t.dayPart),
                        "hours" to Views.hours(c, t),
                        "created_at" to t.createdAt,
                        "updated_at" to t.createdAt,
                        "part_day_time_from" to t.timeFrom,
                        "part_day_time_to" to t.timeTo,
                    )
                },
                "break_start" to null,
                "permissions" to obj("edit" to (own && status == "unsubmitted")),
                "clocked_time" to pairs.map { p -> listOfNotNull(p.clockIn, p.clockOut) },
                // Seconds from the start of the day: the first clock-in and the last clock-out, else the 09:00-17:00 pattern.
                "from" to (seconds(pairs.firstOrNull()?.clockIn) ?: 32400L),
                "to" to (seconds(pairs.lastOrNull()?.clockOut) ?: if (pairs.isNotEmpty()) seconds(LocalTime.now().withNano(0).toString()) else 61200L),
                "day_of_week" to day.dayOfWeek.name.lowercase().replaceFirstChar { it.titlecase() },
                "over_limit" to (worked > 12.0),
                "system_clock_out" to false,
                "clocked_in" to (day == LocalDate.now() && pairs.any { it.clockOut == null }),
                "has_comments" to false,
                "comments_count" to 0,
                "employee_id" to employee.employeeId,
                "difference" to worked - contract,
                "overtime" to maxOf(0.0, worked - contract),
                "break_length" to 0,
                "total_contract_hours" to contract,
                "status_humanized" to Views.humanize(status),
                "break_end" to null,
                "status" to status,
                "working_day_length" to (contract * 3600).toInt(),
            )
        }
        val statuses = days.map { it["status"] as String }.toSet()
        val weekStatus = when {
            "awaiting_approval" in statuses -> "awaiting_approval"
            statuses == setOf("approved") -> "approved"
            else -> "unsubmitted"
        }
        val total = days.sumOf { it["total_worked_hours"] as Double }
        val contract = days.sumOf { it["total_contract_hours"] as Double }
        val manager = !own && Views.manages(c, ctx.me, employee)
        return ok(
            obj(
                "data" to obj(
                    "total_hrs" to total,
                    "status_code" to weekStatus,
                    "permissions" to obj(
                        "cancel" to (own && weekStatus == "awaiting_approval"),
                        "submit" to (own && weekStatus == "unsubmitted"),
                        "approve" to (manager && weekStatus == "awaiting_approval"),
                        "decline" to (manager && weekStatus == "awaiting_approval"),
                    ),
                    "days" to days,
                    "overtime" to maxOf(0.0, total - contract),
                    "contract_hours" to contract,
                    "overtime_split" to false,
                    "status" to weekStatus,
                ),
                "success" to true,
            ),
        )
    }

    /** GET employee/{id}/payslips/latest: the newest payslip already processed (payslip null when there is none). */
    private fun latestPayslip(ctx: Ctx): Reply {
        val (e, error) = viewable(ctx, ctx.call.param("employee_id"))
        if (error != null) return error
        val today = LocalDate.now().toString()
        val p = ctx.company.payslips.filter { it.employeeId == e!!.employeeId && it.processDate <= today }.maxByOrNull { it.processDate }
        fun line(l: PayLine) = obj("hours" to l.hours, "description" to l.description, "total" to l.total, "rate" to l.rate)
        val payslip = p?.let {
            obj(
                "ref" to it.ref,
                "ni_number" to it.niNumber,
                "process_date" to it.processDate,
                "payments" to it.payments.map(::line),
                "net_pay_formatted" to it.netPayFormatted,
                "already_paid" to it.alreadyPaid,
                "employee_name" to e!!.fullName,
                "details" to listOf(
                    obj("title" to "Payslip", "data" to listOf(obj("title" to "Reference", "value" to it.ref), obj("title" to "Process date", "value" to it.processDate))),
                ),
                "id" to it.id,
                "chart_details" to emptyList<Any>(),
                "deductions" to it.deductions.map { d -> obj("total" to d.total, "description" to d.description) },
                "localization" to it.localization,
                "download_available" to it.downloadAvailable,
            )
        }
        return ok(obj("data" to obj("payslip" to payslip), "success" to true))
    }

    /**
     * GET employee/{id}/scheduling/upcoming-shifts?limit=: the employee's published shifts that have
     * not ended more than 12 hours ago, soonest first, at most limit (30); with the colleagues on them.
     */
    private fun upcomingShifts(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, error) = viewable(ctx, ctx.call.param("employee_id"))
        if (error != null) return error
        val limit = ctx.call.query("limit")?.toIntOrNull() ?: 30
        val since = OffsetDateTime.now().minusHours(12)
        val shifts = c.shifts.filter { s -> s.published && e!!.employeeId in s.employeeIds && OffsetDateTime.parse(s.to).isAfter(since) }
            .sortedBy { OffsetDateTime.parse(it.from) }
            .take(limit)
        val colleagueIds = shifts.flatMap { it.employeeIds }.filter { it != e!!.employeeId }.distinct()
        return ok(
            obj(
                "data" to obj(
                    "colleagues" to colleagueIds.mapNotNull { c.employee(it) }.map { Views.person(it) },
                    "shifts" to shifts.map { s ->
                        obj(
                            "area" to s.area,
                            "date" to OffsetDateTime.parse(s.from).toLocalDate().toString(),
                            "color" to s.color,
                            "updated_at" to s.updatedAt,
                            "name" to s.name,
                            "colleague_ids" to s.employeeIds.filter { it != e!!.employeeId },
                            "created_at" to s.createdAt,
                            "from" to s.from,
                            "break_length" to s.breakLength,
                            "id" to s.id,
                            "published" to s.published,
                            "to" to s.to,
                        )
                    },
                ),
                "success" to true,
            ),
        )
    }

    /** GET employee/{id}/performance/quick-feedbacks/quick-feedbacks/latest-unread: the newest feedback the employee has not seen (null when none). */
    private fun latestUnreadFeedback(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, error) = viewable(ctx, ctx.call.param("employee_id"))
        if (error != null) return error
        val f = c.quickFeedbacks.filter { it.revieweeId == e!!.employeeId && !it.seen }.maxByOrNull { OffsetDateTime.parse(it.createdAt) }
        fun who(id: String) = c.employee(id)?.let { obj("image" to it.image, "full_name" to it.fullName, "id" to it.employeeId.toIntOrNull()) }
        val feedback = f?.let {
            obj(
                "feedback_from" to c.employee(it.reviewerId)?.fullName,
                "badge" to it.badge?.let { b -> obj("image" to b.image, "name" to b.name, "id" to b.id) },
                "attachment" to null,
                "on_behalf_of" to null,
                "reviewee" to who(it.revieweeId),
                "created_at" to it.createdAt,
                "comment" to it.comment,
                "id" to it.id,
                "reviewer" to who(it.reviewerId),
                "wrapped" to it.wrapped,
                "seen" to it.seen,
            )
        }
        return ok(obj("data" to obj("quick_feedback" to feedback), "success" to true))
    }
}
