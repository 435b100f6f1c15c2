/*
 * Supplies _de resource ids for most payslip labels: net pay, gross pay and total all share one
 * string. The title is the common one, and the currency label reuses the CA string.
 */
package com.zenvonor.hr.extensions

import com.zenvonor.hr.R

import java.util.Locale

class PayslipsLocalizationStringsDE: PayslipsLocalizationStrings {
    override val deductionsRes: Int get() = R.string.payslips_pdf_deductions_de
    override val titleRes: Int get() = R.string.payslips_pdf_title
    override val dateRes: Int get() = R.string.payslips_pdf_payment_date_de
    override val netPayRes: Int get() =R.string.payslips_pdf_net_pay_de
    override val grossPayRes: Int get() = R.string.payslips_pdf_net_pay_de
    override val currencyRes: Int? get() = R.string.payslips_pdf_currency_ca
    override val totalRes: Int get() = R.string.payslips_pdf_net_pay_de
    override fun formatSection(section: String): String {
        // Example: "Deductions" becomes "deductions". Casing follows Locale.getDefault(), so
        // output can differ by device, such as a dotless i under a Turkish locale.
        return section.lowercase(Locale.getDefault())
    }
    override val periodRes: Int get() = R.string.payslips_pdf_period_de
    override val footerRes: Int get() = R.string.payslips_pdf_footer_de
}
