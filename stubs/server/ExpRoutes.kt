// Stand-in for the app's REST server, written from the app's callers: the calls of the expenses
// screens in SageHRApi (ExpenseViewModel, ExpensesHistoryViewModel, ExpensesDetailsViewModel):
// the expense settings (info), the claim history of a year, one claim, and a new claim (multipart,
// with its receipt). The status change of a claim is served by HomeRoutes (update-status).
package stubs.api

import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.Collections
import java.util.WeakHashMap

/**
 * A company's expense settings (seed.json: companies[].expense_settings). The currencies are the
 * ones a claim may be made in; default_currency is the one the form starts with.
 */
class ExpenseSettings {
    var attachmentRequired: Boolean = false
    var defaultCurrency: String = "GBP"
    var categories: MutableList<String> = mutableListOf()
    var paymentTypes: MutableList<String> = mutableListOf()
    var currencies: MutableList<ExpenseCurrency> = mutableListOf()
}

class ExpenseCurrency {
    var isoCode: String = ""
    var title: String = ""
    var symbol: String = ""
    var symbolFirst: Boolean = true
    var decimalMark: String = "."
    var thousandsSeparator: String = ","
    var subunitToUnit: Int = 100
}

/** A receipt sent with a new claim, served back at [url]. */
class ClaimAttachment(val claimId: String, val fileName: String, val contentType: String, val key: String, val data: ByteArray) {
    fun url(baseUrl: String): String = "$baseUrl/files/expense-claims/$claimId/$key"
}

private val attachmentsByState: MutableMap<StandInState, MutableMap<String, ClaimAttachment>> =
    Collections.synchronizedMap(WeakHashMap())

/** Receipts of the claims made through this stand-in, by claim id (read under synchronized(state)). */
val StandInState.expenseAttachments: MutableMap<String, ClaimAttachment>
    get() = attachmentsByState.getOrPut(this) { LinkedHashMap() }

internal object ExpRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/employee/{employee_id}/expenses/info", auth = true, handler = ::info),
        Route("GET", "$V1/employee/{employee_id}/expenses/claims", auth = true, handler = ::claims),
        Route("POST", "$V1/employee/{employee_id}/expenses/claims", auth = true, handler = ::createClaim),
        Route("GET", "$V1/employee/{employee_id}/expenses/claims/{claim_id}", auth = true, handler = ::claim),
        Route("GET", "/files/expense-claims/{claim_id}/{key}", auth = false, handler = ::attachmentFile),
    )

    private fun settings(c: Company): ExpenseSettings = c.expenseSettings ?: ExpenseSettings()

    /**
     * The employee named in the path, if the caller may see their claims: their own, or those of
     * someone they manage with expenses:manage.
     */
    private fun claimant(ctx: Ctx): Employee? {
        val e = ctx.company.employee(ctx.call.param("employee_id")) ?: return null
        return if (e.employeeId == ctx.me.employeeId || Views.canManageExpenses(ctx.company, ctx.me, e)) e else null
    }

    private fun notVisible(): Reply = errorReply(404, "not_found", "No such employee")

    /** ExpenseClaimEntity: the task-list view plus the receipt, the share link and custom fields. */
    fun claimView(ctx: Ctx, x: ExpenseClaim): Map<String, Any?> {
        val view = LinkedHashMap(Views.expenseClaim(ctx.company, ctx.me, x))
        // currency_symbol is required by the app's entity.
        view["currency_symbol"] = x.currencySymbol ?: currencyOf(ctx.company, x.currency)?.symbol ?: x.currency
        view["attachment"] = ctx.state.expenseAttachments[x.id]?.let {
            obj("filename" to it.fileName, "content_type" to it.contentType, "url" to it.url(ctx.call.baseUrl))
        }
        view["share_url"] = null
        view["custom_fields"] = emptyList<Any>()
        return view
    }

    private fun currencyOf(c: Company, iso: String): ExpenseCurrency? =
        settings(c).currencies.firstOrNull { it.isoCode.equals(iso, ignoreCase = true) }

    /** GET .../expenses/info (ExpenseInfoEntity). */
    private fun info(ctx: Ctx): Reply {
        val c = ctx.company
        val e = claimant(ctx) ?: return notVisible()
        val s = settings(c)
        val first = c.expenseClaims.filter { it.employeeId == e.employeeId }.minOfOrNull { it.day }
        return ok(
            obj(
                "data" to obj(
                    "vat_enabled" to c.vatEnabled,
                    "attachment_required" to s.attachmentRequired,
                    "categories" to s.categories.map { obj("title" to it) },
                    "payment_types" to s.paymentTypes.map { obj("title" to it) },
                    "default_currency" to s.defaultCurrency,
                    "currencies" to s.currencies.map {
                        obj(
                            "thousands_separator" to it.thousandsSeparator,
                            "symbol" to it.symbol,
                            "symbol_first" to it.symbolFirst,
                            "decimal_mark" to it.decimalMark,
                            "subunit_to_unit" to it.subunitToUnit,
                            "iso_code" to it.isoCode,
                            "title" to it.title,
                        )
                    },
                    "first_expense_date" to first,
                    "custom_fields" to emptyList<Any>(),
                ),
                "success" to true,
            ),
        )
    }

    /** GET .../expenses/claims?year=2026: the claims of that calendar year, newest first. */
    private fun claims(ctx: Ctx): Reply {
        val e = claimant(ctx) ?: return notVisible()
        val year = ctx.call.query("year")?.toIntOrNull() ?: return errorReply(422, "validation_failed", "year is required")
        val list = ctx.company.expenseClaims
            .filter { it.employeeId == e.employeeId && it.day.startsWith("$year-") }
            .sortedWith(compareByDescending<ExpenseClaim> { it.day }.thenByDescending { it.createdAt })
        return ok(obj("data" to obj("claims" to list.map { claimView(ctx, it) }), "success" to true))
    }

    /** GET .../expenses/claims/{claim_id}. */
    private fun claim(ctx: Ctx): Reply {
        val e = claimant(ctx) ?: return notVisible()
        val x = ctx.company.expenseClaims.firstOrNull { it.id == ctx.call.param("claim_id") && it.employeeId == e.employeeId }
            ?: return errorReply(404, "not_found", "No such expense claim")
        return ok(obj("data" to obj("claim" to claimView(ctx, x), "id" to x.id.toIntOrNull()), "success" to true))
    }

    /**
     * POST .../expenses/claims, multipart: day, amount, currency, paid_with, category (required),
     * vat, comment, custom_field_*, and the receipt parts named "attachment". Only the employee
     * may claim for themselves; the new claim is submitted at once (awaiting approval by their
     * manager; the app confirms it with its "submitted" message).
     */
    private fun createClaim(ctx: Ctx): Reply {
        val c = ctx.company
        val me = ctx.me
        if (ctx.call.param("employee_id") != me.employeeId) return errorReply(403, "forbidden", "You can only claim expenses for yourself")
        if ("expenses:create" !in me.permissions.expenses) return errorReply(403, "forbidden", "You cannot create expense claims")
        if (!ctx.call.contentType.lowercase().startsWith("multipart/")) return errorReply(422, "validation_failed", "Send multipart/form-data")
        val parts = parseMultipart(ctx.call.body, ctx.call.contentType)
        val fields = parts.filter { it.fileName == null }.associate { it.name to String(it.data, Charsets.UTF_8).trim() }
        val files = parts.filter { it.fileName != null && it.name == "attachment" }
        val s = settings(c)
        val errors = ArrayList<String>()
        fun required(name: String): String? = fields[name]?.takeIf { it.isNotEmpty() } ?: run { errors += "$name is required"; null }
        val day = required("day")?.let {
            try { LocalDate.parse(it) } catch (e: DateTimeParseException) { errors += "day must be a date (yyyy-MM-dd)"; null }
        }
        val amount = required("amount")?.let { a ->
            a.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: run { errors += "amount must be a number above 0"; null }
        }
        val currency = required("currency")?.let { iso -> currencyOf(c, iso) ?: run { errors += "Unknown currency $iso"; null } }
        val paidWith = required("paid_with")?.let { p -> p.takeIf { it in s.paymentTypes } ?: run { errors += "Unknown payment type $p"; null } }
        val category = required("category")?.let { k -> k.takeIf { it in s.categories } ?: run { errors += "Unknown category $k"; null } }
        val vat = fields["vat"]?.takeIf { it.isNotEmpty() }?.let { v ->
            v.toBigDecimalOrNull()?.takeIf { it.signum() >= 0 } ?: run { errors += "vat must be a number"; null }
        }
        if (c.vatEnabled && vat == null && fields["vat"].isNullOrEmpty()) errors += "vat is required"
        if (vat != null && amount != null && vat > amount) errors += "vat cannot be more than the amount"
        if (s.attachmentRequired && files.isEmpty()) errors += "A receipt is required"
        if (errors.isNotEmpty() || day == null || amount == null || currency == null || paidWith == null || category == null) {
            return jsonReply(422, obj("success" to false, "error_code" to "validation_failed", "errors" to errors))
        }
        val nextId = (c.expenseClaims.mapNotNull { it.id.toIntOrNull() }.maxOrNull() ?: 4000) + 1
        val x = ExpenseClaim().apply {
            id = nextId.toString()
            employeeId = me.employeeId
            this.category = category
            amountInCents = amount.multiply(BigDecimal(currency.subunitToUnit)).toDouble()
            this.currency = currency.isoCode
            currencySymbol = currency.symbol
            this.vat = vat?.setScale(2, java.math.RoundingMode.HALF_UP)?.toPlainString()
            comment = fields["comment"]?.takeIf { it.isNotEmpty() }
            this.day = day.toString()
            createdAt = OffsetDateTime.now().toString()
            this.paidWith = paidWith
            status = "awaiting_approval"
        }
        c.expenseClaims.add(x)
        files.firstOrNull()?.let { f ->
            ctx.state.expenseAttachments[x.id] = ClaimAttachment(
                x.id, f.fileName!!.ifEmpty { "receipt" }, f.contentType ?: "application/octet-stream",
                StandInState.randomToken(12), f.data,
            )
        }
        return ok(obj("data" to obj("claim" to claimView(ctx, x), "id" to nextId), "success" to true))
    }

    /** The receipt of a claim (the link in the claim's attachment.url). */
    private fun attachmentFile(ctx: Ctx): Reply {
        val a = ctx.state.expenseAttachments[ctx.call.param("claim_id")]?.takeIf { it.key == ctx.call.param("key") }
            ?: return errorReply(404, "not_found", "No such file")
        return Reply(200, a.contentType, a.data, mapOf("Content-Disposition" to "attachment; filename=\"${a.fileName}\""))
    }
}
