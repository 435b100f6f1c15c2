// Stand-in for the app's REST server, written from the app's callers: the payroll part's calls in
// SageHRApi (PayslipsViewModel and its requests, PayslipDetailViewModel, P60DetailViewModel, the
// tax documents tab): the payroll config, the payslips of a year, one payslip, the P60s and one
// P60, the tax documents of a type, and the PDF downloads of all three. The latest payslip is
// served by HomeRoutes (the home dashboard reads it too).
package stubs.api

import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object PayRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/payroll/info", auth = true, handler = ::payrollInfo),
        // "download" before "{payslip_id}": the first route whose pattern matches is used.
        Route("GET", "$V1/employee/{employee_id}/payslips/download", auth = true, handler = { download(it, "payslip") }),
        Route("GET", "$V1/employee/{employee_id}/payslips", auth = true, handler = ::payslips),
        Route("GET", "$V1/employee/{employee_id}/payslips/{payslip_id}", auth = true, handler = ::payslip),
        Route("GET", "$V1/employee/{employee_id}/p60s/download", auth = true, handler = { download(it, "p60") }),
        Route("GET", "$V1/employee/{employee_id}/p60s", auth = true, handler = ::p60s),
        Route("GET", "$V1/employee/{employee_id}/p60s/{p60_id}", auth = true, handler = ::p60),
        Route("GET", "$V1/employee/{employee_id}/tax-documents/download", auth = true, handler = { download(it, "tax_document") }),
        Route("GET", "$V1/employee/{employee_id}/tax-documents", auth = true, handler = ::taxDocuments),
        // The file a finished download points at. Like a signed link, the URL itself is the
        // permission (the app fetches it without its token).
        Route("GET", "/files/payroll/{request_id}.pdf", auth = false, handler = ::file),
    )

    /** "payslips:view" for one's own; a manager with "payslips:view_employees" also sees their reports'. */
    private fun payrollOwner(ctx: Ctx, permission: String): Pair<Employee?, Reply?> {
        val me = ctx.me
        val e = ctx.company.employee(ctx.call.param("employee_id"))?.takeIf { it.active }
            ?: return null to errorReply(404, "not_found", "No such employee")
        val own = e.employeeId == me.employeeId && permission in me.permissions.other
        val asManager = e.managerId == me.employeeId && "payslips:view_employees" in me.permissions.other
        if (!own && !asManager) return null to errorReply(403, "forbidden", "You cannot see this employee's payroll documents")
        return e to null
    }

    private val shortDate: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK)
    private val dayDate: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.UK)

    /** Payslips already processed (a payslip dated in the future is not issued yet). */
    private fun issuedPayslips(c: Company, e: Employee): List<Payslip> {
        val today = LocalDate.now().toString()
        return c.payslips.filter { it.employeeId == e.employeeId && it.processDate <= today }.sortedByDescending { it.processDate }
    }

    // ---- handlers -----------------------------------------------------------------------------

    /** GET payroll/info: the tax years and tax document types (PayrollInfoConfig). */
    private fun payrollInfo(ctx: Ctx): Reply {
        val c = ctx.company
        return ok(
            obj(
                "data" to obj(
                    "tax_years" to c.payrollTaxYears.map { obj("taxYear" to it.taxYear, "id" to it.id) },
                    "tax_documents" to c.taxDocumentTypes.map { obj("type" to it.type, "label" to it.label) },
                ),
                "success" to true,
            ),
        )
    }

    /** GET employee/{id}/payslips?year=: the payslips processed in that year (default: this year), newest first. */
    private fun payslips(ctx: Ctx): Reply {
        val (e, error) = payrollOwner(ctx, "payslips:view")
        if (error != null) return error
        val year = ctx.call.query("year")?.takeIf { it.isNotBlank() } ?: LocalDate.now().year.toString()
        val list = issuedPayslips(ctx.company, e!!).filter { it.processDate.startsWith("$year-") }
        return ok(
            obj(
                "data" to obj(
                    "payslips" to list.map {
                        obj(
                            "processed_at_formatted" to LocalDate.parse(it.processDate).format(shortDate),
                            "net_pay_formatted" to it.netPayFormatted,
                            "id" to it.id,
                        )
                    },
                    "has_more" to false,
                ),
                "success" to true,
            ),
        )
    }

    /** GET employee/{id}/payslips/{payslip_id}: one issued payslip (PayslipEntity). */
    private fun payslip(ctx: Ctx): Reply {
        val (e, error) = payrollOwner(ctx, "payslips:view")
        if (error != null) return error
        val c = ctx.company
        val p = issuedPayslips(c, e!!).firstOrNull { it.id == ctx.call.param("payslip_id") }
            ?: return errorReply(404, "not_found", "No such payslip")
        val date = LocalDate.parse(p.processDate)
        // The year-to-date totals add up this payslip and the earlier ones of the same year.
        val yearSoFar = issuedPayslips(c, e).filter { it.processDate.startsWith("${date.year}-") && it.processDate <= p.processDate }
        fun toDate(description: String, lines: (Payslip) -> List<PayLine>): String? {
            val amounts = yearSoFar.flatMap(lines).filter { it.description == description }.map { money(it.total) }
            return if (amounts.isEmpty()) null else formatMoney(p.netPayFormatted, amounts.sum())
        }
        return ok(
            obj(
                "data" to obj(
                    "payslip" to obj(
                        "localization" to p.localization,
                        "company_name" to c.title,
                        "payment_frequency" to "Monthly",
                        "payment_method" to "BACS",
                        "pay_date" to date.format(shortDate),
                        "pay_period" to date.withDayOfMonth(1).format(shortDate) + " - " + date.withDayOfMonth(date.lengthOfMonth()).format(shortDate),
                        "pay_period_end_date" to date.withDayOfMonth(date.lengthOfMonth()).format(shortDate),
                        "employment_start_date" to e.workStartDate,
                        "process_date" to p.processDate,
                        "process_date_with_day" to date.format(dayDate),
                        "ni_number" to p.niNumber,
                        "employee_name" to e.fullName,
                        "employee_first_name" to e.fullName.substringBefore(' '),
                        "employee_last_name" to e.fullName.substringAfter(' ', ""),
                        "payments" to p.payments.map { l ->
                            obj("hours" to l.hours, "description" to l.description, "total" to l.total,
                                "total_to_date" to toDate(l.description) { it.payments }, "rate" to l.rate, "sum" to true, "taxable" to "yes")
                        },
                        "deductions" to p.deductions.map { l ->
                            obj("total" to l.total, "total_to_date" to toDate(l.description) { it.deductions },
                                "description" to l.description, "sum" to true, "taxable" to "no")
                        },
                        "deductions_total_formatted" to formatMoney(p.netPayFormatted, p.deductions.sumOf { money(it.total) }),
                        "ref" to p.ref,
                        "net_pay_formatted" to p.netPayFormatted,
                        "id" to p.id,
                        "details" to listOf(
                            obj("title" to "Payslip", "data" to listOf(obj("title" to "Reference", "value" to p.ref), obj("title" to "Process date", "value" to p.processDate))),
                        ),
                        "download_available" to p.downloadAvailable,
                    ),
                ),
                "success" to true,
            ),
        )
    }

    /** GET employee/{id}/p60s?tax_year_id=: the employee's P60s, newest tax year first. */
    private fun p60s(ctx: Ctx): Reply {
        val (e, error) = payrollOwner(ctx, "p60s:view")
        if (error != null) return error
        val taxYearId = ctx.call.query("tax_year_id")?.takeIf { it.isNotBlank() }
        val list = ctx.company.p60s.filter { it.employeeId == e!!.employeeId && (taxYearId == null || it.taxYearId == taxYearId) }
            .sortedByDescending { it.taxYear }
        return ok(
            obj(
                "data" to obj(
                    "p60s" to list.map { obj("id" to it.id, "tax_year" to it.taxYear, "net_pay_formatted" to it.netPayFormatted) },
                    "has_more" to false,
                ),
                "success" to true,
            ),
        )
    }

    /** GET employee/{id}/p60s/{p60_id}: one P60 certificate (P60Entity). */
    private fun p60(ctx: Ctx): Reply {
        val (e, error) = payrollOwner(ctx, "p60s:view")
        if (error != null) return error
        val p = ctx.company.p60s.firstOrNull { it.employeeId == e!!.employeeId && it.id == ctx.call.param("p60_id") }
            ?: return errorReply(404, "not_found", "No such P60")
        return ok(
            obj(
                "data" to obj(
                    "p60" to obj(
                        "other_details" to p.otherDetails.map { obj("title" to it.title, "value" to it.value) },
                        "ni_contributions" to p.niContributions.map {
                            obj("earningsAbovePtIncUel" to it.earningsAbovePtIncUel, "earningsAtLel" to it.earningsAtLel,
                                "contributionsDueAbovePt" to it.contributionsDueAbovePt, "niTableLetter" to it.niTableLetter,
                                "earningsAboveLel" to it.earningsAboveLel)
                        },
                        "ni_number" to p.niNumber,
                        "payroll_number" to p.payrollNumber,
                        "pay_details" to p.payDetails.map { obj("pay" to it.pay, "tax" to it.tax, "title" to it.title) },
                        "employee_name" to e!!.fullName,
                        "statutory_payments" to p.statutoryPayments.map { obj("title" to it.title, "value" to it.value) },
                        "tax_year" to p.taxYear,
                        "total_for_year_formatted" to p.totalForYearFormatted,
                        "download_available" to p.downloadAvailable,
                    ),
                ),
                "success" to true,
            ),
        )
    }

    /** GET employee/{id}/tax-documents?type=: the employee's tax documents of that type (all types without one). */
    private fun taxDocuments(ctx: Ctx): Reply {
        val (e, error) = payrollOwner(ctx, "tax_docs:view")
        if (error != null) return error
        // The app sends "RL-1" for the config's "RL1"; both name the same type here.
        val type = ctx.call.query("type")?.takeIf { it.isNotBlank() }?.replace("-", "")
        val list = ctx.company.taxDocuments.filter { it.employeeId == e!!.employeeId && (type == null || it.type.replace("-", "").equals(type, ignoreCase = true)) }
            .sortedByDescending { it.publishedDate }
        return ok(
            obj(
                "data" to obj(
                    "tax_documents" to list.map {
                        obj(
                            "id" to it.id,
                            "download_available" to it.downloadAvailable,
                            "published_date" to it.publishedDate,
                            "published_date_formatted" to LocalDate.parse(it.publishedDate).format(shortDate),
                            "period" to it.period,
                            "tax_year" to it.taxYear,
                            "type" to it.type,
                            "rnd_net_pay" to it.rndNetPay,
                            "selected" to false,
                            "viewed" to it.viewed,
                        )
                    },
                    "has_more" to false,
                ),
                "success" to true,
            ),
        )
    }

    /**
     * GET employee/{id}/{payslips|p60s|tax-documents}/download?id=&request_id=: the PDF is made on
     * request. The first ask (no request_id) opens a request and answers PENDING with its id; asking
     * again with that id answers COMPLETE with the file's URL.
     */
    private fun download(ctx: Ctx, kind: String): Reply {
        val permission = when (kind) { "p60" -> "p60s:view"; "tax_document" -> "tax_docs:view"; else -> "payslips:view" }
        val (e, error) = payrollOwner(ctx, permission)
        if (error != null) return error
        val c = ctx.company
        val id = ctx.call.query("id") ?: return errorReply(422, "invalid_params", "id is required")
        val available = when (kind) {
            "p60" -> c.p60s.firstOrNull { it.employeeId == e!!.employeeId && it.id == id }?.downloadAvailable
            "tax_document" -> c.taxDocuments.firstOrNull { it.employeeId == e!!.employeeId && it.id == id }?.downloadAvailable
            else -> issuedPayslips(c, e!!).firstOrNull { it.id == id }?.downloadAvailable
        } ?: return errorReply(404, "not_found", "No such document")
        if (!available) return errorReply(422, "download_not_available", "This document cannot be downloaded")
        val requestId = ctx.call.query("request_id")?.toIntOrNull()
        if (requestId == null) {
            val request = PayrollDownload().apply {
                this.requestId = (c.payrollDownloads.maxOfOrNull { it.requestId } ?: 0) + 1
                this.kind = kind
                documentId = id
                employeeId = e!!.employeeId
            }
            c.payrollDownloads.add(request)
            return ok(obj("data" to obj("request_id" to request.requestId, "url" to null, "status" to "PENDING"), "success" to true))
        }
        val request = c.payrollDownloads.firstOrNull { it.requestId == requestId && it.kind == kind && it.documentId == id && it.employeeId == e!!.employeeId }
            ?: return errorReply(404, "not_found", "No such download request")
        request.polls++
        return ok(
            obj(
                "data" to obj("request_id" to request.requestId, "url" to "${ctx.call.baseUrl}/files/payroll/${request.requestId}.pdf", "status" to "COMPLETE"),
                "success" to true,
            ),
        )
    }

    /** GET /files/payroll/{request_id}.pdf: a one-page PDF naming the document. */
    private fun file(ctx: Ctx): Reply {
        val requestId = ctx.call.param("request_id").toIntOrNull()
        for (c in ctx.state.companies) {
            val r = c.payrollDownloads.firstOrNull { it.requestId == requestId && it.polls > 0 } ?: continue
            val who = c.employee(r.employeeId)?.fullName ?: r.employeeId
            val title = when (r.kind) {
                "p60" -> "P60 " + (c.p60s.firstOrNull { it.id == r.documentId }?.taxYear ?: r.documentId)
                "tax_document" -> c.taxDocuments.firstOrNull { it.id == r.documentId }?.let { "${it.type} ${it.taxYear}" } ?: r.documentId
                else -> "Payslip " + (c.payslips.firstOrNull { it.id == r.documentId }?.ref ?: r.documentId)
            }
            return Reply(200, "application/pdf", pdf("$title - $who"), mapOf("Content-Disposition" to "attachment; filename=\"${r.kind}-${r.documentId}.pdf\""))
        }
        return errorReply(404, "not_found", "No such file")
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** "£3,050.00" -> 3050.00 */
    private fun money(text: String?): Double = text?.filter { it.isDigit() || it == '.' || it == '-' }?.toDoubleOrNull() ?: 0.0

    /** Formats [amount] with the currency sign of [sample] ("£3,050.00" gives "£"). */
    private fun formatMoney(sample: String, amount: Double): String =
        sample.takeWhile { !it.isDigit() && it != '-' } + String.format(Locale.UK, "%,.2f", amount)

    /** A minimal one-page PDF with one line of text. */
    private fun pdf(text: String): ByteArray {
        val safe = text.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val stream = "BT /F1 18 Tf 72 720 Td ($safe) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = ArrayList<Int>()
        objects.forEachIndexed { i, o ->
            offsets.add(out.length)
            out.append("${i + 1} 0 obj\n$o\nendobj\n")
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(StandardCharsets.ISO_8859_1)
    }
}
