/*
 * Supplies the IE set of Android string resource ids for the payslip tabs, workspace tiles, home
 * widget, empty states and help, and formats tax section labels. Each getter returns a fixed value
 * and holds no state.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R

import java.util.Locale

class PayslipsLocalizationStringsIE : PayslipsLocalizationStrings {
    /**
     * Lowercases using the device's default locale, so the result follows that locale's case
     * rules. The UK, US and ZA classes return the section unchanged.
     */
    override fun taxSectionLowercaseOrNot(section: String) = section.lowercase(Locale.getDefault())
    override val payslipTabTitle: Int get() = R.string.payslips
    override val taxTabTitle: Int? get() = R.string.tax_documents
    override val payStatementsAndTaxWorkspaceTile: Int get() = R.string.payslips
    override val payStatementsWorkspaceTile: Int get() = R.string.payslips
    override val homeWidgetText: Int get() = R.string.payslip_home_section_view
    override val latestPayslipText: Int get() = R.string.payslip_home_section_date
    override val payslipsEmptyTitle: Int get() = R.string.payslips_empty_title
    override val payslipsEmptySubtitle: Int get() = R.string.payslips_empty_subtitle
    /**
     * The full-page empty subtitle and the widget empty texts reuse the general payslips_empty
     * resources.
     */
    override val payslipsFullEmptySubtitle: Int get() = R.string.payslips_empty_subtitle
    override val payslipsWidgetEmptyTitle: Int get() = R.string.payslips_empty_title
    override val payslipsWidgetEmptyBody: Int get() = R.string.payslips_empty_subtitle
    override val payslipsHelpTitle: Int get() = R.string.payslip_help_title
    override val payslipsHelpLink: Int get() = R.string.payslips_help
}
