// Stand-in for the app's REST server, written from the app's callers: the time-off part's calls in
// SageHRApi (the time-off list, available policies, booking info, creating a request, one
// request's details, the own leave calendar, colleagues' leave and replacements). The status
// change of a request (update-status) is served by HomeRoutes.
package stubs.api

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

internal object ToffRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/leave-management/available-policies", auth = true, handler = ::availablePolicies),
        Route("GET", "$V1/leave-management/available-policies/{policy_id}/replacements", auth = true, handler = ::replacements),
        Route("GET", "$V1/employee/{employee_id}/leave-management/booking-info", auth = true, handler = ::bookingInfo),
        Route("POST", "$V1/leave-management/requests", auth = true, handler = ::createRequest),
        Route("GET", "$V1/employee/{employee_id}/leave-management/time-offs", auth = true, handler = ::timeOffHistory),
        Route("GET", "$V1/employee/{employee_id}/leave-management/time-offs/{time_off_id}", auth = true, handler = ::timeOff),
        Route("GET", "$V1/employee/{employee_id}/leave-management/calendar", auth = true, handler = ::ownCalendar),
        Route("GET", "$V1/employee/{employee_id}/leave-management/colleagues-calendars", auth = true, handler = ::colleaguesCalendar),
        Route("GET", "$V1/employee/{employee_id}/scheduling/shifts", auth = true, handler = ::monthlyShifts),
        Route("GET", "$V1/employee/{employee_id}/scheduling/shifts/{shift_id}", auth = true, handler = ::shift),
    )

    /** Requests that count against a balance (booked or waiting). */
    private val activeStatuses = setOf("approved", "awaiting_approval", "awaiting_cancelation")

    // ---- reading the state ----------------------------------------------------------------------

    /** The amount [t] takes from its policy, in the policy's unit (days: 8 hours a day). */
    fun amount(c: Company, t: TimeOff): Double {
        val hours = Views.hours(c, t).toDoubleOrNull() ?: 0.0
        return if (c.policy(t.policyId)?.timeUnit == "hours") hours else hours / 8.0
    }

    /** Used (approved) and pending amounts of [policy] for [e] in [year]. */
    private fun balance(c: Company, e: Employee, policy: Policy, year: Int): Map<String, Any?> {
        val own = c.timeOffs.filter { it.employeeId == e.employeeId && it.policyId == policy.id && LocalDate.parse(it.startDate).year == year }
        val used = own.filter { it.status == "approved" || it.status == "awaiting_cancelation" }.sumOf { amount(c, it) }
        val pending = own.filter { it.status == "awaiting_approval" }.sumOf { amount(c, it) }
        val available = policy.allowance?.let { it - used - pending }
        return obj("available" to available?.toString(), "used" to used.toString(), "pending_timeoffs" to pending.toString())
    }

    /** PoliciesItemEntity. */
    private fun policyItem(c: Company, e: Employee, p: Policy): Map<String, Any?> = obj(
        "details_required" to false,
        "color" to "#2F80ED",
        "minimum_days_required" to false,
        "negative_amount_not_allowed" to (p.allowance != null),
        "request_in_advance_days" to 0,
        "additional_fields" to emptyList<Any>(),
        "enable_holiday_workdays" to false,
        "uneditable_hours" to false,
        "details_enabled" to true,
        "balance" to balance(c, e, p, LocalDate.now().year),
        "id" to p.id.toString(),
        "image" to (p.image ?: ""),
        "requests_in_advance_required" to false,
        "limited_days" to null,
        "time_unit" to p.timeUnit,
        "only_full_days_allowed" to false,
        "default_working_hours" to "8.0",
        "additional_fields_enabled" to false,
        "enable_weekend_workdays" to false,
        "replacement_enabled" to true,
        "replacement_required" to false,
        "part_day_times_enabled" to (p.timeUnit == "hours"),
        "attachment_enabled" to true,
        "attachment_required" to false,
        "do_not_accrue" to (p.allowance == null),
        "name" to p.name,
        "minimum_days" to null,
        "limited_days_required" to false,
        "dependent_policy_enabled" to false,
        "dependent_policy_id" to null,
        "allowed_for_blackout" to true,
        "probation" to obj("enabled" to false, "can_request_timeoffs" to true, "end_date" to null),
        "next_reset_date" to LocalDate.now().withDayOfYear(1).plusYears(1).toString(),
        "irregular_hours" to false,
        "parent_id" to null,
        "carry_over_policy_id" to null,
        "carry_over_expiration_date" to null,
    )

    /** ISO offset date-time of a seed time stamp ("2026-12-15T10:15"), as the app parses created_at. */
    private fun offsetDateTime(value: String): String =
        try {
            OffsetDateTime.parse(value).toString()
        } catch (e: DateTimeParseException) {
            try {
                LocalDateTime.parse(value).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString()
            } catch (e2: DateTimeParseException) {
                value
            }
        }

    /** TimeOffEntity: one request as [me] sees it (its permissions follow the update-status rules). */
    fun timeOffEntity(c: Company, me: Employee, t: TimeOff): Map<String, Any?> {
        val actions = Views.timeOffActions(c, me, t)
        val policy = c.policy(t.policyId)
        val employee = c.employee(t.employeeId)!!
        val approval = t.history.lastOrNull { it.newStatus == "approved" }
        return obj(
            "end_date" to t.endDate,
            "hours" to Views.hours(c, t),
            "time_to" to t.timeTo,
            "status_code" to t.status,
            "created_at" to offsetDateTime(t.createdAt),
            "documents" to emptyList<Any>(),
            "custom_fields" to emptyList<Any>(),
            "part_of_day" to (t.dayPart != "all_day"),
            "day_part" to t.dayPart,
            "approved_by" to approval?.let { c.employee(it.byEmployeeId)?.fullName },
            "specific_time" to (t.dayPart == "specific_timespan"),
            "time_from" to t.timeFrom,
            "permissions" to obj(
                "cancel" to ("cancel" in actions),
                "approve_resubmission" to false,
                "approve_replacement" to false,
                "request_cancelation" to ("request_cancelation" in actions),
                "decline_resubmission" to false,
                "approve" to ("approve" in actions),
                "decline_replacement" to false,
                "approve_resubmission_replacement" to false,
                "decline" to ("decline" in actions),
                "approve_cancelation" to ("approve_cancelation" in actions),
                "decline_resubmission_replacement" to false,
                "decline_cancelation" to ("decline_cancelation" in actions),
            ),
            "details" to t.comment,
            "transaction_value" to amount(c, t).toString(),
            "id" to t.id,
            "status_humanized" to Views.humanize(t.status),
            "start_date" to t.startDate,
            "policy" to policy?.let {
                val b = balance(c, employee, it, LocalDate.parse(t.startDate).year)
                obj("image" to it.image, "name" to it.name, "available" to b["available"], "time_unit" to it.timeUnit, "used" to b["used"], "do_not_accrue" to (it.allowance == null))
            },
            "replacement" to c.employee(t.replacementId)?.let { Views.person(it) },
            "employee" to Views.person(employee),
        )
    }

    /** The employee of the path: the signed-in one, or someone they manage (else null). */
    private fun pathEmployee(ctx: Ctx): Employee? {
        val e = ctx.company.employee(ctx.call.param("employee_id")) ?: return null
        return if (e.employeeId == ctx.me.employeeId || Views.manages(ctx.company, ctx.me, e)) e else null
    }

    private fun date(value: String?): LocalDate? =
        try {
            value?.let { LocalDate.parse(it.take(10)) }
        } catch (e: DateTimeParseException) {
            null
        }

    private fun overlaps(t: TimeOff, from: LocalDate, to: LocalDate): Boolean =
        !LocalDate.parse(t.endDate).isBefore(from) && !LocalDate.parse(t.startDate).isAfter(to)

    // ---- handlers -------------------------------------------------------------------------------

    /** GET available-policies: the company's policies with the signed-in employee's balances. */
    private fun availablePolicies(ctx: Ctx): Reply = ok(
        obj(
            "data" to obj("policies" to ctx.company.policies.map { policyItem(ctx.company, ctx.me, it) }, "sequences" to emptyList<Any>()),
            "success" to true,
        ),
    )

    /** GET available-policies/{id}/replacements: the active colleagues who may cover the absence. */
    private fun replacements(ctx: Ctx): Reply {
        val c = ctx.company
        c.policies.firstOrNull { it.id.toString() == ctx.call.param("policy_id") }
            ?: return errorReply(404, "not_found", "No such policy")
        val people = c.employees.filter { it.active && it.employeeId != ctx.me.employeeId }.sortedBy { it.fullName }
        return ok(obj("data" to obj("replacements" to people.map { Views.person(it) }), "success" to true))
    }

    /** GET booking-info?date_from&date_to: the days a request in that span must respect. */
    private fun bookingInfo(ctx: Ctx): Reply {
        val c = ctx.company
        val e = pathEmployee(ctx) ?: return errorReply(403, "forbidden", "You cannot see this employee's leave")
        val from = date(ctx.call.query("date_from")) ?: return errorReply(422, "validation_failed", "date_from is required")
        val to = date(ctx.call.query("date_to")) ?: return errorReply(422, "validation_failed", "date_to is required")
        val timeOffs = c.timeOffs.filter { it.employeeId == e.employeeId && it.status in activeStatuses && overlaps(it, from, to) }
        return ok(
            obj(
                "data" to obj(
                    "custom_working_days" to emptyList<Any>(),
                    "weekend_days" to listOf("Sat", "Sun"),
                    "time_offs" to timeOffs.map { obj("end_date" to it.endDate, "start_date" to it.startDate, "status_code" to it.status) },
                    "blackout_days" to emptyList<Any>(),
                    "public_holidays" to c.publicHolidays.filter { LocalDate.parse(it.date) in from..to }.map { obj("date" to it.date) },
                ),
                "success" to true,
            ),
        )
    }

    /**
     * POST leave-management/requests (multipart, TimeOffRequest.getPartMapRequest): type,
     * time_off_policy_id, employee_id, part_of_day, date | date_from + date_to, hours, time_from,
     * time_to, details, replacement_id. Refused (422) when the dates are missing or reversed, the
     * span is only weekend days or holidays, it overlaps another active request of the employee, or
     * a limited policy has too little left. Without a manager the request is approved at once.
     */
    private fun createRequest(ctx: Ctx): Reply {
        val c = ctx.company
        val f = ctx.call.formFields().mapValues { it.value.lastOrNull() }
        val policy = c.policies.firstOrNull { it.id.toString() == f["time_off_policy_id"] }
            ?: return errorReply(422, "validation_failed", "time_off_policy_id is not a policy")
        val employee = f["employee_id"]?.let { c.employee(it) } ?: ctx.me
        if (employee.employeeId != ctx.me.employeeId && !Views.manages(c, ctx.me, employee)) {
            return errorReply(403, "forbidden", "You cannot request time off for this employee")
        }
        val single = f["type"] != "multi"
        val start = date(if (single) f["date"] else f["date_from"]) ?: return errorReply(422, "validation_failed", "A start date is required")
        val end = if (single) start else date(f["date_to"]) ?: return errorReply(422, "validation_failed", "date_to is required")
        if (end.isBefore(start)) return errorReply(422, "validation_failed", "date_to is before date_from")
        val dayPart = when (f["part_of_day"]) {
            null, "", "all_day" -> "all_day"
            "first_part_of_day" -> "first"
            "second_part_of_day" -> "second"
            "specific_timespan" -> "specific_timespan"
            else -> return errorReply(422, "validation_failed", "Unknown part_of_day ${f["part_of_day"]}")
        }
        if (dayPart == "specific_timespan" && (f["time_from"] == null || f["time_to"] == null) && f["hours"] == null) {
            return errorReply(422, "validation_failed", "A time span needs time_from and time_to, or hours")
        }
        val holidays = c.publicHolidays.map { it.date }.toSet()
        if (generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }
                .none { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY && it.toString() !in holidays }) {
            return errorReply(422, "validation_failed", "The selected days are not working days")
        }
        if (c.timeOffs.any { it.employeeId == employee.employeeId && it.status in activeStatuses && overlaps(it, start, end) }) {
            return errorReply(422, "overlapping_time_off", "You already have time off on these days")
        }
        val replacement = f["replacement_id"]?.takeIf { it.isNotEmpty() }?.let {
            c.employee(it)?.takeIf { r -> r.active && r.employeeId != employee.employeeId }
                ?: return errorReply(422, "validation_failed", "replacement_id is not a colleague")
        }
        val t = TimeOff().apply {
            id = ((c.timeOffs.mapNotNull { it.id.toIntOrNull() }.maxOrNull() ?: 3000) + 1).toString()
            employeeId = employee.employeeId
            policyId = policy.id
            startDate = start.toString()
            endDate = end.toString()
            this.dayPart = dayPart
            timeFrom = f["time_from"]?.takeIf { dayPart == "specific_timespan" }
            timeTo = f["time_to"]?.takeIf { dayPart == "specific_timespan" }
            hours = f["hours"]?.toDoubleOrNull()?.toString()
            comment = f["details"]?.takeIf { it.isNotEmpty() }
            replacementId = replacement?.employeeId
            status = if (employee.managerId == null) "approved" else "awaiting_approval"
            createdAt = OffsetDateTime.now().toString()
        }
        policy.allowance?.let { allowance ->
            val left = (balance(c, employee, policy, start.year)["available"] as String?)?.toDoubleOrNull() ?: allowance
            if (amount(c, t) > left) return errorReply(422, "negative_amount_not_allowed", "Not enough ${policy.name} left")
        }
        t.history.add(StatusChange(ctx.me.employeeId, "create", t.status, t.comment, t.createdAt))
        c.timeOffs.add(t)
        return ok(obj("data" to obj("id" to t.id.toInt(), "time_off" to timeOffEntity(c, ctx.me, t)), "success" to true))
    }

    /** GET time-offs?year=: the employee's requests that start in that year, newest first. */
    private fun timeOffHistory(ctx: Ctx): Reply {
        val c = ctx.company
        val e = pathEmployee(ctx) ?: return errorReply(403, "forbidden", "You cannot see this employee's time off")
        val year = ctx.call.query("year")?.toIntOrNull() ?: LocalDate.now().year
        val list = c.timeOffs.filter { it.employeeId == e.employeeId && LocalDate.parse(it.startDate).year == year }
            .sortedByDescending { it.startDate }
        return ok(obj("data" to obj("time_offs" to list.map { timeOffEntity(c, ctx.me, it) }), "success" to true))
    }

    /** GET time-offs/{id}: one request (TimeOffRequestEntity), for its owner or their manager. */
    private fun timeOff(ctx: Ctx): Reply {
        val c = ctx.company
        val e = pathEmployee(ctx) ?: return errorReply(403, "forbidden", "You cannot see this employee's time off")
        val t = c.timeOffs.firstOrNull { it.id == ctx.call.param("time_off_id") && it.employeeId == e.employeeId }
            ?: return errorReply(404, "not_found", "No such time off")
        return ok(obj("data" to obj("id" to t.id.toIntOrNull(), "time_off" to timeOffEntity(c, ctx.me, t)), "success" to true))
    }

    /** The calendar month that holds [from]. */
    private fun month(from: LocalDate): ClosedRange<LocalDate> = from.withDayOfMonth(1)..from.withDayOfMonth(from.lengthOfMonth())

    /** Own-calendar time-off item (EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity); hours as a number. */
    private fun calendarItem(c: Company, t: TimeOff): Map<String, Any?> {
        val policy = c.policy(t.policyId)
        return obj(
            "end_date" to t.endDate,
            "hours" to (Views.hours(c, t).toDoubleOrNull() ?: 0.0),
            "time_to" to t.timeTo,
            "status_code" to t.status,
            "part_of_day" to (t.dayPart != "all_day"),
            "created_at" to offsetDateTime(t.createdAt),
            "day_part" to t.dayPart,
            "specific_time" to (t.dayPart == "specific_timespan"),
            "time_from" to t.timeFrom,
            "id" to t.id,
            "status_humanized" to Views.humanize(t.status),
            "start_date" to t.startDate,
            "transaction_value" to amount(c, t).toString(),
            "policy" to obj("image" to policy?.image, "name" to policy?.name, "time_unit" to (policy?.timeUnit ?: "days")),
        )
    }

    /**
     * GET calendar?date_from: the month of date_from: the employee's own requests (not declined or
     * canceled), those where they are the replacement (with whom they replace), and the public holidays.
     */
    private fun ownCalendar(ctx: Ctx): Reply {
        val c = ctx.company
        val e = pathEmployee(ctx) ?: return errorReply(403, "forbidden", "You cannot see this employee's calendar")
        val m = month(date(ctx.call.query("date_from")) ?: LocalDate.now())
        val inMonth = c.timeOffs.filter { it.status in activeStatuses && overlaps(it, m.start, m.endInclusive) }
        return ok(
            obj(
                "data" to obj(
                    "replacement_time_offs" to inMonth.filter { it.replacementId == e.employeeId }.map { t ->
                        calendarItem(c, t) + ("employee" to c.employee(t.employeeId)?.let { Views.person(it) })
                    },
                    "time_offs" to inMonth.filter { it.employeeId == e.employeeId }.map { calendarItem(c, it) },
                    "public_holidays" to c.publicHolidays.filter { LocalDate.parse(it.date) in m }.map { obj("date" to it.date, "name" to it.name) },
                ),
                "success" to true,
            ),
        )
    }

    /**
     * GET colleagues-calendars?date: colleagues' requests (approved, waiting for approval or for
     * cancelation) in the month of date; the employee's own are left out. The out-of-office tab
     * shows every status, the pending tab the waiting ones.
     */
    private fun colleaguesCalendar(ctx: Ctx): Reply {
        val c = ctx.company
        val e = pathEmployee(ctx) ?: return errorReply(403, "forbidden", "You cannot see this employee's calendar")
        val m = month(date(ctx.call.query("date")) ?: LocalDate.now())
        val list = c.timeOffs.filter {
            it.employeeId != e.employeeId && it.status in activeStatuses && c.employee(it.employeeId)?.active == true &&
                overlaps(it, m.start, m.endInclusive)
        }.sortedBy { it.startDate }
        val items = list.map { t ->
            val colleague = c.employee(t.employeeId)!!
            val policy = c.policy(t.policyId)
            obj(
                "end_date" to t.endDate,
                "hours" to Views.hours(c, t),
                "time_to" to t.timeTo,
                "status_code" to t.status,
                "part_of_day" to (t.dayPart != "all_day"),
                "created_at" to offsetDateTime(t.createdAt),
                "employee" to obj(
                    "image" to colleague.image,
                    "full_name" to colleague.fullName,
                    "id" to colleague.employeeId,
                    "team" to c.team(colleague.teamId)?.name,
                    "position" to colleague.position,
                ),
                "day_part" to t.dayPart,
                "specific_time" to (t.dayPart == "specific_timespan"),
                "time_from" to t.timeFrom,
                "id" to t.id,
                "status_humanized" to Views.humanize(t.status),
                "start_date" to t.startDate,
                "transaction_value" to amount(c, t).toString(),
                "details" to t.comment,
                "policy" to obj("image" to policy?.image, "name" to policy?.name, "time_unit" to (policy?.timeUnit ?: "days")),
            )
        }
        return ok(obj("data" to obj("colleague_time_offs" to items), "success" to true))
    }

    // ---- shifts (home's Shift: one shift, the employees on it; HomeData.kt) ---------------------

    /** The numeric id the shift detail carries (EmployeeShiftShiftEntity.id is an Int): "shift-12" gives 12. */
    private fun numericId(s: Shift): Int = s.id.filter { it.isDigit() }.toIntOrNull() ?: 0

    /** Break in seconds (the shift screen reads seconds; the seed keeps minutes). */
    private fun breakSeconds(s: Shift): Int = (s.breakLength?.toIntOrNull() ?: 0) * 60

    private fun shiftFields(s: Shift): LinkedHashMap<String, Any?> = obj(
        "area" to s.area,
        "date" to OffsetDateTime.parse(s.from).toLocalDate().toString(),
        "color" to s.color,
        "created_at" to s.createdAt,
        "updated_at" to s.updatedAt,
        "name" to s.name,
        "from" to s.from,
        "to" to s.to,
        "break_length" to breakSeconds(s),
        "published" to s.published,
    )

    /** EmployeeShiftAssigneeEntity: the profile may be opened by whoever may view it. */
    private fun assignee(c: Company, me: Employee, e: Employee): Map<String, Any?> = obj(
        "image" to e.image,
        "full_name" to e.fullName,
        "id" to e.employeeId,
        "position" to e.position,
        "permissions" to obj("view" to Views.canView(c, me, e), "view_info_card" to true),
    )

    /** GET scheduling/shifts?date_from: the employee's published shifts that start in the month of date_from. */
    private fun monthlyShifts(ctx: Ctx): Reply {
        val c = ctx.company
        val e = pathEmployee(ctx) ?: return errorReply(403, "forbidden", "You cannot see this employee's shifts")
        val m = month(date(ctx.call.query("date_from")) ?: LocalDate.now())
        val list = c.shifts.filter { it.published && e.employeeId in it.employeeIds && OffsetDateTime.parse(it.from).toLocalDate() in m }
            .sortedBy { OffsetDateTime.parse(it.from) }
        return ok(
            obj(
                "data" to obj(
                    "shifts" to list.map { s ->
                        shiftFields(s).apply {
                            put("id", s.id)
                            put("assignee", obj("image" to e.image, "full_name" to e.fullName, "id" to e.employeeId.toIntOrNull(), "position" to e.position))
                        }
                    },
                ),
                "success" to true,
            ),
        )
    }

    /**
     * GET scheduling/shifts/{id}: one of the employee's published shifts; its overlapping shifts
     * are the same shift as each other colleague on it works it (the "also working" list).
     */
    private fun shift(ctx: Ctx): Reply {
        val c = ctx.company
        val e = pathEmployee(ctx) ?: return errorReply(403, "forbidden", "You cannot see this employee's shifts")
        val s = c.shifts.firstOrNull { it.id == ctx.call.param("shift_id") && e.employeeId in it.employeeIds && it.published }
            ?: return errorReply(404, "not_found", "No such shift")
        val others = s.employeeIds.filter { it != e.employeeId }.mapNotNull { c.employee(it) }.filter { it.active }.sortedBy { it.fullName }
        val body = shiftFields(s).apply {
            put("id", numericId(s))
            put("assignee", assignee(c, ctx.me, e))
            put("overlapping_shifts", others.map { o ->
                shiftFields(s).apply {
                    put("id", "${s.id}:${o.employeeId}")
                    put("assignee", assignee(c, ctx.me, o))
                }
            })
        }
        return ok(obj("data" to obj("shift" to body), "success" to true))
    }
}
