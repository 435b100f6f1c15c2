/*
 * For the CA region, payslip labels use the unsuffixed resource ids with CA-specific currency and
 * footer strings. Gross pay and total both point at the net pay string. formatSection returns its
 * input unchanged, so section headings keep their original casing.
 */
package com.zenvonor.hr.extensions

import com.zenvonor.hr.R

class PayslipsLocalizationStringsCA: PayslipsLocalizationStrings {
    override val titleRes: Int get() = R.string.payslips_pdf_title
    override val dateRes: Int get() = R.string.payslips_pdf_payment_date
    override val netPayRes: Int get() = R.string.payslips_pdf_net_pay
    override val grossPayRes: Int get() = R.string.payslips_pdf_net_pay
    override val currencyRes: Int? get() = R.string.payslips_pdf_currency_ca
    override val deductionsRes: Int get() = R.string.payslips_pdf_deductions
    override val totalRes: Int get() = R.string.payslips_pdf_net_pay
    override fun formatSection(section: String): String {
        return section
    }
    override val periodRes: Int get() = R.string.payslips_pdf_period
    override val footerRes: Int get() = R.string.payslips_pdf_footer_ca
}
