/*
 * The US region uses the unsuffixed ids plus the CA footer, and gross pay and total share the net
 * pay string. currencyRes is null here, the only set shown without a currency label. Section text
 * is returned unchanged.
 */
package com.zenvonor.hr.extensions

import com.zenvonor.hr.R

class PayslipsLocalizationStringsUS: PayslipsLocalizationStrings {
    override val titleRes: Int get() = R.string.payslips_pdf_title
    override val dateRes: Int get() = R.string.payslips_pdf_payment_date
    override val netPayRes: Int get() = R.string.payslips_pdf_net_pay
    override val grossPayRes: Int get() = R.string.payslips_pdf_net_pay
    override val currencyRes: Int? get() = null
    override val deductionsRes: Int get() = R.string.payslips_pdf_deductions
    override val totalRes: Int get() = R.string.payslips_pdf_net_pay
    override fun formatSection(section: String): String {
        return section
    }
    override val periodRes: Int get() = R.string.payslips_pdf_period
    override val footerRes: Int get() = R.string.payslips_pdf_footer_ca
}
