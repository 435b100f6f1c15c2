/*
 * Supplies the ZA resource ids. The payslip wording matches the UK class, but the tax tab uses tax
 * certificates. Every getter returns a fixed id and holds no state.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R

class PayslipsLocalizationStringsZA : PayslipsLocalizationStrings {
    override fun taxSectionLowercaseOrNot(section: String) = section
    override val payslipTabTitle: Int get() = R.string.payslips
    override val taxTabTitle: Int? get() = R.string.tax_certificates
    /**
     * The combined tile reuses the payslipsandP60s resource, the same id the UK class uses, even
     * though the tax tab here says tax certificates.
     */
    override val payStatementsAndTaxWorkspaceTile: Int get() = R.string.payslipsandP60s
    override val payStatementsWorkspaceTile: Int get() = R.string.payslips
    override val homeWidgetText: Int get() = R.string.payslip_home_section_view
    override val latestPayslipText: Int get() = R.string.payslip_home_section_date
    override val payslipsEmptyTitle: Int get() = R.string.payslips_empty_title
    override val payslipsEmptySubtitle: Int get() = R.string.payslips_empty_subtitle
    /**
     * The full-page empty subtitle and the widget body share one resource, as in the UK mapping.
     */
    override val payslipsFullEmptySubtitle: Int get() = R.string.payslip_widget_empty_body
    override val payslipsWidgetEmptyTitle: Int get() = R.string.payslip_widget_empty_title
    override val payslipsWidgetEmptyBody: Int get() = R.string.payslip_widget_empty_body
    override val payslipsHelpTitle: Int get() = R.string.payslip_help_title
    override val payslipsHelpLink: Int get() = R.string.payslips_help
}
