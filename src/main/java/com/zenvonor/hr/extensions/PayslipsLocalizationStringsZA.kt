/*
 * Matches the UK set, with _de ids for date, net pay, deductions, period and footer and its own
 * gross pay string. The one difference is that currency points at the ZA-specific string. Total
 * reuses net pay, and section text passes through unchanged.
 */
package com.zenvonor.hr.extensions

import com.zenvonor.hr.R

class PayslipsLocalizationStringsZA: PayslipsLocalizationStrings {
    override val titleRes: Int get() = R.string.payslips_pdf_title
    override val dateRes: Int get() = R.string.payslips_pdf_payment_date_de
    override val netPayRes: Int get() = R.string.payslips_pdf_net_pay_de
    override val grossPayRes: Int get() = R.string.payslips_pdf_gross_pay
    override val currencyRes: Int? get() = R.string.payslips_pdf_currency_za
    override val deductionsRes: Int get() = R.string.payslips_pdf_deductions_de
    override val totalRes: Int get() = R.string.payslips_pdf_net_pay_de
    override fun formatSection(section: String): String {
        return section
    }
    override val periodRes: Int get() = R.string.payslips_pdf_period_de
    override val footerRes: Int get() = R.string.payslips_pdf_footer_de
}
