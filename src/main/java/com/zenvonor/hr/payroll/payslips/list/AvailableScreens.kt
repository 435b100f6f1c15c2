package com.zenvonor.hr.payroll.payslips.list

/**
 * The two tabs of the payslips screen (written from its callers: PayslipsViewModel's
 * selectedScreen, PayslipsActionHandler, the screen content). [index] is the value the tab row
 * reports and the fragment argument startingTab; [tabIndex] is the tab's position in the row.
 */
enum class AvailableScreens(val index: Int, val tabIndex: Int) {
    PAYSLIPS(0, 0),
    TAX_DOCUMENTS(1, 1),
}
