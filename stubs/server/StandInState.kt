// Stand-in for the app's REST server, written from the app's callers (the Retrofit interfaces and
// BackendManager's URLs): the in-memory data it serves, seeded from stubs/data/seed.json.
package stubs.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.File
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64

/**
 * Everything the stand-in knows. Handlers read and change it under `synchronized(state)`; a test
 * that reads it while the app runs should do the same.
 *
 * The seed file uses snake_case keys for these fields. Dates in it may be written relative to
 * the day the state is loaded: "today", "today+3", "today-2"; date-times as "today-1T09:30".
 */
class StandInState {
    var googleClientId: String = ""
    var companies: MutableList<Company> = mutableListOf()

    /** Issued tokens (X-AUTH-TOKEN value) and whom they sign in. */
    @Transient var sessions: MutableMap<String, Session> = LinkedHashMap()

    /** One-time codes from the web sign-in page, exchanged at exchange-tokens. */
    @Transient var webCodes: MutableMap<String, WebCode> = LinkedHashMap()

    /** Cloud-ID sign-in sessions opened by cloud-id-sessions. */
    @Transient var cloudIdSessions: MutableMap<String, CloudIdSession> = LinkedHashMap()

    /** E-mails for which the web "new password" page was submitted. */
    @Transient var passwordResetRequests: MutableList<String> = mutableListOf()

    /** Every request the stand-in answered, oldest first. */
    @Transient var requests: MutableList<RecordedRequest> = mutableListOf()

    fun company(subdomain: String?): Company? =
        companies.firstOrNull { it.subdomain.equals(subdomain, ignoreCase = true) }

    /** The employee records that sign in with this e-mail, one per company. */
    fun accountsByEmail(email: String): List<Pair<Company, Employee>> =
        companies.flatMap { c -> c.employees.filter { it.active && it.email.equals(email.trim(), ignoreCase = true) }.map { c to it } }

    fun issueToken(company: Company, employee: Employee, method: String): String {
        val token = randomToken(32)
        sessions[token] = Session(token, company.subdomain, employee.employeeId, method, OffsetDateTime.now().toString())
        return token
    }

    fun issueWebCode(company: Company, employee: Employee): String {
        val code = randomToken(24)
        webCodes[code] = WebCode(code, company.subdomain, employee.employeeId, OffsetDateTime.now().toString())
        return code
    }

    /** The live tokens of one employee. */
    fun tokensOf(subdomain: String, employeeId: String): List<String> =
        sessions.values.filter { it.subdomain == subdomain && it.employeeId == employeeId }.map { it.token }

    internal fun resolveRelativeDates() {
        for (c in companies) {
            c.timeOffs.forEach { it.startDate = day(it.startDate); it.endDate = day(it.endDate); it.createdAt = stamp(it.createdAt) }
            c.expenseClaims.forEach { it.day = day(it.day); it.createdAt = stamp(it.createdAt) }
            c.documentRequests.forEach { it.deadline = it.deadline?.let(::day); it.createdAt = stamp(it.createdAt); it.updatedAt = stamp(it.updatedAt) }
            c.feedbackRequests.forEach { it.createdAt = stamp(it.createdAt) }
            c.surveyRequests.forEach { it.createdAt = stamp(it.createdAt) }
            c.quickFeedbackRequests.forEach { it.createdAt = stamp(it.createdAt) }
            c.signableDocuments.forEach { it.deadline = day(it.deadline); it.createdAt = stamp(it.createdAt); it.updatedAt = stamp(it.updatedAt) }
            c.publicHolidays.forEach { it.date = day(it.date) }
            HomeData.resolveRelativeDates(c)
            TsData.resolveRelativeDates(c)
            GoalData.resolveRelativeDates(c)
            MeetData.resolveRelativeDates(c)
            PayData.resolveRelativeDates(c)
            DocsData.resolveRelativeDates(c)
            AnnData.resolveRelativeDates(c)
            SignData.resolveRelativeDates(c)
        }
    }

    companion object {
        private val random = SecureRandom()

        fun randomToken(bytes: Int): String {
            val b = ByteArray(bytes)
            random.nextBytes(b)
            return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
        }

        private val relative = Regex("^today(?:([+-])(\\d+))?(?:T(\\d{1,2}):(\\d{2}))?$")

        /** "today+3" → the ISO date three days from now; any other text is kept. */
        fun day(value: String): String {
            val m = relative.matchEntire(value.trim()) ?: return value
            return relativeDate(m).toString()
        }

        /** "today-1T09:30" → an ISO offset date-time in this machine's zone; other text is kept. */
        fun stamp(value: String): String {
            val m = relative.matchEntire(value.trim()) ?: return value
            val date = relativeDate(m)
            val time = if (m.groupValues[3].isNotEmpty()) LocalTime.of(m.groupValues[3].toInt(), m.groupValues[4].toInt()) else LocalTime.of(9, 0)
            return date.atTime(time).atZone(ZoneId.systemDefault()).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }

        private fun relativeDate(m: MatchResult): LocalDate {
            val n = if (m.groupValues[2].isEmpty()) 0L else m.groupValues[2].toLong()
            return if (m.groupValues[1] == "-") LocalDate.now().minusDays(n) else LocalDate.now().plusDays(n)
        }

        fun load(file: File): StandInState {
            val g = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            val state = file.reader(Charsets.UTF_8).use { g.fromJson(it, StandInState::class.java) }
            // Gson leaves @Transient fields at their JVM defaults; give them fresh containers.
            state.sessions = LinkedHashMap()
            state.webCodes = LinkedHashMap()
            state.cloudIdSessions = LinkedHashMap()
            state.passwordResetRequests = mutableListOf()
            state.requests = mutableListOf()
            state.resolveRelativeDates()
            return state
        }
    }
}

class Session(val token: String, val subdomain: String, val employeeId: String, val method: String, val createdAt: String)

class WebCode(val code: String, val subdomain: String, val employeeId: String, val createdAt: String)

class CloudIdSession(val id: String, val subdomain: String, val email: String)

class RecordedRequest(
    val method: String,
    val path: String,
    val subdomain: String?,
    val query: String?,
    val employeeId: String?,
    val status: Int,
    val body: String,
)

class Company {
    var id: Int = 0
    var subdomain: String = ""
    var title: String = ""
    var country: String? = null
    var dateFormat: String? = null
    var timeFormat: Int? = null
    var logo: String? = null
    var numberRounding: Int? = null
    var trackingType: String = ""
    var goalNaming: String = "goals"
    var modules: Modules = Modules()
    var timesheets: TimesheetSettings? = null
    var vatEnabled: Boolean = false
    var requireDomain: Boolean = false
    var login: LoginMethods = LoginMethods()
    var userAgreementVersion: Int = 1
    var userAgreementText: String = ""
    var teams: MutableList<NamedItem> = mutableListOf()
    var locations: MutableList<NamedItem> = mutableListOf()
    var policies: MutableList<Policy> = mutableListOf()
    var publicHolidays: MutableList<PublicHoliday> = mutableListOf()
    var geofencingZones: MutableList<GeofencingZone> = mutableListOf()
    var employees: MutableList<Employee> = mutableListOf()
    var timeOffs: MutableList<TimeOff> = mutableListOf()
    var expenseClaims: MutableList<ExpenseClaim> = mutableListOf()
    /** The expense form's choices (ExpRoutes). */
    var expenseSettings: ExpenseSettings? = null
    var documentRequests: MutableList<DocumentRequest> = mutableListOf()
    var feedbackRequests: MutableList<FeedbackRequest> = mutableListOf()
    var surveyRequests: MutableList<FeedbackRequest> = mutableListOf()
    var signableDocuments: MutableList<SignableDocument> = mutableListOf()
    /** The home dashboard's widgets (HomeData.kt, HomeRoutes). */
    var workDays: MutableList<WorkDay> = mutableListOf()
    var payslips: MutableList<Payslip> = mutableListOf()
    var shifts: MutableList<Shift> = mutableListOf()
    var quickFeedbacks: MutableList<QuickFeedback> = mutableListOf()
    /** Requests for quick feedback (FeedHistoryRoutes). */
    var quickFeedbackRequests: MutableList<QuickFeedbackRequest> = mutableListOf()
    /** The quick-feedback badges (types) on offer when sending one (FeedRoutes). */
    var feedbackBadges: MutableList<Badge> = mutableListOf()
    /** The timesheets part's data (TsRoutes): day comments, clock events with their location, submitted periods, the overtime policy. */
    var timesheetComments: MutableList<TimesheetComment> = mutableListOf()
    var clockEvents: MutableList<ClockEvent> = mutableListOf()
    var timesheetSubmissions: MutableList<TimesheetSubmission> = mutableListOf()
    var overtimeSettings: OvertimeSettings? = null
    /** The goals, key results and initiatives (GoalData.kt, GoalRoutes). */
    var goals: MutableList<Goal> = mutableListOf()
    /** The 1:1 meetings and the templates offered when booking one (MeetData.kt, MeetRoutes). */
    var meetings: MutableList<MeetingRec> = mutableListOf()
    var meetingTemplates: MutableList<MeetingTemplate> = mutableListOf()
    /** The payroll part's data (PayData.kt, PayRoutes): P60s, tax documents, the payroll config's tax years and document types, requested PDFs. */
    var p60s: MutableList<P60> = mutableListOf()
    var taxDocuments: MutableList<TaxDocument> = mutableListOf()
    var taxDocumentTypes: MutableList<TaxDocType> = mutableListOf()
    var payrollTaxYears: MutableList<PayrollTaxYear> = mutableListOf()
    @Transient var payrollDownloads: MutableList<PayrollDownload> = mutableListOf()
    /** The documents part's data (DocsData.kt, DocsRoutes): document categories and the documents filed in them. */
    var documentCategories: MutableList<DocCategory> = mutableListOf()
    var documents: MutableList<Doc> = mutableListOf()
    /** The announcements part's data (AnnData.kt, AnnRoutes): the config's topics and emojis, the posts. */
    var announcementTopics: MutableList<AnnouncementTopic> = mutableListOf()
    var announcementReactions: MutableList<String> = mutableListOf()
    var announcements: MutableList<Announcement> = mutableListOf()
    /** The profile part's data (ProfData.kt, ProfRoutes): employment details, right-to-work documents, uploaded profile images, e-mail change requests. */
    var employmentDetails: MutableList<EmploymentDetails> = mutableListOf()
    var rightToWorkDocuments: MutableList<RightToWorkDoc> = mutableListOf()
    @Transient var profileImages: MutableList<ProfileImage> = mutableListOf()
    @Transient var emailChangeRequests: MutableList<EmailChangeRequest> = mutableListOf()
    /** The personal details part's data (PersData.kt, PersRoutes): personal details, emergency contacts, bank accounts. */
    var personalDetails: MutableList<PersonalDetails> = mutableListOf()
    var emergencyContacts: MutableList<EmergencyContactRecord> = mutableListOf()
    var bankAccounts: MutableList<BankAccountRecord> = mutableListOf()

    fun employee(id: String?): Employee? = employees.firstOrNull { it.employeeId == id }
    fun policy(id: Int): Policy? = policies.firstOrNull { it.id == id }
    fun team(id: Int): NamedItem? = teams.firstOrNull { it.id == id }
    fun location(id: Int): NamedItem? = locations.firstOrNull { it.id == id }

    /** The employees whose manager is this one. */
    fun reportsOf(managerId: String): List<Employee> = employees.filter { it.managerId == managerId }
}

class Modules {
    var coreHr: Boolean = true
    var leaveManagement: Boolean = true
    var performance: Boolean = true
    var scheduling: Boolean = true
    var timesheets: Boolean = true
    var expenses: Boolean = true
    var recruitment: Boolean = false
}

class TimesheetSettings {
    var exactTimeBreaksAllowed: Boolean = false
    var minBreakTimeValue: Int = 0
    var minBreakTimeThreshold: Int = 0
    var totalsFormat: String = "hours"
}

/** Which sign-in routes the company offers (the company lookup reports them). */
class LoginMethods {
    var password: Boolean = true
    var google: Switch = Switch()
    var saml: Switch = Switch()
    var cloudId: Switch = Switch()
    /** When true, the company's sign_in_url is the stand-in's web sign-in page. */
    var webSignIn: Boolean = false
}

class Switch {
    var enabled: Boolean = false
    var flexible: Boolean = false
}

class NamedItem {
    var id: Int = 0
    var name: String = ""
}

class Policy {
    var id: Int = 0
    var name: String = ""
    /** "days" or "hours". */
    var timeUnit: String = "days"
    var image: String? = null
    /** Yearly allowance in the policy's unit (the balance of available-policies); null = not limited. */
    var allowance: Double? = null
}

class PublicHoliday {
    var date: String = ""
    var name: String = ""
}

class GeofencingZone {
    var id: Int = 0
    var name: String = ""
    var address: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var radius: Int = 100
    var unit: String = "meters"
    var mandatory: Boolean = false
}

class Permissions {
    var other: MutableList<String> = mutableListOf()
    var coreHr: MutableList<String> = mutableListOf()
    var leaveManagement: MutableList<String> = mutableListOf()
    var performance: MutableList<String> = mutableListOf()
    var scheduling: MutableList<String> = mutableListOf()
    var timesheets: MutableList<String> = mutableListOf()
    var expenses: MutableList<String> = mutableListOf()
    var recruitment: MutableList<String> = mutableListOf()
}

class Employee {
    var employeeId: String = ""
    var userId: String = ""
    var fullName: String = ""
    var email: String = ""
    var password: String = ""
    var position: String = ""
    var workStartDate: String = ""
    var teamId: Int = 0
    var locationId: Int = 0
    /** The employee_id of the direct manager, or null at the top. */
    var managerId: String? = null
    var image: String = ""
    var phone: String? = null
    var locale: String = "en"
    var active: Boolean = true
    var acceptedAgreementVersion: Int? = null
    var geofencingConsent: Boolean? = null
    var geofencingAppEnabled: Boolean? = null
    var geofencingActive: Boolean = false
    /** Set by PUT settings (the app sends the device's time zone). */
    var timeZone: String? = null
    /** Set once employment has ended: the last day the payslips may still be seen (ISO date). */
    var payslipsAccessExpirationDate: String? = null
    var permissions: Permissions = Permissions()
}

class TimeOff {
    var id: String = ""
    var employeeId: String = ""
    var policyId: Int = 0
    var startDate: String = ""
    var endDate: String = ""
    /** "all_day", "first", "second" or "specific_timespan" (the app's TimeOffRequestPartOfDay). */
    var dayPart: String = "all_day"
    var timeFrom: String? = null
    var timeTo: String? = null
    /** Hours booked; computed from the dates when the seed leaves it out. */
    var hours: String? = null
    /** A StatusCodeEntity value: awaiting_approval, approved, declined, canceled, awaiting_cancelation ... */
    var status: String = "awaiting_approval"
    var comment: String? = null
    var createdAt: String = ""
    var history: MutableList<StatusChange> = mutableListOf()
    /** The colleague who covers the absence (a request's replacement_id). */
    var replacementId: String? = null
}

class ExpenseClaim {
    var id: String = ""
    var employeeId: String = ""
    var category: String = ""
    var amountInCents: Double = 0.0
    var currency: String = "GBP"
    var currencySymbol: String? = null
    var vat: String? = null
    var comment: String? = null
    var day: String = ""
    var createdAt: String = ""
    var paidWith: String = ""
    /** unsubmitted, awaiting_approval, approved, declined or paid. */
    var status: String = "awaiting_approval"
    var history: MutableList<StatusChange> = mutableListOf()
}

class StatusChange(
    var byEmployeeId: String = "",
    var action: String = "",
    var newStatus: String = "",
    var message: String? = null,
    var at: String = "",
)

class DocumentRequest {
    var id: Int = 0
    var employeeId: String = ""
    var categoryId: Int = 0
    var categoryName: String = ""
    var deadline: String? = null
    var createdBy: String = ""
    var createdAt: String = ""
    var updatedAt: String = ""
    var fulfilled: Boolean = false
}

/** A feedback or survey request assigned to one employee. */
class FeedbackRequest {
    var id: String = ""
    var assigneeId: String = ""
    var revieweeId: String? = null
    var senderId: String = ""
    var title: String = ""
    var description: String? = null
    var questions: Int = 0
    var answered: Int = 0
    var createdAt: String = ""
    var completed: Boolean = false
    /** The form's questions and their answers (FORMS: FormsRoutes). */
    var items: MutableList<FormQuestion> = mutableListOf()
}

class SignableDocument {
    var id: Int = 0
    var employeeId: String = ""
    var title: String = ""
    var deadline: String = ""
    var createdBy: String = ""
    var createdAt: String = ""
    var updatedAt: String = ""
    /** The signer's status: "pending", "signed" or "dismissed". */
    var status: String = "pending"
    /** A signable document's data (SignData.kt): the other signers, who it is shared with (employee_ids), its page count, the fields to fill, the file's text. */
    var signers: MutableList<SignSigner> = mutableListOf()
    var sharedWith: MutableList<String> = mutableListOf()
    var pages: Int = 1
    var fields: MutableList<SignField> = mutableListOf()
    var content: String = ""
    /** When the main signer's status last changed (defaults to updated_at). */
    var statusUpdatedAt: String? = null
}
