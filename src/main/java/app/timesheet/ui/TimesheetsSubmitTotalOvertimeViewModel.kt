package app.timesheet.ui

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import flows.StateFlowFactory
import app.preferences.AccountPreferences

class TimesheetsSubmitTotalOvertimeViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    args: TimesheetsSubmitTotalOvertimeFragmentArgs
) : BaseViewModel(repository, accountPreferences)
{
    init {
        // An empty flow is created here as well but never kept.
        StateFlowFactory.create(null)
    }

    /**
     * The flow starts with the Overtime passed in the arguments. Screen case 1 reads this value
     * when it composes.
     */
    @JvmField
    val overtimeFlow = StateFlowFactory.create(args.overtime)
}
