// Stand-in for the app's REST server, written from the app's callers: the profile part's calls in
// SageHRApi (getEmployee is HomeRoutes'): employment details (read and update), the profile image
// upload, the sign-in e-mail change instructions and the right-to-work documents.
package stubs.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.OffsetDateTime

internal object ProfRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/employee/{employee_id}/employment-details", auth = true, handler = ::employmentDetails),
        Route("PUT", "$V1/employee/{employee_id}/employment-details", auth = true, handler = ::updateEmploymentDetails),
        Route("PUT", "$V1/employee/{employee_id}/profile-image", auth = true, handler = ::uploadProfileImage),
        // The image URLs handed out are fetched by the image loader, which sends no token.
        Route("GET", "/profile-images/{subdomain}/{employee_id}/{version}", auth = false, handler = ::profileImage),
        Route("POST", "$V1/employees/{employee_id}/send-sage-id-email-instructions", auth = true, handler = ::sendEmailInstructions),
        // The account's sign-in e-mail change page that the app opens for the employee's own profile.
        Route("GET", "/sage-id/email-change", auth = false, handler = { htmlReply(200, "Change your sign-in e-mail", "<p>Sign in to your account to change its e-mail.</p>") }),
        Route("GET", "$V1/employee/{employee_id}/right-to-work-documents", auth = true, handler = ::rightToWork),
        Route("GET", "/right-to-work-files/{subdomain}/{document_id}", auth = false, handler = ::rightToWorkFile),
    )

    /** The fields a manager may change (the employee's own profile: [OWN_EDITABLE]). */
    private val MANAGER_EDITABLE = setOf(
        "first_name", "last_name", "title", "work_phone", "linked_in", "skype", "position",
        "work_start_date", "employment_status", "onboarding_mentor", "direct_manager", "team", "location", "employee_number",
    )
    private val OWN_EDITABLE = setOf("first_name", "last_name", "title", "work_phone", "linked_in", "skype")

    private fun target(ctx: Ctx): Employee? = ctx.company.employee(ctx.call.param("employee_id"))?.takeIf { it.active }

    private fun details(c: Company, e: Employee): EmploymentDetails =
        c.employmentDetails.firstOrNull { it.employeeId == e.employeeId }
            ?: EmploymentDetails().also { it.employeeId = e.employeeId; c.employmentDetails.add(it) }

    private fun editable(c: Company, me: Employee, e: Employee, field: String): Boolean = when {
        Views.manages(c, me, e) -> field in MANAGER_EDITABLE
        me.employeeId == e.employeeId -> field in OWN_EDITABLE
        else -> false
    }

    private fun firstName(e: Employee) = e.fullName.substringBefore(' ')
    private fun lastName(e: Employee) = e.fullName.substringAfter(' ', "")

    /** EmployeeDetailsResponse: {"data": {fields, custom_fields, options, position_history, direct_reports}, "success"}. */
    private fun detailsBody(c: Company, me: Employee, e: Employee): Any {
        val d = details(c, e)
        fun field(name: String, type: String, value: Any?, valueKey: String? = null) = obj(
            "field" to name, "type" to type, "edit" to editable(c, me, e, name), "value" to value, "value_key" to valueKey,
        )
        val fields = listOf(
            field("first_name", "string", firstName(e)),
            field("last_name", "string", lastName(e)),
            field("title", "dropdown", d.title, d.title?.let { EMPLOYMENT_TITLES.indexOf(it).plus(1).toString() }),
            field("work_email", "string", e.email),
            field("work_phone", "string", e.phone),
            field("linked_in", "string", d.linkedIn),
            field("skype", "string", d.skype),
            field("position", "dropdown", e.position),
            field("work_start_date", "date", e.workStartDate),
            field("employment_status", "dropdown", d.employmentStatus),
            field("employee_number", "string", d.employeeNumber),
            field("direct_manager", "dropdown", c.employee(e.managerId)?.fullName, e.managerId),
            field("onboarding_mentor", "dropdown", c.employee(d.onboardingMentorId)?.fullName, d.onboardingMentorId),
            field("team", "dropdown", c.team(e.teamId)?.name, e.teamId.toString()),
            field("location", "dropdown", c.location(e.locationId)?.name, e.locationId.toString()),
        )
        val others = c.employees.filter { it.active && it.employeeId != e.employeeId }.sortedBy { it.fullName }
        val options = obj(
            "title" to EMPLOYMENT_TITLES.mapIndexed { i, t -> obj("key" to (i + 1).toString(), "value" to t) },
            "position" to c.employees.map { it.position }.filter { it.isNotEmpty() }.distinct().sorted()
                .mapIndexed { i, p -> obj("key" to "p${i + 1}", "value" to p) },
            "employment_status" to EMPLOYMENT_STATUSES.mapIndexed { i, s -> obj("key" to "s${i + 1}", "value" to s) },
            "team" to c.teams.map { obj("key" to it.id.toString(), "value" to it.name) },
            "location" to c.locations.map { obj("key" to it.id.toString(), "value" to it.name) },
            "direct_manager" to others.map { obj("key" to it.employeeId, "value" to it.fullName) },
            "onboarding_mentor" to others.map { obj("key" to it.employeeId, "value" to it.fullName) },
        )
        val reports = c.reportsOf(e.employeeId).filter { it.active }.sortedBy { it.fullName }.map {
            obj("id" to (it.employeeId.toIntOrNull() ?: 0), "full_name" to it.fullName, "position" to it.position, "image" to it.image)
        }
        val history = d.positionHistory.map { obj("title" to it.title, "start_date" to it.startDate, "end_date" to it.endDate) }
        return obj(
            "data" to obj(
                "position_history" to history,
                "custom_fields" to emptyList<Any>(),
                "options" to options,
                "fields" to fields,
                "direct_reports" to reports,
            ),
            "success" to true,
        )
    }

    /** GET employment-details: the employee's own, or one the signed-in employee manages. */
    private fun employmentDetails(ctx: Ctx): Reply {
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(ctx.company, ctx.me, e)) return errorReply(403, "forbidden", "You cannot see this employee's employment details")
        return ok(detailsBody(ctx.company, ctx.me, e))
    }

    /**
     * PUT employment-details with the flat object the app writes (IEditableFieldAdapter: one name per
     * field id; a dropdown sends its option key as a number when the key is numeric, else the label;
     * dates as yyyy-MM-dd). Fields the signed-in employee may not change are refused with 422; the
     * answer is the updated details.
     */
    private fun updateEmploymentDetails(ctx: Ctx): Reply {
        val c = ctx.company
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(c, ctx.me, e)) return errorReply(403, "forbidden", "You cannot change this employee's employment details")
        val json = ctx.call.jsonBody() ?: return errorReply(422, "validation_failed", "Send the changed fields as a JSON object")
        val d = details(c, e)
        // Validate everything before changing anything.
        val changes = ArrayList<() -> Unit>()
        for ((name, value) in json.entrySet()) {
            val current = currentValue(c, e, d, name)
            val text = text(value)
            if (name == "work_email") {
                if (text != e.email) return errorReply(422, "validation_failed", "The work e-mail is changed through the e-mail change request")
                continue
            }
            if (text == current) continue
            if (!editable(c, ctx.me, e, name)) return errorReply(422, "validation_failed", "$name cannot be changed")
            changes.add(when (name) {
                "first_name" -> {
                    if (text.isNullOrBlank()) return errorReply(422, "validation_failed", "first_name is required")
                    val v = text.trim(); { e.fullName = listOf(v, lastName(e)).filter { it.isNotEmpty() }.joinToString(" ") }
                }
                "last_name" -> { val v = text?.trim().orEmpty(); { e.fullName = listOf(firstName(e), v).filter { it.isNotEmpty() }.joinToString(" ") } }
                "work_phone" -> { { e.phone = text?.ifBlank { null } } }
                "linked_in" -> { { d.linkedIn = text?.ifBlank { null } } }
                "skype" -> { { d.skype = text?.ifBlank { null } } }
                "employee_number" -> { { d.employeeNumber = text?.ifBlank { null } } }
                "title" -> {
                    val v = pick(text, EMPLOYMENT_TITLES.mapIndexed { i, t -> (i + 1).toString() to t })
                        ?: return errorReply(422, "validation_failed", "Unknown title $text"); { d.title = v }
                }
                "employment_status" -> {
                    val v = pick(text, EMPLOYMENT_STATUSES.mapIndexed { i, s -> "s${i + 1}" to s })
                        ?: return errorReply(422, "validation_failed", "Unknown employment status $text"); { d.employmentStatus = v }
                }
                "position" -> {
                    val positions = c.employees.map { it.position }.filter { it.isNotEmpty() }.distinct().sorted()
                    val v = pick(text, positions.mapIndexed { i, p -> "p${i + 1}" to p }) ?: text?.trim()?.takeIf { it.isNotEmpty() }
                        ?: return errorReply(422, "validation_failed", "position is required")
                    val old = e.position;
                    { if (old.isNotEmpty() && old != v) d.positionHistory.add(PositionRecord().apply { title = old; startDate = d.positionHistory.lastOrNull()?.endDate ?: e.workStartDate; endDate = LocalDate.now().toString() }); e.position = v }
                }
                "work_start_date" -> {
                    val v = text?.takeIf { it.isNotEmpty() }?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                        ?: return errorReply(422, "validation_failed", "work_start_date must be yyyy-MM-dd"); { e.workStartDate = v.toString() }
                }
                "team" -> {
                    val t = c.teams.firstOrNull { it.id.toString() == text || it.name == text } ?: return errorReply(422, "validation_failed", "Unknown team $text"); { e.teamId = t.id }
                }
                "location" -> {
                    val l = c.locations.firstOrNull { it.id.toString() == text || it.name == text } ?: return errorReply(422, "validation_failed", "Unknown location $text"); { e.locationId = l.id }
                }
                "direct_manager", "onboarding_mentor" -> {
                    val p = if (text.isNullOrEmpty()) null
                    else c.employees.firstOrNull { it.active && (it.employeeId == text || it.fullName == text) }
                        ?: return errorReply(422, "validation_failed", "Unknown employee $text")
                    if (p?.employeeId == e.employeeId) return errorReply(422, "validation_failed", "$name cannot be the employee")
                    if (name == "direct_manager") { { e.managerId = p?.employeeId } } else { { d.onboardingMentorId = p?.employeeId } }
                }
                else -> return errorReply(422, "validation_failed", "Unknown field $name")
            })
        }
        changes.forEach { it() }
        return ok(detailsBody(c, ctx.me, e))
    }

    private fun text(v: JsonElement?): String? = when {
        v == null || v.isJsonNull -> null
        v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> v.asNumber.toLong().toString()
        v.isJsonPrimitive -> v.asString
        else -> v.toString()
    }

    /** A dropdown value: its option key, or the label itself. */
    private fun pick(text: String?, options: List<Pair<String, String>>): String? =
        options.firstOrNull { it.first == text || it.second == text }?.second

    private fun currentValue(c: Company, e: Employee, d: EmploymentDetails, name: String): String? = when (name) {
        "first_name" -> firstName(e)
        "last_name" -> lastName(e)
        "work_email" -> e.email
        "work_phone" -> e.phone
        "linked_in" -> d.linkedIn
        "skype" -> d.skype
        "employee_number" -> d.employeeNumber
        "title" -> d.title
        "employment_status" -> d.employmentStatus
        "position" -> e.position
        "work_start_date" -> e.workStartDate
        "team" -> e.teamId.toString()
        "location" -> e.locationId.toString()
        "direct_manager" -> e.managerId
        "onboarding_mentor" -> d.onboardingMentorId
        else -> null
    }

    /**
     * PUT profile-image (multipart, part "image"): only the employee's own image. The image is kept
     * and served at a new URL, which becomes the employee's image; answers EmployeeImageResponse.
     */
    private fun uploadProfileImage(ctx: Ctx): Reply {
        val c = ctx.company
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (e.employeeId != ctx.me.employeeId) return errorReply(403, "forbidden", "Only the employee can change the profile image")
        if (!ctx.call.contentType.lowercase().startsWith("multipart/")) return errorReply(422, "validation_failed", "Send the image as multipart part \"image\"")
        val part = parseMultipart(ctx.call.body, ctx.call.contentType).firstOrNull { it.name == "image" && it.fileName != null }
            ?: return errorReply(422, "validation_failed", "The \"image\" part is missing")
        if (part.data.isEmpty()) return errorReply(422, "validation_failed", "The image is empty")
        val version = c.profileImages.count { it.employeeId == e.employeeId } + 1
        c.profileImages.add(ProfileImage(e.employeeId, version, part.contentType ?: "application/octet-stream", part.data))
        e.image = "${ctx.call.baseUrl}/profile-images/${c.subdomain}/${e.employeeId}/$version"
        return ok(obj("data" to obj("image" to e.image), "success" to true))
    }

    private fun profileImage(ctx: Ctx): Reply {
        val c = ctx.state.company(ctx.call.param("subdomain")) ?: return errorReply(404, "not_found", "No such image")
        val image = c.profileImages.firstOrNull {
            it.employeeId == ctx.call.param("employee_id") && it.version.toString() == ctx.call.param("version")
        } ?: return errorReply(404, "not_found", "No such image")
        return Reply(200, image.contentType, image.data)
    }

    /**
     * POST send-sage-id-email-instructions: the employee (or their manager for them) asks for the
     * instructions to change the sign-in e-mail; the request is recorded. Answers EmptyResponse.
     */
    private fun sendEmailInstructions(ctx: Ctx): Reply {
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(ctx.company, ctx.me, e)) return errorReply(403, "forbidden", "You cannot ask for this employee's e-mail change")
        ctx.company.emailChangeRequests.add(EmailChangeRequest(e.employeeId, ctx.me.employeeId, OffsetDateTime.now().toString()))
        return ok(obj("success" to true))
    }

    /** GET right-to-work-documents: RightToWorkResponse {"data": {"documents": [...]}}. */
    private fun rightToWork(ctx: Ctx): Reply {
        val c = ctx.company
        val e = target(ctx) ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(c, ctx.me, e)) return errorReply(403, "forbidden", "You cannot see this employee's right-to-work documents")
        val today = LocalDate.now()
        val docs = c.rightToWorkDocuments.filter { it.employeeId == e.employeeId }.map { d ->
            val expires = d.expirationDate?.let { StandInState.day(it) }
            // The app reads the status as RightToWorkStatusModel (expired, valid, permanent, empty).
            val status = d.status ?: when {
                d.permanent -> "permanent"
                expires == null -> "empty"
                LocalDate.parse(expires).isBefore(today) -> "expired"
                else -> "valid"
            }
            obj(
                "id" to d.id,
                "document_type" to d.documentType,
                "document_type_other" to d.documentTypeOther,
                "document_number" to d.documentNumber,
                "filename" to d.filename,
                "url" to "${ctx.call.baseUrl}/right-to-work-files/${c.subdomain}/${d.id}",
                "expiration_date" to expires,
                "permanent" to d.permanent,
                "status" to status,
                // Dates only (yyyy-MM-dd), as the app parses them.
                "created_at" to d.createdAt?.let { StandInState.stamp(it).take(10) },
                "updated_at" to d.updatedAt?.let { StandInState.stamp(it).take(10) },
            )
        }
        return ok(obj("data" to obj("documents" to docs), "success" to true))
    }

    /** The document's file: a one-page PDF naming it. */
    private fun rightToWorkFile(ctx: Ctx): Reply {
        val c = ctx.state.company(ctx.call.param("subdomain")) ?: return errorReply(404, "not_found", "No such document")
        val d = c.rightToWorkDocuments.firstOrNull { it.id == ctx.call.param("document_id") } ?: return errorReply(404, "not_found", "No such document")
        val owner = c.employee(d.employeeId)?.fullName ?: ""
        return Reply(200, "application/pdf", pdf("${d.documentType} ${d.documentNumber ?: ""} - $owner"))
    }

    private fun pdf(text: String): ByteArray {
        val safe = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val content = "BT /F1 14 Tf 72 720 Td ($safe) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = ArrayList<Int>()
        objects.forEachIndexed { i, o -> offsets += sb.length; sb.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = sb.length
        sb.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
