// Stand-in for the app's REST server, written from the app's callers: the personal details part's
// calls in SageHRApi (and IBankService): personal details (read and update, with the children and
// custom fields), emergency contacts and bank accounts.
package stubs.api

import com.google.gson.JsonElement

internal object PersRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/employee/{employee_id}/personal-details", auth = true, handler = ::personalDetails),
        Route("PUT", "$V1/employee/{employee_id}/personal-details", auth = true, handler = ::updatePersonalDetails),
        Route("GET", "$V1/employee/{employee_id}/emergency-contacts", auth = true, handler = ::emergencyContacts),
        Route("GET", "$V1/employee/{employee_id}/bank-accounts", auth = true, handler = ::bankAccounts),
    )

    private fun target(ctx: Ctx): Employee? = ctx.company.employee(ctx.call.param("employee_id"))?.takeIf { it.active }

    private fun details(c: Company, e: Employee): PersonalDetails =
        c.personalDetails.firstOrNull { it.employeeId == e.employeeId }
            ?: PersonalDetails().also { it.employeeId = e.employeeId; c.personalDetails.add(it) }

    /** Only the employee changes their own personal details; a manager may read them. */
    private fun editable(me: Employee, e: Employee): Boolean = me.employeeId == e.employeeId

    private fun options(list: List<Pair<String, String>>) = list.map { (k, v) -> obj("key" to k, "value" to v) }
    private fun label(list: List<Pair<String, String>>, key: String?) = list.firstOrNull { it.first == key }?.second

    /** EmployeePersonalInformationResponse: {"data": {children, custom_fields, options, fields}, "success"}. */
    private fun personalBody(c: Company, me: Employee, e: Employee): Any {
        val d = details(c, e)
        val edit = editable(me, e)
        fun field(name: String, type: String, value: Any?, valueKey: String? = null) = obj(
            "field" to name, "type" to type, "edit" to edit, "value" to value, "value_key" to valueKey,
        )
        fun dropdown(name: String, list: List<Pair<String, String>>, key: String?) = field(name, "dropdown", label(list, key), key)
        val fields = listOf(
            field("date_of_birth", "date", d.dateOfBirth),
            dropdown("nationality", NATIONALITIES, d.nationality),
            dropdown("gender", GENDERS, d.gender),
            dropdown("marital_status", MARITAL_STATUSES, d.maritalStatus),
            field("street_first", "string", d.streetFirst),
            field("street_second", "string", d.streetSecond),
            field("city", "string", d.city),
            field("state", "string", d.state),
            field("post_code", "string", d.postCode),
            dropdown("country", COUNTRIES, d.country),
            field("home_phone", "string", d.homePhone),
            field("mobile_phone", "string", d.mobilePhone),
            field("email_personal", "string", d.emailPersonal),
        )
        val children = d.children.map { ch ->
            val born = ch.dateOfBirth?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
            obj("fields" to listOf(
                field("full_name", "string", ch.fullName),
                field("year", "number", born?.year),
                field("month", "number", born?.monthValue),
                field("day", "number", born?.dayOfMonth),
                field("with_needs", "boolean", ch.withNeeds),
                field("adoption_date", "date", ch.adoptionDate),
                field("due_date", "date", ch.dueDate),
            ))
        }
        val custom = d.customFields.map { f ->
            obj(
                "field" to f.field, "label" to f.label, "type" to f.type, "value" to f.value, "value_key" to null,
                "options" to f.options, "edit" to (edit && f.edit), "description" to f.description,
            )
        }
        return obj(
            "data" to obj(
                "children" to children,
                "custom_fields" to custom,
                "options" to obj(
                    "country" to options(COUNTRIES),
                    "marital_status" to options(MARITAL_STATUSES),
                    "nationality" to options(NATIONALITIES),
                    "gender" to options(GENDERS),
                    "date_of_birth_format" to options(DATE_OF_BIRTH_FORMATS),
                ),
                "fields" to fields,
            ),
            "success" to true,
        )
    }

    /** GET personal-details: the employee's own, or one the signed-in employee manages. */
    private fun personalDetails(ctx: Ctx): Reply {
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(ctx.company, ctx.me, e)) return errorReply(403, "forbidden", "You cannot see this employee's personal details")
        return ok(personalBody(ctx.company, ctx.me, e))
    }

    /**
     * PUT personal-details with a flat object of the changed fields (field name -> value; a dropdown
     * sends its option key or its label; dates as yyyy-MM-dd; custom fields by their field name).
     * Only the employee's own details can be changed; every value is checked before any is stored,
     * and the answer is the updated details.
     */
    private fun updatePersonalDetails(ctx: Ctx): Reply {
        val c = ctx.company
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (!editable(ctx.me, e)) return errorReply(403, "forbidden", "You cannot change this employee's personal details")
        val json = ctx.call.jsonBody() ?: return errorReply(422, "validation_failed", "Send the changed fields as a JSON object")
        val d = details(c, e)
        val changes = ArrayList<() -> Unit>()
        for ((name, value) in json.entrySet()) {
            val text = text(value)?.trim()?.ifEmpty { null }
            fun pick(list: List<Pair<String, String>>): String? =
                if (text == null) null else list.firstOrNull { it.first == text || it.second.equals(text, ignoreCase = true) }?.first
            changes.add(when (name) {
                "date_of_birth" -> {
                    if (text != null && runCatching { java.time.LocalDate.parse(text) }.isFailure) return errorReply(422, "validation_failed", "date_of_birth must be yyyy-MM-dd")
                    if (text != null && java.time.LocalDate.parse(text).isAfter(java.time.LocalDate.now())) return errorReply(422, "validation_failed", "date_of_birth cannot be in the future");
                    { d.dateOfBirth = text }
                }
                "nationality" -> { val k = pick(NATIONALITIES); if (text != null && k == null) return errorReply(422, "validation_failed", "Unknown nationality $text"); { d.nationality = k } }
                "gender" -> { val k = pick(GENDERS); if (text != null && k == null) return errorReply(422, "validation_failed", "Unknown gender $text"); { d.gender = k } }
                "marital_status" -> { val k = pick(MARITAL_STATUSES); if (text != null && k == null) return errorReply(422, "validation_failed", "Unknown marital status $text"); { d.maritalStatus = k } }
                "country" -> { val k = pick(COUNTRIES); if (text != null && k == null) return errorReply(422, "validation_failed", "Unknown country $text"); { d.country = k } }
                "street_first" -> { { d.streetFirst = text } }
                "street_second" -> { { d.streetSecond = text } }
                "city" -> { { d.city = text } }
                "state" -> { { d.state = text } }
                "post_code" -> { { d.postCode = text } }
                "home_phone" -> { { d.homePhone = text } }
                "mobile_phone" -> { { d.mobilePhone = text } }
                "email_personal" -> {
                    if (text != null && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(text)) return errorReply(422, "validation_failed", "email_personal is not an e-mail address");
                    { d.emailPersonal = text }
                }
                else -> {
                    val f = d.customFields.firstOrNull { it.field == name } ?: return errorReply(422, "validation_failed", "Unknown field $name")
                    if (!f.edit) return errorReply(422, "validation_failed", "$name cannot be changed")
                    if (f.type == "CustomDropdownField" && text != null && text !in f.options) return errorReply(422, "validation_failed", "Unknown option $text for $name");
                    { f.value = text }
                }
            })
        }
        changes.forEach { it() }
        return ok(personalBody(c, ctx.me, e))
    }

    private fun text(v: JsonElement?): String? = when {
        v == null || v.isJsonNull -> null
        v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> v.asNumber.toLong().toString()
        v.isJsonPrimitive -> v.asString
        else -> v.toString()
    }

    /** EmployeeEmergencyContactsResponse: {"data": {emergency_contacts: [{fields}], options: {country, relationship}}, "success"}. */
    private fun emergencyContacts(ctx: Ctx): Reply {
        val c = ctx.company
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(c, ctx.me, e)) return errorReply(403, "forbidden", "You cannot see this employee's emergency contacts")
        val edit = editable(ctx.me, e)
        fun field(name: String, type: String, value: Any?, valueKey: String? = null) = obj(
            "field" to name, "type" to type, "edit" to edit, "value" to value, "value_key" to valueKey,
        )
        val contacts = c.emergencyContacts.filter { it.employeeId == e.employeeId }.map { k ->
            obj("fields" to listOf(
                field("name", "string", k.name),
                field("relationship", "dropdown", k.relationship.replaceFirstChar { it.uppercase() }, k.relationship),
                field("email", "string", k.email),
                field("mobile_phone", "string", k.mobilePhone),
                field("home_phone", "string", k.homePhone),
                field("address_one", "string", k.addressOne),
                field("address_two", "string", k.addressTwo),
                field("city", "string", k.city),
                field("region", "string", k.region),
                field("postcode", "string", k.postcode),
                field("country", "dropdown", label(COUNTRIES, k.country), k.country),
            ))
        }
        return ok(obj(
            "data" to obj(
                "emergency_contacts" to contacts,
                "options" to obj(
                    "country" to options(COUNTRIES),
                    "relationship" to RELATIONSHIPS.map { obj("key" to it, "value" to it.replaceFirstChar { ch -> ch.uppercase() }) },
                ),
            ),
            "success" to true,
        ))
    }

    /** BankAccountsResponse: {"success", "data": {"accounts": [BankAccount]}}; only the employee's own accounts. */
    private fun bankAccounts(ctx: Ctx): Reply {
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (e.employeeId != ctx.me.employeeId) return errorReply(403, "forbidden", "You cannot see this employee's bank accounts")
        val accounts = ctx.company.bankAccounts.filter { it.employeeId == e.employeeId }.map { a ->
            obj(
                "id" to a.id, "used_for_payroll" to a.usedForPayroll, "country" to a.country,
                "account_number" to a.accountNumber, "account_name" to a.accountName, "account_type" to a.accountType,
                "address" to a.address, "transit_number" to a.transitNumber, "routing_number" to a.routingNumber,
                "bank_name" to a.bankName, "sort_code" to a.sortCode, "branch_code" to a.branchCode,
                "iban" to a.iban, "swift" to a.swift,
            )
        }
        return ok(obj("success" to true, "data" to obj("accounts" to accounts)))
    }
}
