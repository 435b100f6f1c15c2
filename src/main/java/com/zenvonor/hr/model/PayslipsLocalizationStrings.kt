/*
 * Describes the string resource ids and the one text rule that vary by payslip region.
 * toStringsConfig picks the implementation, and the interface is Serializable so it can be stored
 * in a Bundle.
 */
package com.zenvonor.hr.model

import java.io.Serializable

interface PayslipsLocalizationStrings : Serializable {
    val payslipTabTitle: Int
    val payslipsEmptyTitle: Int
    val payslipsEmptySubtitle: Int
    val payslipsHelpTitle: Int
    val payslipsHelpLink: Int
    val payslipsFullEmptySubtitle: Int
    val homeWidgetText: Int
    val latestPayslipText: Int
    val taxTabTitle: Int?
    val payslipsWidgetEmptyTitle: Int
    val payslipsWidgetEmptyBody: Int
    val payStatementsWorkspaceTile: Int
    val payStatementsAndTaxWorkspaceTile: Int
    fun taxSectionLowercaseOrNot(section: String): String
}
