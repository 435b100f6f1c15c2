// Stand-in for the app's REST server, written from the app's callers: the sign-in calls of
// SageHRApi (getCompany, emailDiscovery, getCloudIDSessionInfo, createSession, getTkn,
// exchangeTokenFromGoogle, deleteSession[WithTkn]) at the URLs BackendManager builds, and the
// signed-in user's own data (current user, linked companies, calendars, company users).
package stubs.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.util.Base64

internal object SignInRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/company", auth = false, handler = ::company),
        Route("GET", "$V1/email-discovery", auth = false, handler = ::emailDiscovery),
        Route("GET", "$V1/cloud-id-sessions", auth = false, handler = ::cloudIdSession),
        Route("POST", "$V1/sessions", auth = false, handler = ::createSession),
        Route("DELETE", "$V1/sessions", auth = true, handler = ::deleteSession),
        Route("POST", "$V1/exchange-tokens", auth = false, handler = ::exchangeToken),
        Route("POST", "$V1/google-tokens", auth = false, handler = ::googleToken),
        Route("GET", "$V1/current-user", auth = true, handler = ::currentUser),
        Route("GET", "$V1/companies", auth = true, handler = ::linkedCompanies),
        Route("GET", "$V1/calendars", auth = true, handler = ::calendars),
        Route("GET", "$V1/company-users", auth = true, handler = ::companyUsers),
        Route("GET", "$V1/user-agreement", auth = true, handler = ::userAgreement),
        Route("POST", "$V1/user-agreement", auth = true, handler = ::acceptUserAgreement),
        Route("PUT", "$V1/settings", auth = true, handler = ::updateSettings),
        Route("GET", "$V1/employee/{employee_id}/timesheets/geofencing-zones", auth = true, handler = ::geofencingZones),
        Route("PATCH", "$V1/employees/{employee_id}", auth = true, handler = ::updateGeofencingConsent),
    )

    private fun namedCompany(ctx: Ctx): Company? = ctx.call.subdomain?.let { ctx.state.company(it) }

    /** GET {company}/api/mobile/v1/company: the sign-in routes of the company in the URL. */
    private fun company(ctx: Ctx): Reply {
        val c = namedCompany(ctx) ?: return errorReply(404, "company_not_found", "Name a company: /s/{subdomain}/api/mobile/v1/company")
        return ok(Views.companyResponse(c, ctx.call))
    }

    /** GET email-discovery?email=: the company of a work e-mail (restricted to the company in the URL, if any). */
    private fun emailDiscovery(ctx: Ctx): Reply {
        val email = ctx.call.query("email")?.trim().orEmpty()
        if (!email.contains('@')) return errorReply(422, "validation_failed", "Enter a valid e-mail address")
        val named = namedCompany(ctx)
        val accounts = ctx.state.accountsByEmail(email).filter { named == null || it.first === named }
        if (accounts.isEmpty()) return errorReply(404, "user_not_found", "No company account uses $email")
        val (c, _) = accounts.first()
        return ok(
            Views.companyResponse(
                c, ctx.call,
                mapOf(
                    "domain" to c.subdomain,
                    "companies" to accounts.map { obj("domain" to it.first.subdomain, "title" to it.first.title) },
                ),
            ),
        )
    }

    /** GET {company}/api/mobile/v1/cloud-id-sessions?email=: opens a cloud-ID sign-in page. */
    private fun cloudIdSession(ctx: Ctx): Reply {
        val c = namedCompany(ctx) ?: return errorReply(404, "company_not_found", "Name a company: /s/{subdomain}/...")
        if (!c.login.cloudId.enabled) return errorReply(422, "cloud_id_disabled", "${c.title} does not use Cloud ID sign-in")
        val id = StandInState.randomToken(16)
        ctx.state.cloudIdSessions[id] = CloudIdSession(id, c.subdomain, ctx.call.query("email").orEmpty())
        return ok(obj("success" to true, "data" to obj("url" to ctx.call.companyBase(c.subdomain) + "/cloud-id/sign-in?session=" + id)))
    }

    /** POST {company}/api/mobile/v1/sessions, multipart email + password: issues a token. */
    private fun createSession(ctx: Ctx): Reply {
        val fields = ctx.call.formFields()
        val email = fields["email"]?.firstOrNull()?.trim().orEmpty()
        val password = fields["password"]?.firstOrNull().orEmpty()
        if (email.isEmpty() || password.isEmpty()) return errorReply(422, "validation_failed", "E-mail and password are required")
        val named = namedCompany(ctx)
        if (named != null && !named.login.password) return errorReply(422, "password_login_disabled", "${named.title} does not allow password sign-in")
        val accounts = ctx.state.accountsByEmail(email).filter { named == null || it.first === named }
        val match = accounts.firstOrNull { it.second.password == password }
            ?: return errorReply(422, "wrong_credentials", "The e-mail or password is wrong")
        val (c, e) = match
        if (!c.login.password) return errorReply(422, "password_login_disabled", "${c.title} does not allow password sign-in")
        val token = ctx.state.issueToken(c, e, "password")
        return ok(obj("success" to true, "data" to obj("token" to token)))
    }

    /** DELETE .../sessions with X-AUTH-TOKEN: ends that session (the token stops working). */
    private fun deleteSession(ctx: Ctx): Reply {
        ctx.state.sessions.remove(ctx.call.token)
        return ok(obj("success" to true, "data" to obj("token" to null)))
    }

    /** POST {company}/api/mobile/v1/exchange-tokens {"token": code}: a web sign-in code for a token. */
    private fun exchangeToken(ctx: Ctx): Reply {
        val c = namedCompany(ctx) ?: return errorReply(404, "company_not_found", "Name a company: /s/{subdomain}/...")
        val code = ctx.call.jsonBody()?.stringOrNull("token")
            ?: return errorReply(422, "validation_failed", "Send {\"token\": code}")
        val web = ctx.state.webCodes[code]
        if (web == null || web.subdomain != c.subdomain) return errorReply(422, "invalid_token", "This sign-in code is unknown or already used")
        ctx.state.webCodes.remove(code)
        val e = c.employee(web.employeeId)?.takeIf { it.active }
            ?: return errorReply(422, "invalid_token", "The account of this code no longer exists")
        return ok(Views.tknResponse(c, e, ctx.state.issueToken(c, e, "web")))
    }

    /**
     * POST api/mobile/v1/google-tokens {"token": idToken}. The ID token must have the form Google
     * issues: a JWT (three base64url parts) whose payload has iss accounts.google.com, aud equal
     * to the seed's google_client_id, an exp in the future, and a verified e-mail. Its signature
     * is not checked (Google's keys are not reachable here).
     */
    private fun googleToken(ctx: Ctx): Reply {
        val jwt = ctx.call.jsonBody()?.stringOrNull("token")
            ?: return errorReply(422, "validation_failed", "Send {\"token\": googleIdToken}")
        val claims = when (val checked = checkGoogleIdToken(jwt, ctx.state.googleClientId)) {
            is String -> return errorReply(422, "invalid_google_token", checked)
            else -> checked as JsonObject
        }
        val email = claims.stringOrNull("email")!!
        val named = namedCompany(ctx)
        val accounts = ctx.state.accountsByEmail(email).filter { named == null || it.first === named }
        if (accounts.isEmpty()) return errorReply(422, "user_not_found", "No company account uses $email")
        val (c, e) = accounts.firstOrNull { it.first.login.google.enabled }
            ?: return errorReply(422, "google_login_disabled", "${accounts.first().first.title} does not allow Google sign-in")
        return ok(Views.tknResponse(c, e, ctx.state.issueToken(c, e, "google")))
    }

    /** The token's claims, or a String saying what is wrong with it. */
    fun checkGoogleIdToken(jwt: String, clientId: String): Any {
        val parts = jwt.split('.')
        if (parts.size != 3 || parts.any { it.isEmpty() }) return "Not a JWT (header.payload.signature)"
        val header: JsonObject
        val payload: JsonObject
        try {
            val decoder = Base64.getUrlDecoder()
            header = JsonParser.parseString(String(decoder.decode(parts[0]), StandardCharsets.UTF_8)).asJsonObject
            payload = JsonParser.parseString(String(decoder.decode(parts[1]), StandardCharsets.UTF_8)).asJsonObject
            decoder.decode(parts[2])
        } catch (e: Exception) {
            return "The JWT parts are not base64url JSON: ${e.message}"
        }
        if (header.stringOrNull("alg").isNullOrEmpty()) return "The JWT header has no alg"
        val iss = payload.stringOrNull("iss")
        if (iss != "accounts.google.com" && iss != "https://accounts.google.com") return "iss is not Google ($iss)"
        val aud = payload.stringOrNull("aud")
        if (clientId.isNotEmpty() && aud != clientId) return "aud $aud is not this app's client id"
        val exp = payload.get("exp")?.takeIf { it.isJsonPrimitive }?.asLong ?: return "exp is missing"
        if (exp <= Instant.now().epochSecond) return "The token expired"
        if (payload.stringOrNull("email").isNullOrEmpty()) return "email is missing"
        val verified = payload.get("email_verified")?.takeIf { it.isJsonPrimitive }?.asString
        if (verified != "true") return "The e-mail is not verified"
        return payload
    }

    private fun currentUser(ctx: Ctx): Reply = ok(Views.userResponse(ctx.company, ctx.me))

    /** GET companies: every company account that signs in with the same e-mail. */
    private fun linkedCompanies(ctx: Ctx): Reply {
        val items = ctx.state.accountsByEmail(ctx.me.email).map { (c, e) -> Views.companiesItem(c, e) }
        return ok(obj("data" to obj("companies" to items), "success" to true))
    }

    /** GET calendars (read by the app as a CompanyResponse): the calendars the user can see. */
    private fun calendars(ctx: Ctx): Reply {
        val c = ctx.company
        val me = ctx.me
        fun events(list: List<TimeOff>) = list.map { Views.outOfOfficeEvent(c, it) }
        val own = c.timeOffs.filter { it.employeeId == me.employeeId && it.status !in setOf("declined", "canceled") }
        val team = c.timeOffs.filter { t ->
            t.employeeId != me.employeeId && (t.status == "approved" || t.status == "awaiting_cancelation") &&
                c.employee(t.employeeId)?.teamId == me.teamId
        }
        val calendars = listOf(
            obj("id" to "own", "title" to "My time off", "events" to events(own)),
            obj("id" to "team-${me.teamId}", "title" to (c.team(me.teamId)?.name ?: "Team"), "events" to events(team)),
            obj("id" to "public-holidays", "title" to "Public holidays", "events" to c.publicHolidays.map { obj("date" to it.date, "name" to it.name) }),
        )
        return ok(Views.companyResponse(c, ctx.call, mapOf("calendars" to calendars)))
    }

    /** GET company-users (read by the app as a CompanyResponse): the company's active users. */
    private fun companyUsers(ctx: Ctx): Reply {
        val c = ctx.company
        val users = c.employees.filter { it.active }.map {
            obj("user_id" to it.userId, "employee_id" to it.employeeId, "full_name" to it.fullName, "email" to it.email, "position" to it.position, "image" to it.image)
        }
        return ok(Views.companyResponse(c, ctx.call, mapOf("users" to users)))
    }

    private fun userAgreement(ctx: Ctx): Reply = ok(
        obj(
            "data" to obj("latest_version" to ctx.company.userAgreementVersion, "accepted_version" to ctx.me.acceptedAgreementVersion),
            "success" to true,
        ),
    )

    private fun acceptUserAgreement(ctx: Ctx): Reply {
        ctx.me.acceptedAgreementVersion = ctx.company.userAgreementVersion
        return ok(obj("success" to true))
    }

    /** PUT settings {"time_zone": id}: stores the user's time zone. */
    private fun updateSettings(ctx: Ctx): Reply {
        val zone = ctx.call.jsonBody()?.stringOrNull("time_zone")
            ?: return errorReply(422, "validation_failed", "Send {\"time_zone\": zoneId}")
        try {
            java.time.ZoneId.of(zone)
        } catch (e: Exception) {
            return errorReply(422, "validation_failed", "Unknown time zone $zone")
        }
        ctx.me.timeZone = zone
        return ok(obj("success" to true))
    }

    private fun geofencingZones(ctx: Ctx): Reply {
        val c = ctx.company
        val e = c.employee(ctx.call.param("employee_id")) ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(c, ctx.me, e)) return errorReply(403, "forbidden", "You cannot see this employee's zones")
        val zones = c.geofencingZones.map {
            obj(
                "id" to it.id, "name" to it.name, "address" to it.address,
                "location" to obj("type" to "Point", "coordinates" to listOf(it.longitude, it.latitude)),
                "radius" to it.radius, "unit" to it.unit, "mandatory" to it.mandatory, "deleted" to false,
                "company_id" to c.id,
            )
        }
        return ok(obj("data" to obj("zones" to zones), "success" to true))
    }

    /** PATCH employees/{id} {"geofencing_consent", "geofencing_app_enabled"}: the user's own location consent. */
    private fun updateGeofencingConsent(ctx: Ctx): Reply {
        if (ctx.call.param("employee_id") != ctx.me.employeeId) return errorReply(403, "forbidden", "Only the employee can give this consent")
        val body = ctx.call.jsonBody() ?: return errorReply(422, "validation_failed", "Send the consent fields as JSON")
        fun flag(name: String): Boolean? = body.get(name)?.takeIf { it.isJsonPrimitive }?.asBoolean
        if (!body.has("geofencing_consent") && !body.has("geofencing_app_enabled")) return errorReply(422, "validation_failed", "No consent field sent")
        if (body.has("geofencing_consent")) ctx.me.geofencingConsent = flag("geofencing_consent")
        if (body.has("geofencing_app_enabled")) ctx.me.geofencingAppEnabled = flag("geofencing_app_enabled")
        ctx.me.geofencingActive = ctx.me.geofencingConsent == true && ctx.me.geofencingAppEnabled == true && ctx.company.geofencingZones.isNotEmpty()
        return ok(obj("data" to obj("status" to "updated"), "success" to true))
    }
}

internal fun JsonObject.stringOrNull(name: String): String? {
    val v = get(name) ?: return null
    return if (v.isJsonPrimitive) v.asString else null
}
