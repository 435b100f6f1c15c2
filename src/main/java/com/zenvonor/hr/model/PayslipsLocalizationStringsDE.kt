/*
 * Gives the DE region its resource ids from the payslips family of strings and lowercases tax
 * section text.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import java.util.Locale

class PayslipsLocalizationStringsDE : PayslipsLocalizationStrings {
    override val payslipTabTitle: Int
        get() = R.string.payslips
    override val payslipsEmptyTitle: Int
        get() = R.string.payslips_empty_title
    override val payslipsEmptySubtitle: Int
        get() = R.string.payslips_empty_subtitle
    override val payslipsHelpTitle: Int
        get() = R.string.payslip_help_title
    override val payslipsHelpLink: Int
        get() = R.string.payslips_help
    /**
     * The full empty subtitle, the widget empty body and the empty subtitle all point at
     * payslips_empty_subtitle, and both workspace tiles point at payslips.
     */
    override val payslipsFullEmptySubtitle: Int
        get() = R.string.payslips_empty_subtitle
    override val homeWidgetText: Int
        get() = R.string.payslip_home_section_view
    override val latestPayslipText: Int
        get() = R.string.payslip_home_section_date
    override val taxTabTitle: Int
        get() = R.string.tax_documents
    override val payslipsWidgetEmptyTitle: Int
        get() = R.string.payslips_empty_title
    override val payslipsWidgetEmptyBody: Int
        get() = R.string.payslips_empty_subtitle
    override val payStatementsWorkspaceTile: Int
        get() = R.string.payslips
    override val payStatementsAndTaxWorkspaceTile: Int
        get() = R.string.payslips

    /**
     * Lowercasing uses the device default locale rather than German, so "Steuer" becomes "steuer",
     * and the result can differ on a device set to a language with its own casing rules, such as
     * Turkish.
     */
    override fun taxSectionLowercaseOrNot(section: String): String {
        return section.lowercase(Locale.getDefault())
    }
}
