// Stand-in for the app's REST server, written from the app's callers: the web pages the app opens
// (BackendManager: sign_in_url / SAML / cloud-ID sign-in, WEB_RECOVER_USER, WEB_USER_AGREEMENT,
// WEB_PAYSLIPS). A web sign-in ends by redirecting to
// {company}/mobile/sign-in-complete?code=CODE&subdomain=SUB; the app exchanges CODE at
// {company}/api/mobile/v1/exchange-tokens.
package stubs.api

internal object WebPages {

    val routes: List<Route> = listOf(
        Route("GET", "/sign-in", auth = false, handler = ::signInForm),
        Route("POST", "/sign-in", auth = false, handler = ::signIn),
        Route("GET", "/saml/sign-in", auth = false, handler = ::samlForm),
        Route("GET", "/cloud-id/sign-in", auth = false, handler = ::cloudIdForm),
        Route("GET", "/mobile/sign-in-complete", auth = false, handler = ::signedIn),
        Route("GET", "/password/new", auth = false, handler = ::recoverForm),
        Route("POST", "/password/new", auth = false, handler = ::recover),
        Route("GET", "/mobile-user-agreement", auth = false, handler = ::userAgreement),
        Route("GET", "/payslips-employees", auth = true, handler = ::payslips),
    )

    private fun named(ctx: Ctx): Company? = ctx.call.subdomain?.let { ctx.state.company(it) }

    private fun noCompany(): Reply = htmlReply(404, "Company not found", "<p>Open this page under /s/{subdomain}/.</p>")

    private fun form(c: Company, ctx: Ctx, status: Int, email: String, session: String?, error: String?): Reply {
        val action = ctx.call.companyBase(c.subdomain) + "/sign-in"
        val body = buildString {
            if (error != null) append("<p class=\"error\">").append(esc(error)).append("</p>")
            append("<form method=\"post\" action=\"").append(esc(action)).append("\">")
            if (session != null) append("<input type=\"hidden\" name=\"session\" value=\"").append(esc(session)).append("\">")
            append("<label>E-mail <input type=\"email\" name=\"email\" value=\"").append(esc(email)).append("\"></label>")
            append("<label>Password <input type=\"password\" name=\"password\"></label>")
            append("<button type=\"submit\">Sign in</button></form>")
        }
        return htmlReply(status, "Sign in to ${c.title}", body)
    }

    private fun signInForm(ctx: Ctx): Reply {
        val c = named(ctx) ?: return noCompany()
        if (!c.login.webSignIn) return htmlReply(404, "Not available", "<p>${esc(c.title)} has no web sign-in.</p>")
        return form(c, ctx, 200, ctx.call.query("email").orEmpty(), null, null)
    }

    private fun samlForm(ctx: Ctx): Reply {
        val c = named(ctx) ?: return noCompany()
        if (!c.login.saml.enabled) return htmlReply(404, "Not available", "<p>${esc(c.title)} has no SAML sign-in.</p>")
        return form(c, ctx, 200, ctx.call.query("email").orEmpty(), null, null)
    }

    private fun cloudIdForm(ctx: Ctx): Reply {
        val c = named(ctx) ?: return noCompany()
        val id = ctx.call.query("session").orEmpty()
        val session = ctx.state.cloudIdSessions[id]
        if (session == null || session.subdomain != c.subdomain) return htmlReply(404, "Sign-in expired", "<p>Start the sign-in again from the app.</p>")
        return form(c, ctx, 200, session.email, id, null)
    }

    /** POST sign-in (form email, password[, session]): on success, redirect with a one-time code. */
    private fun signIn(ctx: Ctx): Reply {
        val c = named(ctx) ?: return noCompany()
        val fields = ctx.call.formFields()
        val email = fields["email"]?.firstOrNull()?.trim().orEmpty()
        val password = fields["password"]?.firstOrNull().orEmpty()
        val session = fields["session"]?.firstOrNull()
        if (session != null) {
            val open = ctx.state.cloudIdSessions[session]
            if (open == null || open.subdomain != c.subdomain) return htmlReply(404, "Sign-in expired", "<p>Start the sign-in again from the app.</p>")
        } else if (!c.login.webSignIn && !c.login.saml.enabled) {
            return htmlReply(404, "Not available", "<p>${esc(c.title)} has no web sign-in.</p>")
        }
        val e = c.employees.firstOrNull { it.active && it.email.equals(email, ignoreCase = true) && it.password == password }
            ?: return form(c, ctx, 401, email, session, "The e-mail or password is wrong.")
        if (session != null) ctx.state.cloudIdSessions.remove(session)
        val code = ctx.state.issueWebCode(c, e)
        return redirect(ctx.call.companyBase(c.subdomain) + "/mobile/sign-in-complete?code=$code&subdomain=${c.subdomain}")
    }

    private fun signedIn(ctx: Ctx): Reply {
        val c = named(ctx) ?: return noCompany()
        val code = ctx.call.query("code").orEmpty()
        val web = ctx.state.webCodes[code]
        return if (web != null && web.subdomain == c.subdomain) htmlReply(200, "Signed in", "<p>Returning to the app.</p><p id=\"code\">${esc(code)}</p>")
        else htmlReply(404, "Sign-in code not found", "<p>The code is unknown or was already used.</p>")
    }

    private fun recoverForm(ctx: Ctx): Reply {
        val c = named(ctx)
        val action = if (c != null) ctx.call.companyBase(c.subdomain) + "/password/new" else ctx.call.baseUrl + "/password/new"
        return htmlReply(
            200, "Reset your password",
            "<form method=\"post\" action=\"${esc(action)}\"><label>E-mail <input type=\"email\" name=\"email\"></label>" +
                "<button type=\"submit\">Send instructions</button></form>",
        )
    }

    /** POST password/new (form email): records the request when the e-mail has an account. */
    private fun recover(ctx: Ctx): Reply {
        val c = named(ctx)
        val email = ctx.call.formFields()["email"]?.firstOrNull()?.trim().orEmpty()
        if (email.isEmpty()) return htmlReply(422, "Reset your password", "<p class=\"error\">Enter your e-mail.</p>")
        val known = ctx.state.accountsByEmail(email).any { c == null || it.first === c }
        if (known) ctx.state.passwordResetRequests.add(email.lowercase())
        // The page reads the same whether or not the e-mail is known.
        return htmlReply(200, "Check your e-mail", "<p>If ${esc(email)} has an account, instructions to reset the password are on their way.</p>")
    }

    /** The user agreement of the company in the URL, or of the token's company. */
    private fun userAgreement(ctx: Ctx): Reply {
        val c = named(ctx) ?: ctx.call.token?.let { ctx.state.sessions[it] }?.let { ctx.state.company(it.subdomain) } ?: ctx.state.companies.firstOrNull()
            ?: return noCompany()
        return htmlReply(200, "User agreement (version ${c.userAgreementVersion})", "<p>${esc(c.userAgreementText)}</p>")
    }

    private fun payslips(ctx: Ctx): Reply {
        val c = ctx.company
        val reports = c.employees.filter { it.active && Views.manages(c, ctx.me, it) }.map { it.fullName }
        val list = if ("payslips:view_employees" in ctx.me.permissions.other) reports else emptyList()
        return htmlReply(
            200, "Payslips",
            "<p>${esc(ctx.me.fullName)}, ${esc(c.title)}</p><ul>" + list.joinToString("") { "<li>${esc(it)}</li>" } + "</ul>",
        )
    }
}
