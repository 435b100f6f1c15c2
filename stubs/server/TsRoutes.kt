// Stand-in for the app's REST server, written from the app's callers: the timesheet calls of
// SageHRApi (TimesheetsViewModel, TimesheetEditViewModel, TimesheetsSubmitViewModel,
// TimesheetsSubmitTotalOvertimeViewModel, the home clock-in widget): timesheet periods, a day's
// comments and changelog, saving a day, overtime, submitting and withdrawing a period, clocking
// in and out, and the clocked entries. GET timesheets/workdays (one period) is HomeRoutes'.
package stubs.api

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/** A comment left on one day of a timesheet (shown with the day's changelog). */
class TimesheetComment {
    var id: String = ""
    var employeeId: String = ""
    /** ISO date of the commented day, or relative ("today-1"). */
    var workday: String = ""
    var authorId: String = ""
    var text: String = ""
    /** ISO offset date-time, or relative ("today-1T17:45"). */
    var createdAt: String = ""
}

/** What happened to a day: a clock-in or clock-out (with its location when sent). */
class ClockEvent {
    var id: Int = 0
    var employeeId: String = ""
    /** "in" or "out". */
    var kind: String = "in"
    /** ISO offset date-time of the event. */
    var checkedAt: String = ""
    /** The location data sent with the toggle (geofencing), if any. */
    var latitude: Double? = null
    var longitude: Double? = null
    var horizontalAccuracy: Double? = null
    var verticalAccuracy: Double? = null
    var simulatedBySoftware: Boolean? = null
    var insideZone: Boolean? = null
    var geofencingZoneId: Int? = null
    var geofencingZoneName: String? = null
    var source: String = "mobile"
}

/** A period sent for approval, with the overtime split the user chose. */
class TimesheetSubmission {
    var employeeId: String = ""
    /** ISO date of the period's Monday. */
    var startDate: String = ""
    var submittedAt: String = ""
    /** Per overtime entry: category id to seconds paid and seconds taken as leave. */
    var overtime: MutableList<OvertimeChoice> = mutableListOf()
}

class OvertimeChoice {
    var startDate: Long = 0
    var endDate: Long = 0
    var categoryId: Int = 0
    var withSalary: Int = 0
    var withLeave: Int = 0
}

/** The company's overtime policy and its categories (the submit screen's split). */
class OvertimeSettings {
    var policyId: String = ""
    var policyName: String = ""
    var categories: MutableList<OvertimeCategorySetting> = mutableListOf()
}

class OvertimeCategorySetting {
    var id: Int = 0
    var title: String = ""
    /** "overtime" for the uncategorised overtime (the app's OvertimeSubtype), else null. */
    var subType: String? = null
}

internal object TsData {
    fun resolveRelativeDates(c: Company) {
        c.timesheetComments.forEach { it.workday = StandInState.day(it.workday); it.createdAt = StandInState.stamp(it.createdAt) }
        c.clockEvents.forEach { it.checkedAt = StandInState.stamp(it.checkedAt) }
    }
}

internal object TsRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/employee/{employeeId}/timesheets/workday-statuses/periods", auth = true, handler = ::periods),
        Route("PUT", "$V1/employee/{employeeId}/timesheets/workday-statuses/cancel", auth = true, handler = ::cancel),
        Route("GET", "$V1/timesheets/workdays/comments", auth = true, handler = ::comments),
        Route("PUT", "$V1/timesheets/workdays", auth = true, handler = ::saveWorkday),
        Route("GET", "$V1/timesheets/overtime", auth = true, handler = ::overtime),
        Route("POST", "$V1/timesheets/submit", auth = true, handler = ::submit),
        Route("PUT", "$V1/employee/{employeeId}/timesheets/clock-in", auth = true, handler = ::toggleClockIn),
        Route("GET", "$V1/employee/{employeeId}/timesheets/clock-in", auth = true, handler = ::clockIns),
        Route("GET", "$V1/employee/{employee_id}/timesheets/clocked-entries", auth = true, handler = ::clockedEntries),
    )

    /** How many weekly periods the periods list reaches back (the current week is the last). */
    private const val PERIOD_WEEKS = 8L

    private val dmy: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    private val label: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    private val changelogStamp: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")

    // ---- who and when ---------------------------------------------------------------------------

    /** The employee a call names: themselves, or someone they manage (read only). */
    private fun employee(ctx: Ctx, id: String?, write: Boolean): Pair<Employee?, Reply?> {
        val e = ctx.company.employee(id ?: ctx.me.employeeId)?.takeIf { it.active }
            ?: return null to errorReply(404, "not_found", "No such employee")
        if (e.employeeId == ctx.me.employeeId) return e to null
        if (!write && Views.canView(ctx.company, ctx.me, e)) return e to null
        return null to errorReply(403, "forbidden", "You cannot change this employee's timesheet")
    }

    private fun monday(day: LocalDate): LocalDate = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

    /** A date sent as "yyyy-MM-dd", "dd-MM-yyyy" or epoch seconds; null when none of them. */
    private fun date(text: String?): LocalDate? {
        val t = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        runCatching { return LocalDate.parse(t) }
        runCatching { return LocalDate.parse(t, dmy) }
        runCatching { return OffsetDateTime.parse(t).toLocalDate() }
        t.toLongOrNull()?.let { return java.time.Instant.ofEpochSecond(it).atZone(java.time.ZoneOffset.UTC).toLocalDate() }
        return null
    }

    /** A time of day sent as "HH:mm", "HH:mm:ss", a date-time, or seconds since midnight. */
    private fun time(text: String?): LocalTime? {
        val t = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        runCatching { return LocalTime.parse(t) }
        runCatching { return OffsetDateTime.parse(t).atZoneSameInstant(ZoneId.systemDefault()).toLocalTime() }
        runCatching { return java.time.LocalDateTime.parse(t.replace(' ', 'T')).toLocalTime() }
        t.toLongOrNull()?.let { if (it in 0..86399) return LocalTime.ofSecondOfDay(it) }
        return null
    }

    private fun hm(t: LocalTime): String = t.truncatedTo(ChronoUnit.MINUTES).toString()

    /** The week's day records of an employee, created (unsubmitted, no time) where missing. */
    private fun weekRecords(c: Company, employeeId: String, start: LocalDate): List<WorkDay> =
        (0L until 7L).map { start.plusDays(it) }.map { day ->
            c.workDays.firstOrNull { it.employeeId == employeeId && it.date == day.toString() }
                ?: WorkDay().also { it.employeeId = employeeId; it.date = day.toString(); c.workDays.add(it) }
        }

    /** The week's status as HomeRoutes reports it. */
    private fun weekStatus(c: Company, employeeId: String, start: LocalDate): String {
        val statuses = (0L until 7L).map { start.plusDays(it).toString() }
            .map { d -> c.workDays.firstOrNull { it.employeeId == employeeId && it.date == d }?.status ?: "unsubmitted" }.toSet()
        return when {
            "awaiting_approval" in statuses -> "awaiting_approval"
            statuses == setOf("approved") -> "approved"
            else -> "unsubmitted"
        }
    }

    private fun contractHours(c: Company, day: LocalDate): Double =
        if (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY || c.publicHolidays.any { it.date == day.toString() }) 0.0 else 8.0

    private fun workedSeconds(day: LocalDate, pairs: List<ClockPair>): Long = pairs.sumOf { p ->
        val start = LocalTime.parse(p.clockIn)
        val end = p.clockOut?.let(LocalTime::parse) ?: if (day == LocalDate.now()) LocalTime.now() else start
        maxOf(0L, java.time.Duration.between(start, end).seconds)
    }

    // ---- periods, submit, withdraw ----------------------------------------------------------

    /** GET employee/{id}/timesheets/workday-statuses/periods: the weekly periods, oldest first ("dd-MM-yyyy"). */
    private fun periods(ctx: Ctx): Reply {
        val (e, error) = employee(ctx, ctx.call.param("employeeId"), write = false)
        if (error != null) return error
        val current = monday(LocalDate.now())
        val list = (PERIOD_WEEKS - 1 downTo 0L).map { current.minusWeeks(it) }.map { start ->
            val end = start.plusDays(6)
            obj(
                "date_start" to start.format(dmy),
                "date_end" to end.format(dmy),
                "label" to "${start.format(label)} - ${end.format(label)} (${Views.humanize(weekStatus(ctx.company, e!!.employeeId, start))})",
            )
        }
        return ok(obj("data" to list, "success" to true))
    }

    /** POST timesheets/submit {"employee_id", "start_date", "overtime_entries"}: the week goes for approval. */
    private fun submit(ctx: Ctx): Reply {
        val c = ctx.company
        val body = ctx.call.jsonBody() ?: return errorReply(422, "validation_failed", "Send the period to submit")
        val (e, error) = employee(ctx, body.stringOrNull("employee_id"), write = true)
        if (error != null) return error
        val start = date(body.stringOrNull("start_date"))?.let(::monday)
            ?: return errorReply(422, "validation_failed", "start_date is required")
        if (start > LocalDate.now()) return errorReply(422, "validation_failed", "A future period cannot be submitted")
        val status = weekStatus(c, e!!.employeeId, start)
        if (status != "unsubmitted") return errorReply(422, "validation_failed", "This period is already ${Views.humanize(status).lowercase()}")
        val choices = mutableListOf<OvertimeChoice>()
        body.getAsJsonArray("overtime_entries")?.forEach { entry ->
            val o = entry.asJsonObject
            o.getAsJsonArray("categories")?.forEach { cat ->
                val k = cat.asJsonObject
                choices.add(OvertimeChoice().apply {
                    startDate = o.get("start_date")?.asLong ?: 0L
                    endDate = o.get("end_date")?.asLong ?: 0L
                    categoryId = k.get("id")?.asInt ?: 0
                    withSalary = k.get("with_salary")?.asInt ?: 0
                    withLeave = k.get("with_leave")?.asInt ?: 0
                })
            }
        }
        weekRecords(c, e.employeeId, start).forEach { it.status = "awaiting_approval" }
        c.timesheetSubmissions.removeAll { it.employeeId == e.employeeId && it.startDate == start.toString() }
        c.timesheetSubmissions.add(TimesheetSubmission().apply {
            employeeId = e.employeeId
            startDate = start.toString()
            submittedAt = OffsetDateTime.now().toString()
            overtime = choices
        })
        return ok(obj("success" to true))
    }

    /** PUT employee/{id}/timesheets/workday-statuses/cancel {"start_date"}: withdraws a submitted week. */
    private fun cancel(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, error) = employee(ctx, ctx.call.param("employeeId"), write = true)
        if (error != null) return error
        val start = date(ctx.call.jsonBody()?.stringOrNull("start_date"))?.let(::monday)
            ?: return errorReply(422, "validation_failed", "start_date is required")
        if (weekStatus(c, e!!.employeeId, start) != "awaiting_approval") {
            // The app shows its own message for 403: nothing to withdraw.
            return errorReply(403, "forbidden", "Only a period awaiting approval can be withdrawn")
        }
        weekRecords(c, e.employeeId, start).forEach { it.status = "unsubmitted" }
        c.timesheetSubmissions.removeAll { it.employeeId == e.employeeId && it.startDate == start.toString() }
        return ok(obj("success" to true))
    }

    // ---- one day ---------------------------------------------------------------------------------

    /**
     * PUT timesheets/workdays {"employee_id", "date", "from", "to", "break_start", "break_end",
     * "break_length" (seconds), "comments": [{"text"}]}: the day's time becomes from-to less the
     * break (two clock pairs around the break), and each comment is added.
     */
    private fun saveWorkday(ctx: Ctx): Reply {
        val c = ctx.company
        val body = ctx.call.jsonBody() ?: return errorReply(422, "validation_failed", "Send the workday")
        val (e, error) = employee(ctx, body.stringOrNull("employee_id"), write = true)
        if (error != null) return error
        val day = date(body.stringOrNull("date")) ?: return errorReply(422, "validation_failed", "date is required")
        val record = weekRecords(c, e!!.employeeId, monday(day)).first { it.date == day.toString() }
        if (record.status != "unsubmitted") return errorReply(422, "validation_failed", "A ${Views.humanize(record.status).lowercase()} day cannot be edited")
        val from = time(body.stringOrNull("from"))
        val to = time(body.stringOrNull("to"))
        if (from != null || to != null) {
            if (from == null || to == null || !to.isAfter(from)) return errorReply(422, "validation_failed", "The end must be after the start")
            val breakLength = body.stringOrNull("break_length")?.toLongOrNull() ?: 0L
            val span = java.time.Duration.between(from, to).seconds
            if (breakLength < 0 || breakLength >= span) return errorReply(422, "validation_failed", "The break must be shorter than the day")
            var breakStart = time(body.stringOrNull("break_start"))
            var breakEnd = time(body.stringOrNull("break_end"))
            if ((breakStart == null || breakEnd == null) && breakLength > 0) {
                // A break given only as a length sits in the middle of the day.
                breakStart = from.plusSeconds((span - breakLength) / 2)
                breakEnd = breakStart.plusSeconds(breakLength)
            }
            val bs = breakStart
            val be = breakEnd
            record.clockIns = if (bs != null && be != null && be.isAfter(bs) && bs.isAfter(from) && to.isAfter(be)) {
                mutableListOf(ClockPair().apply { clockIn = hm(from); clockOut = hm(bs) }, ClockPair().apply { clockIn = hm(be); clockOut = hm(to) })
            } else {
                mutableListOf(ClockPair().apply { clockIn = hm(from); clockOut = hm(to) })
            }
            record.manuallyEdited = true
        }
        body.getAsJsonArray("comments")?.forEach { element ->
            val commentText = (element as? JsonObject)?.let { it.stringOrNull("text") ?: it.stringOrNull("comment") ?: it.stringOrNull("body") }
            if (!commentText.isNullOrBlank()) {
                c.timesheetComments.add(TimesheetComment().apply {
                    id = "tc-" + (c.timesheetComments.size + 1)
                    employeeId = e.employeeId
                    workday = day.toString()
                    authorId = ctx.me.employeeId
                    text = commentText.trim()
                    createdAt = OffsetDateTime.now().toString()
                })
            }
        }
        return ok(obj("success" to true))
    }

    /**
     * GET timesheets/workdays/comments?employee_id=&date=: the day's comments (newest first) and
     * its changelog: each clock-in and clock-out of that day.
     */
    private fun comments(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, error) = employee(ctx, ctx.call.query("employee_id"), write = false)
        if (error != null) return error
        val day = date(ctx.call.query("date")) ?: return errorReply(422, "validation_failed", "date must be yyyy-MM-dd")
        val zone = ZoneId.systemDefault()
        fun stamp(s: String): String = OffsetDateTime.parse(s).atZoneSameInstant(zone).format(changelogStamp)
        val comments = c.timesheetComments.filter { it.employeeId == e!!.employeeId && it.workday == day.toString() }
            .sortedByDescending { it.createdAt }
            .map { t ->
                val author = c.employee(t.authorId)
                obj(
                    "id" to t.id,
                    "text" to t.text,
                    "workday" to t.workday,
                    "updated_at" to stamp(t.createdAt),
                    "type" to "create",
                    "author" to obj("id" to (author?.employeeId ?: t.authorId), "full_name" to (author?.fullName ?: ""), "image" to (author?.image ?: "")),
                )
            }
        val record = c.workDays.firstOrNull { it.employeeId == e!!.employeeId && it.date == day.toString() }
        val changelogs = record?.clockIns.orEmpty().flatMapIndexed { i, p ->
            listOfNotNull(
                obj("id" to "${record!!.date}-in-$i", "in" to day.atTime(LocalTime.parse(p.clockIn)).atZone(zone).format(changelogStamp), "type" to "clock_in"),
                p.clockOut?.let { out -> obj("id" to "${record.date}-out-$i", "out" to day.atTime(LocalTime.parse(out)).atZone(zone).format(changelogStamp), "type" to "clock_out") },
            )
        }
        return ok(obj("data" to obj("comments" to comments, "changelogs" to changelogs), "success" to true))
    }

    // ---- overtime --------------------------------------------------------------------------------

    /**
     * GET timesheets/overtime?employee_id=&start_date=: the week's overtime (seconds worked over
     * contract per day), the company's overtime policy and categories with their totals.
     */
    private fun overtime(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, error) = employee(ctx, ctx.call.query("employee_id"), write = false)
        if (error != null) return error
        val start = date(ctx.call.query("start_date"))?.let(::monday) ?: return errorReply(422, "validation_failed", "start_date is required")
        val settings = c.overtimeSettings
        val submitted = c.timesheetSubmissions.firstOrNull { it.employeeId == e!!.employeeId && it.startDate == start.toString() }
        val entries = (0L until 7L).map { start.plusDays(it) }.mapNotNull { day ->
            val pairs = c.workDays.firstOrNull { it.employeeId == e!!.employeeId && it.date == day.toString() }?.clockIns.orEmpty()
            val over = workedSeconds(day, pairs) - (contractHours(c, day) * 3600).toLong()
            if (over <= 0) return@mapNotNull null
            val startSecond = day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
            val endSecond = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1
            obj(
                "start_date" to startSecond,
                "end_date" to endSecond,
                "categories" to settings?.categories.orEmpty().mapIndexed { i, cat ->
                    val chosen = submitted?.overtime?.firstOrNull { it.startDate == startSecond && it.categoryId == cat.id }
                    obj(
                        "id" to cat.id,
                        "total" to over,
                        // Until the user splits it, all of it goes to the first category, paid.
                        "with_salary" to (chosen?.withSalary ?: if (i == 0) over.toInt() else 0),
                        "with_leave" to (chosen?.withLeave ?: 0),
                    )
                },
            )
        }
        // A category's total is what the days give it (paid and to time off); the period's total is their sum.
        fun share(id: Int) = entries.sumOf { entry -> (entry["categories"] as List<*>).map { it as Map<*, *> }.filter { it["id"] == id }.sumOf { (it["with_salary"] as Int) + (it["with_leave"] as Int) } }
        val end = start.plusDays(6)
        return ok(
            obj(
                "success" to true,
                "data" to obj(
                    "period" to "${start.format(label)} - ${end.format(label)}",
                    "policy" to settings?.let { obj("id" to it.policyId, "name" to it.policyName) },
                    "categories" to settings?.categories.orEmpty().map { obj("id" to it.id, "title" to it.title, "sub_type" to it.subType, "total" to share(it.id)) },
                    "overtime_entries" to entries,
                ),
            ),
        )
    }

    // ---- clock in and out -------------------------------------------------------------------------

    /**
     * PUT employee/{id}/timesheets/clock-in, with or without location data
     * ({"type": "Feature", "geometry": {"coordinates": [lon, lat]}, "properties": {...}}): clocks
     * out when the user is clocked in today, else clocks in. With geofencing on, a clock-in from
     * outside every mandatory zone is refused (422 "outside_geofencing_zone").
     */
    private fun toggleClockIn(ctx: Ctx): Reply {
        val c = ctx.company
        val me = ctx.me
        if (ctx.call.param("employeeId") != me.employeeId) return errorReply(403, "forbidden", "You can only clock yourself in")
        if ("timesheets:clock_in" !in me.permissions.timesheets) return errorReply(403, "forbidden", "Clocking in is not enabled for you")
        val body = ctx.call.jsonBody()
        val coordinates = body?.getAsJsonObject("geometry")?.getAsJsonArray("coordinates")
        val props = body?.getAsJsonObject("properties")
        val now = LocalTime.now().withNano(0)
        val today = LocalDate.now()
        val record = weekRecords(c, me.employeeId, monday(today)).first { it.date == today.toString() }
        val open = record.clockIns.lastOrNull { it.clockOut == null }
        val direction = if (open != null) "out" else "in"
        if (direction == "in" && me.geofencingActive && c.geofencingZones.any { it.mandatory }) {
            if (coordinates == null) return errorReply(422, "location_required", "Your location is needed to clock in")
            if (props?.get("inside_zone")?.takeIf { !it.isJsonNull }?.asBoolean != true) {
                return errorReply(422, "outside_geofencing_zone", "You are outside your work zones")
            }
        }
        if (record.status != "unsubmitted") return errorReply(422, "validation_failed", "Today's timesheet is already ${Views.humanize(record.status).lowercase()}")
        if (open != null) open.clockOut = now.toString() else record.clockIns.add(ClockPair().apply { clockIn = now.toString() })
        c.clockEvents.add(ClockEvent().apply {
            id = (c.clockEvents.maxOfOrNull { it.id } ?: 0) + 1
            employeeId = me.employeeId
            kind = direction
            checkedAt = today.atTime(now).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString()
            longitude = coordinates?.getOrNull(0)?.asDouble
            latitude = coordinates?.getOrNull(1)?.asDouble
            horizontalAccuracy = props?.get("horizontal_accuracy")?.takeIf { !it.isJsonNull }?.asDouble
            verticalAccuracy = props?.get("vertical_accuracy")?.takeIf { !it.isJsonNull }?.asDouble
            simulatedBySoftware = props?.get("simulated_by_software")?.takeIf { !it.isJsonNull }?.asBoolean
            insideZone = props?.get("inside_zone")?.takeIf { !it.isJsonNull }?.asBoolean
            geofencingZoneId = props?.get("geofencing_zone_id")?.takeIf { !it.isJsonNull }?.asInt
            geofencingZoneName = props?.stringOrNull("geofencing_zone_name")
        })
        return ok(obj("success" to true))
    }

    private fun com.google.gson.JsonArray.getOrNull(i: Int) = if (i < size()) get(i) else null

    /** GET employee/{id}/timesheets/clock-in: whether the user is clocked in now, and today's entries. */
    private fun clockIns(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, error) = employee(ctx, ctx.call.param("employeeId"), write = false)
        if (error != null) return error
        val today = LocalDate.now()
        val zone = ZoneId.systemDefault()
        val pairs = c.workDays.firstOrNull { it.employeeId == e!!.employeeId && it.date == today.toString() }?.clockIns.orEmpty()
        val entries = pairs.mapIndexed { i, p ->
            obj(
                "id" to i + 1,
                "in" to today.atTime(LocalTime.parse(p.clockIn)).atZone(zone).toOffsetDateTime().toString(),
                "out" to p.clockOut?.let { today.atTime(LocalTime.parse(it)).atZone(zone).toOffsetDateTime().toString() },
            )
        }
        return ok(obj("data" to obj("clocked_in" to pairs.any { it.clockOut == null }, "entries" to entries), "success" to true))
    }

    /**
     * GET employee/{id}/timesheets/clocked-entries?start_date=&end_date= (date-times or dates):
     * the clock-in/clock-out pairs in that range, with the location data sent with each.
     */
    private fun clockedEntries(ctx: Ctx): Reply {
        val c = ctx.company
        val (e, error) = employee(ctx, ctx.call.param("employee_id"), write = false)
        if (error != null) return error
        val from = date(ctx.call.query("start_date")) ?: LocalDate.now()
        val to = date(ctx.call.query("end_date")) ?: from
        val zone = ZoneId.systemDefault()
        var nextId = 1
        val entries = c.workDays.filter { it.employeeId == e!!.employeeId }
            .filter { val d = LocalDate.parse(it.date); !d.isBefore(from) && !d.isAfter(to) }
            .sortedBy { it.date }
            .flatMap { record ->
                val day = LocalDate.parse(record.date)
                record.clockIns.map { p ->
                    fun side(t: String, kind: String): Map<String, Any?> {
                        val at = day.atTime(LocalTime.parse(t)).atZone(zone).toOffsetDateTime()
                        val ev = c.clockEvents.firstOrNull { it.employeeId == record.employeeId && it.kind == kind && OffsetDateTime.parse(it.checkedAt).toLocalDateTime().truncatedTo(ChronoUnit.SECONDS) == at.toLocalDateTime().truncatedTo(ChronoUnit.SECONDS) }
                        return obj(
                            "id" to (ev?.id ?: 100000 + nextId++),
                            "company_id" to c.id,
                            "company_user_id" to (e!!.userId.toIntOrNull() ?: 0),
                            "checked_at" to at.toString(),
                            "source" to (ev?.source ?: if (record.manuallyEdited) "web" else "mobile"),
                            "geofencing_zone_id" to ev?.geofencingZoneId,
                            "geofencing_zone_name" to ev?.geofencingZoneName,
                            "geofencing_location" to ev?.latitude?.let { lat -> obj("type" to "Point", "coordinates" to listOf(ev?.longitude, lat)) },
                            "geofencing_horizontal_accuracy" to ev?.horizontalAccuracy,
                            "geofencing_vertical_accuracy" to ev?.verticalAccuracy,
                            "geofencing_simulated_by_software" to ev?.simulatedBySoftware,
                            "geofencing_inside_zone" to ev?.insideZone,
                            "created_at" to at.toString(),
                            "updated_at" to at.toString(),
                        )
                    }
                    obj("in" to side(p.clockIn, "in"), "out" to p.clockOut?.let { side(it, "out") })
                }
            }
        return ok(obj("success" to true, "data" to obj("entries" to entries)))
    }
}
