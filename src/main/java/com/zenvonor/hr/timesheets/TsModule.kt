package com.zenvonor.hr.timesheets

import alarms.AlarmEditViewModel
import alarms.TimesheetReminderFragmentArgs
import app.alarms.AlarmScheduler
import app.alarms.TimesheetsFragmentArgs
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeFragmentArgs
import app.timesheet.reminders.ReminderViewModel
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeViewModel
import app.timesheet2.TimesheetEditFragmentArgs
import app.timesheets.TimesheetViewModel
import com.zenvonor.hr.UserSessionModuleViewModel25
import com.zenvonor.hr.timesheets.edit.TimesheetEditViewModel
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import timesheets.submit.ui.TimesheetsSubmitFragmentArgs

/**
 * The timesheets part's view models and the reminder scheduler, built directly (no definition
 * hubs), with the constructor arguments of the hub lambdas they come from:
 * KoinDefinitions kinds 16 (timesheets; parameters: ViewStateHelper, TimesheetsFragmentArgs),
 * 17 (edit a workday; TimesheetEditFragmentArgs, ViewStateHelper), 18 (submit;
 * TimesheetsSubmitFragmentArgs), 19 (total overtime; TimesheetsSubmitTotalOvertimeFragmentArgs);
 * DefinitionFactory kind 25 (the home timesheet widget; ViewStateHelper); DefinitionFactory2
 * kinds 0 (AlarmScheduler) and 14 (reminder edit; TimesheetReminderFragmentArgs,
 * ViewStateHelper); work zones (its own lambda, UserSessionModuleViewModel25); the reminder list (FragmentViewModelLookup
 * kind 4: ReminderViewModel over the AlarmScheduler).
 * Parameters are looked up by type, so their order in parametersOf does not matter.
 */
val tsModule = module {
    single { AlarmScheduler(androidContext()) }
    viewModel { params ->
        TimesheetsViewModel(get(), get(), params.get<ViewStateHelper>(), params.get<TimesheetsFragmentArgs>())
    }
    viewModel { params ->
        TimesheetEditViewModel(
            get(), get(), get(),
            params.get<TimesheetEditFragmentArgs>(),
            params.get<ViewStateHelper>(),
            get(),
        )
    }
    viewModel { params ->
        TimesheetsSubmitViewModel(get(), get(), get(), get(), params.get<TimesheetsSubmitFragmentArgs>())
    }
    viewModel { params ->
        TimesheetsSubmitTotalOvertimeViewModel(get(), get(), params.get<TimesheetsSubmitTotalOvertimeFragmentArgs>())
    }
    viewModel { params -> TimesheetViewModel(params.get<ViewStateHelper>(), get()) }
    viewModel { params ->
        AlarmEditViewModel(params.get<TimesheetReminderFragmentArgs>(), get(), get(), params.get<ViewStateHelper>(), get())
    }
    viewModel { params -> UserSessionModuleViewModel25()(this, params) }
    viewModel { ReminderViewModel(get(), get(), get()) }
}
