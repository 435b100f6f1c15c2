// Stand-in for the app's REST server, written from the app's callers: the profile part's data
// (EmployeeProfileViewModel, EmployeeProfileDetailsViewModel, EmployeeEditProfileDetailsViewModel,
// the right-to-work screens): the employment details the employee record does not hold (title,
// employment status, employee number, onboarding mentor, position history), the right-to-work
// documents, the uploaded profile images and the sign-in e-mail change requests, kept per company
// in StandInState.
package stubs.api

/** One employee's employment details beyond the Employee record (name, position, team, location, manager, start date). */
class EmploymentDetails {
    var employeeId: String = ""
    /** One of [EMPLOYMENT_TITLES], or null. */
    var title: String? = null
    /** One of [EMPLOYMENT_STATUSES], or null. */
    var employmentStatus: String? = null
    var employeeNumber: String? = null
    /** The employee_id of the onboarding mentor, or null. */
    var onboardingMentorId: String? = null
    var linkedIn: String? = null
    var skype: String? = null
    /** Earlier positions, oldest first; the current position started at the last one's end date. */
    var positionHistory: MutableList<PositionRecord> = mutableListOf()
}

class PositionRecord {
    var title: String = ""
    /** ISO dates. */
    var startDate: String? = null
    var endDate: String? = null
}

/** A right-to-work document of one employee. */
class RightToWorkDoc {
    var id: String = ""
    var employeeId: String = ""
    /** "Passport", "Residence Card", "National ID" or "Other" (the app's DocumentTypeEntity names). */
    var documentType: String = "Passport"
    var documentTypeOther: String? = null
    var documentNumber: String? = null
    var filename: String = ""
    /** ISO date, or relative ("today+400"); null for a permanent right to work. */
    var expirationDate: String? = null
    var permanent: Boolean = false
    var status: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
}

/** A profile image an employee uploaded (PUT profile-image). */
class ProfileImage(val employeeId: String, val version: Int, val contentType: String, val data: ByteArray)

/** A request to e-mail an employee the instructions to change their sign-in e-mail. */
class EmailChangeRequest(val employeeId: String, val requestedBy: String, val createdAt: String)

val EMPLOYMENT_TITLES = listOf("Mr", "Mrs", "Ms", "Dr")
val EMPLOYMENT_STATUSES = listOf("Full time", "Part time", "Contractor", "Intern")
