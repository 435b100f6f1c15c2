/*
 * The UK region reuses the _de ids for date, net pay, deductions, period and footer. It has its
 * own gross pay string and uses the unsuffixed currency string. Total points at the same net pay
 * id, and section text is returned as given.
 */
package com.zenvonor.hr.extensions

import com.zenvonor.hr.R

class PayslipsLocalizationStringsUK: PayslipsLocalizationStrings {
    override val titleRes: Int get() = R.string.payslips_pdf_title
    override val dateRes: Int get() = R.string.payslips_pdf_payment_date_de
    override val netPayRes: Int get() = R.string.payslips_pdf_net_pay_de
    override val grossPayRes: Int get() = R.string.payslips_pdf_gross_pay
    override val currencyRes: Int? get() = R.string.payslips_pdf_currency
    override val deductionsRes: Int get() = R.string.payslips_pdf_deductions_de
    override val totalRes: Int get() = R.string.payslips_pdf_net_pay_de
    override fun formatSection(section: String): String {
        return section
    }
    override val periodRes: Int get() = R.string.payslips_pdf_period_de
    override val footerRes: Int get() = R.string.payslips_pdf_footer_de
}
