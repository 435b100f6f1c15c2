/*
 * Supplies the UK resource ids for the payslip screens, widget, empty states and help. Every
 * getter returns a fixed id and holds no state.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R

class PayslipsLocalizationStringsUK : PayslipsLocalizationStrings {
    override fun taxSectionLowercaseOrNot(section: String) = section
    override val payslipTabTitle: Int get() = R.string.payslips
    /**
     * The tax tab and the combined workspace tile use P60 wording, while the plain tile keeps the
     * payslips label.
     */
    override val taxTabTitle: Int? get() = R.string.p60s
    override val payStatementsAndTaxWorkspaceTile: Int get() = R.string.payslipsandP60s
    override val payStatementsWorkspaceTile: Int get() = R.string.payslips
    override val homeWidgetText: Int get() = R.string.payslip_home_section_view
    override val latestPayslipText: Int get() = R.string.payslip_home_section_date
    override val payslipsEmptyTitle: Int get() = R.string.payslips_empty_title
    override val payslipsEmptySubtitle: Int get() = R.string.payslips_empty_subtitle
    /**
     * The full-page empty subtitle reuses the widget body resource rather than
     * payslips_empty_subtitle.
     */
    override val payslipsFullEmptySubtitle: Int get() = R.string.payslip_widget_empty_body
    override val payslipsWidgetEmptyTitle: Int get() = R.string.payslip_widget_empty_title
    override val payslipsWidgetEmptyBody: Int get() = R.string.payslip_widget_empty_body
    override val payslipsHelpTitle: Int get() = R.string.payslip_help_title
    override val payslipsHelpLink: Int get() = R.string.payslips_help
}
