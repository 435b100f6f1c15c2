// Stand-in for the app's REST server, written from the app's callers: the data behind the home
// dashboard's own widgets (MainViewModel's loaders: the timesheet of the week, the latest payslip,
// the upcoming shifts, the latest unread quick feedback), kept per company in StandInState.
package stubs.api

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/** One employee's recorded day of work (the timesheet widget's bars). */
class WorkDay {
    var employeeId: String = ""
    /** ISO date, or relative ("today-1"). */
    var date: String = ""
    /**
     * Clock-in/out pairs of that day, "HH:mm"; an open pair (still clocked in) has no clock_out.
     * Today's open clock-in is moved back to now when the state loads before it.
     */
    var clockIns: MutableList<ClockPair> = mutableListOf()
    /** unsubmitted, awaiting_approval, approved or cancelled (the app's WorkdayStatusEntity). */
    var status: String = "unsubmitted"
    var manuallyEdited: Boolean = false
}

class ClockPair {
    var clockIn: String = ""
    var clockOut: String? = null
}

/** A payslip of one employee (the dashboard shows the latest one already processed). */
class Payslip {
    var id: String = ""
    var employeeId: String = ""
    var ref: String? = null
    /** ISO date, or relative ("today-5"). */
    var processDate: String = ""
    var niNumber: String? = null
    var netPayFormatted: String = ""
    var alreadyPaid: Boolean = true
    var downloadAvailable: Boolean = true
    var localization: String = "UK"
    var payments: MutableList<PayLine> = mutableListOf()
    var deductions: MutableList<PayLine> = mutableListOf()
}

class PayLine {
    var description: String = ""
    var total: String = ""
    var hours: String? = null
    var rate: String? = null
}

/** A scheduled shift and the employees on it. */
class Shift {
    var id: String = ""
    var name: String = ""
    var area: String? = null
    var color: String? = null
    /** Start and end: ISO offset date-times, or relative ("today+1T09:00"). */
    var from: String = ""
    var to: String = ""
    /** Break in minutes. */
    var breakLength: String? = null
    var published: Boolean = true
    var employeeIds: MutableList<String> = mutableListOf()
    var createdAt: String = ""
    var updatedAt: String = ""
}

/** A quick feedback (praise) one employee gave another; the reviewee has it unread until seen. */
class QuickFeedback {
    var id: String = ""
    var revieweeId: String = ""
    var reviewerId: String = ""
    var comment: String = ""
    var badge: Badge? = null
    var createdAt: String = ""
    var seen: Boolean = false
    var wrapped: Boolean = false
    var onBehalfOf: String? = null
    /** The file sent with the feedback (FeedRoutes serves it). */
    var attachment: FeedbackFile? = null
}

class Badge {
    var id: Int = 0
    var name: String = ""
    var image: String? = null
}

internal object HomeData {
    /** Resolves the relative dates of the home part's seed data (called by StandInState.resolveRelativeDates). */
    fun resolveRelativeDates(c: Company) {
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        c.workDays.forEach { d ->
            d.date = StandInState.day(d.date)
            if (d.date == now.toLocalDate().toString()) d.clockIns.filter { it.clockOut == null }.forEach { it.clockIn = minOf(LocalTime.parse(it.clockIn), now.toLocalTime()).toString() }
        }
        c.payslips.forEach { it.processDate = StandInState.day(it.processDate) }
        c.shifts.forEach { it.from = StandInState.stamp(it.from); it.to = StandInState.stamp(it.to); it.createdAt = StandInState.stamp(it.createdAt); it.updatedAt = StandInState.stamp(it.updatedAt) }
        c.quickFeedbacks.forEach { it.createdAt = StandInState.stamp(it.createdAt) }
    }
}
