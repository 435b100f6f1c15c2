/*
 * Holds the overtime as a mutable state flow seeded from the navigation arguments; the composable
 * screen reads it through the fragment's lazy view model.
 */
package app.timesheet.ui

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.timesheets.model.Overtime
import kotlinx.coroutines.flow.MutableStateFlow
import app.preferences.AccountPreferences

class TimesheetsSubmitTotalOvertimeViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    args: TimesheetsSubmitTotalOvertimeFragmentArgs
) : BaseViewModel(repository, accountPreferences)
{

    /**
     * The flow starts at args.overtime; the screen wraps it and reads its current value.
     */
    @JvmField
    val overtimeFlow: MutableStateFlow<Overtime> = MutableStateFlow(args.overtime)
}
