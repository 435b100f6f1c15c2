/*
 * Lists the tab screens a payslip screen model offers in its bottom bar.
 */
package app.payslips.chart

import en.PayslipScreen

data class BottomBarSection(val availableScreens: List<PayslipScreen>)
