/*
 * Supplies the US resource ids, which use pay statement wording throughout and give no tax tab
 * title. Every getter returns a fixed value and holds no state.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R

class PayslipsLocalizationStringsUS : PayslipsLocalizationStrings {
    override fun taxSectionLowercaseOrNot(section: String) = section
    override val payslipTabTitle: Int get() = R.string.pay_statements
    /**
     * This is null rather than a resource id, so anything that reads it must handle a missing tax
     * tab title.
     */
    override val taxTabTitle: Int? get() = null
    override val payStatementsAndTaxWorkspaceTile: Int get() = R.string.pay_statements
    override val payStatementsWorkspaceTile: Int get() = R.string.pay_statements
    override val homeWidgetText: Int get() = R.string.pay_statement_home_section_view
    override val latestPayslipText: Int get() = R.string.pay_statement_home_section_date
    override val payslipsEmptyTitle: Int get() = R.string.payment_state_empty_title
    override val payslipsEmptySubtitle: Int get() = R.string.payment_state_empty_subtitle
    override val payslipsFullEmptySubtitle: Int get() = R.string.pay_statement_widget_empty_body
    override val payslipsWidgetEmptyTitle: Int get() = R.string.pay_statement_widget_empty_title
    override val payslipsWidgetEmptyBody: Int get() = R.string.pay_statement_widget_empty_body
    /**
     * The help title uses the payStatements resource, which is a different id from the
     * pay_statements resource used for the tab and tiles.
     */
    override val payslipsHelpTitle: Int get() = R.string.payStatements
    override val payslipsHelpLink: Int get() = R.string.paystatement_help
}
