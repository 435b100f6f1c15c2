/*
 * Fallback string set for NONE, in which every id is 0 and section text comes back unchanged.
 */
package com.zenvonor.hr.model

class PayslipsLocalizationStringsEmpty : PayslipsLocalizationStrings {
    /**
     * 0 is never a valid Android resource id, so passing any of these values to getString throws
     * Resources.NotFoundException, and callers need to check for 0 first.
     */
    override val payslipTabTitle: Int
        get() = 0
    override val payslipsEmptyTitle: Int
        get() = 0
    override val payslipsEmptySubtitle: Int
        get() = 0
    override val payslipsHelpTitle: Int
        get() = 0
    override val payslipsHelpLink: Int
        get() = 0
    override val payslipsFullEmptySubtitle: Int
        get() = 0
    override val homeWidgetText: Int
        get() = 0
    override val latestPayslipText: Int
        get() = 0
    override val taxTabTitle: Int
        get() = 0
    override val payslipsWidgetEmptyTitle: Int
        get() = 0
    override val payslipsWidgetEmptyBody: Int
        get() = 0
    override val payStatementsWorkspaceTile: Int
        get() = 0
    override val payStatementsAndTaxWorkspaceTile: Int
        get() = 0

    override fun taxSectionLowercaseOrNot(section: String): String {
        return section
    }
}
