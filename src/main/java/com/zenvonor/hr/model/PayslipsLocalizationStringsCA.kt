/*
 * Gives the CA region its resource ids, drawn mostly from the pay_statement family of strings, and
 * leaves tax section text as it is.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.R

class PayslipsLocalizationStringsCA : PayslipsLocalizationStrings {
    override val payslipTabTitle: Int
        get() = R.string.pay_statements
    override val payslipsEmptyTitle: Int
        get() = R.string.payment_state_empty_title
    override val payslipsEmptySubtitle: Int
        get() = R.string.payment_state_empty_subtitle
    override val payslipsHelpTitle: Int
        get() = R.string.payStatements
    override val payslipsHelpLink: Int
        get() = R.string.paystatement_help
    /**
     * Reuses the widget empty body, so editing that resource also changes this full empty
     * subtitle.
     */
    override val payslipsFullEmptySubtitle: Int
        get() = R.string.pay_statement_widget_empty_body
    override val homeWidgetText: Int
        get() = R.string.pay_statement_home_section_view
    override val latestPayslipText: Int
        get() = R.string.pay_statement_home_section_date
    override val taxTabTitle: Int
        get() = R.string.tax_documents
    override val payslipsWidgetEmptyTitle: Int
        get() = R.string.pay_statement_widget_empty_title
    override val payslipsWidgetEmptyBody: Int
        get() = R.string.pay_statement_widget_empty_body
    override val payStatementsWorkspaceTile: Int
        get() = R.string.pay_statements
    /**
     * Both workspace tile ids are R.string.pay_statements, so both tiles show the same text.
     */
    override val payStatementsAndTaxWorkspaceTile: Int
        get() = R.string.pay_statements

    /**
     * Unlike DE and FR, CA returns the section without lowercasing it.
     */
    override fun taxSectionLowercaseOrNot(section: String): String {
        return section
    }
}
