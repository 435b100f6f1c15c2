// Stand-in for the app's REST server, written from the app's callers: the payroll part's data
// (PayslipsViewModel, PayslipDetailViewModel, P60DetailViewModel and the tax documents tab):
// the P60 certificates, the tax documents, the tax document types the payroll config offers, and
// the PDF downloads the app requests, kept per company in StandInState. The payslips themselves are
// the home part's Payslip records (HomeData.kt).
package stubs.api

/** A P60 end-of-year certificate of one employee (UK payroll). */
class P60 {
    var id: String = ""
    var employeeId: String = ""
    /** e.g. "2023/24"; the tax year id the list can be filtered by is [taxYearId]. */
    var taxYear: String = ""
    var taxYearId: String = ""
    var payrollNumber: String? = null
    var niNumber: String? = null
    var netPayFormatted: String? = null
    var totalForYearFormatted: String? = null
    var downloadAvailable: Boolean = true
    /** Pay and tax in this employment and in previous ones (P60 part "pay and income tax details"). */
    var payDetails: MutableList<P60PayLine> = mutableListOf()
    var niContributions: MutableList<P60NiLine> = mutableListOf()
    var statutoryPayments: MutableList<TitledValue> = mutableListOf()
    var otherDetails: MutableList<TitledValue> = mutableListOf()
}

class P60PayLine {
    var title: String = ""
    var pay: String? = null
    var tax: String? = null
}

class P60NiLine {
    var niTableLetter: String? = null
    var earningsAtLel: String? = null
    var earningsAboveLel: String? = null
    var earningsAbovePtIncUel: String? = null
    var contributionsDueAbovePt: String? = null
}

class TitledValue {
    var title: String = ""
    var value: String? = null
}

/** A tax document of one employee (e.g. an IRP5, a T4, an RL-1), of one of the company's [TaxDocType]s. */
class TaxDocument {
    var id: String = ""
    var employeeId: String = ""
    /** One of the company's tax document types ("T4", "RL-1", "IRP5", ...). */
    var type: String = ""
    var taxYear: String = ""
    var period: String? = null
    /** ISO date, or relative ("today-30"). */
    var publishedDate: String = ""
    var rndNetPay: String? = null
    var downloadAvailable: Boolean = true
    var viewed: Boolean = false
}

/** A tax document type the payroll config offers (the tax documents tab's filter). */
class TaxDocType {
    var type: String = ""
    var label: String = ""
}

/** A tax year the payroll config offers. */
class PayrollTaxYear {
    var id: String = ""
    var taxYear: String = ""
}

/** A PDF the app asked for (payslip, P60 or tax document); ready from the second ask on. */
class PayrollDownload {
    var requestId: Int = 0
    /** "payslip", "p60" or "tax_document". */
    var kind: String = ""
    var documentId: String = ""
    var employeeId: String = ""
    /** How many times the app asked for it with this request id. */
    var polls: Int = 0
}

internal object PayData {
    /** Resolves the relative dates of the payroll part's seed data (called by StandInState.resolveRelativeDates). */
    fun resolveRelativeDates(c: Company) {
        c.taxDocuments.forEach { it.publishedDate = StandInState.day(it.publishedDate) }
    }
}
