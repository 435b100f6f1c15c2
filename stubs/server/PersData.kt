// Stand-in for the app's REST server, written from the app's callers: the personal details part's
// data (EmployeePersonalInformationViewModel, EmployeeProfileEmergencyContactsViewModel, the
// children list, BankAccountsViewModel): each employee's personal details (personal, address and
// contact fields, children, custom fields), emergency contacts and bank accounts, kept per company
// in StandInState.
package stubs.api

/** One employee's personal details (GET/PUT personal-details). */
class PersonalDetails {
    var employeeId: String = ""
    /** ISO date (yyyy-MM-dd), or null. */
    var dateOfBirth: String? = null
    /** One of [NATIONALITIES] (option key), or null. */
    var nationality: String? = null
    /** One of [GENDERS] (option key), or null. */
    var gender: String? = null
    /** One of [MARITAL_STATUSES] (option key), or null. */
    var maritalStatus: String? = null
    var streetFirst: String? = null
    var streetSecond: String? = null
    var city: String? = null
    var state: String? = null
    var postCode: String? = null
    /** One of [COUNTRIES] (option key), or null. */
    var country: String? = null
    var homePhone: String? = null
    var mobilePhone: String? = null
    var emailPersonal: String? = null
    var children: MutableList<ChildRecord> = mutableListOf()
    var customFields: MutableList<PersonalCustomField> = mutableListOf()
}

/** A child or dependant (the children list's fields: full_name, date_of_birth, with_needs, adoption_date, due_date). */
class ChildRecord {
    var fullName: String? = null
    var dateOfBirth: String? = null
    var withNeeds: Boolean = false
    var adoptionDate: String? = null
    var dueDate: String? = null
}

/** A company-defined field on the personal details (custom_fields). */
class PersonalCustomField {
    var field: String = ""
    var label: String = ""
    /** "CustomTextField", "CustomDropdownField", "CustomDateField"... */
    var type: String = "CustomTextField"
    var value: String? = null
    var options: MutableList<String> = mutableListOf()
    var edit: Boolean = true
    var description: String? = null
}

/** One emergency contact of an employee. */
class EmergencyContactRecord {
    var employeeId: String = ""
    var name: String = ""
    /** One of [RELATIONSHIPS] (the app maps the key to its label). */
    var relationship: String = "other"
    var email: String? = null
    var mobilePhone: String? = null
    var homePhone: String? = null
    var addressOne: String? = null
    var addressTwo: String? = null
    var city: String? = null
    var region: String? = null
    var postcode: String? = null
    /** One of [COUNTRIES] (option key), or null. */
    var country: String? = null
}

/** One bank account of an employee (BankAccount's fields). */
class BankAccountRecord {
    var id: Int = 0
    var employeeId: String = ""
    var usedForPayroll: Boolean = false
    /** ISO country code: the app picks which fields to show from it (GB: sort code, US: routing number...). */
    var country: String = "GB"
    var accountNumber: String = ""
    var accountName: String = ""
    var accountType: String? = null
    var address: String? = null
    var transitNumber: String? = null
    var routingNumber: String? = null
    var bankName: String = ""
    var sortCode: String? = null
    var branchCode: String? = null
    var iban: String? = null
    var swift: String? = null
}

val GENDERS = listOf("male" to "Male", "female" to "Female", "other" to "Other")
val MARITAL_STATUSES = listOf("single" to "Single", "married" to "Married", "divorced" to "Divorced", "widowed" to "Widowed")
val NATIONALITIES = listOf("british" to "British", "spanish" to "Spanish", "german" to "German", "indian" to "Indian", "american" to "American")
val COUNTRIES = listOf("GB" to "United Kingdom", "ES" to "Spain", "DE" to "Germany", "IN" to "India", "US" to "United States", "IE" to "Ireland")
val DATE_OF_BIRTH_FORMATS = listOf("full" to "Day, month and year", "day_month" to "Day and month")
val RELATIONSHIPS = listOf("father", "mother", "brother", "sister", "son", "daughter", "husband", "wife", "partner", "friend", "relative", "other")
