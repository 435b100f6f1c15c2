/*
 * Gives the FR region the same resource ids and lowercasing rule as the DE set, drawn from the
 * payslips family of strings.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R
import java.util.Locale

class PayslipsLocalizationStringsFR : PayslipsLocalizationStrings {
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
    override val payslipsFullEmptySubtitle: Int
        get() = R.string.payslips_empty_subtitle
    override val homeWidgetText: Int
        get() = R.string.payslip_home_section_view
    override val latestPayslipText: Int
        get() = R.string.payslip_home_section_date
    /**
     * Declared as a non-null Int, narrowing the interface's Int?, so FR always provides a tax tab
     * title id.
     */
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

    override fun taxSectionLowercaseOrNot(section: String): String {
        // Lowercases with Locale.getDefault(), so on an English device "Impôts" becomes "impôts",
        // and the locale of this set plays no part.
        return section.lowercase(Locale.getDefault())
    }
}
