package com.zenvonor.hr.di

import app.alarms.AlarmScheduler
import org.koin.android.ext.koin.androidContext
import alarms.AlarmEditViewModel
import app.di.DefinitionFactory as ComposeDefinitionFactory
import app.di2.DefinitionFactory
import app.di2.DefinitionFactory2
import app.di2.KoinDefinitions
import app.pellefen.ColleagueOOODetailViewModel
import app.timeoff.viewmodel.TimeOffDayPartViewModel
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeViewModel
import app.timesheets.TimesheetViewModel
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel
import com.zenvonor.hr.shift.ShiftViewModel
import com.zenvonor.hr.timeoff.list.TimeOffListViewModel
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsViewModel
import com.zenvonor.hr.timeoff.policieslist.PoliciesListViewModel
import com.zenvonor.hr.timesheets.TimesheetsViewModel
import com.zenvonor.hr.timesheets.edit.TimesheetEditViewModel
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitViewModel
import org.koin.dsl.module
import quavivex.QuaviVexViewModel

/** Time off, calendar, shifts, timesheets and reminders. */
val timeModule = module {
    // Timesheet reminders (moved from the core module, so the start does not depend on them)
    single { AlarmScheduler(androidContext()) }
    factoryBy<TimeOffListViewModel>(ComposeDefinitionFactory(25))
    factoryBy<TimeOffMainDetailsViewModel>(KoinDefinitions(21))
    factoryBy<TimeOffDayPartViewModel>(KoinDefinitions(22))
    factoryBy<PoliciesListViewModel>(KoinDefinitions(24))
    factoryBy<NewCalendarViewModel>(DefinitionFactory(17))
    factoryBy<ColleagueOOODetailViewModel>(DefinitionFactory(18))
    factoryBy<OutOfOfficeViewModel>(DefinitionFactory(20))
    factoryBy<PendingTimeOffViewModel>(DefinitionFactory(21))
    factoryBy<ShiftViewModel>(DefinitionFactory(26))
    factoryBy<QuaviVexViewModel>(ComposeDefinitionFactory(23))
    factoryBy<TimesheetViewModel>(DefinitionFactory(25))
    factoryBy<TimesheetsViewModel>(KoinDefinitions(16))
    factoryBy<TimesheetEditViewModel>(KoinDefinitions(17))
    factoryBy<TimesheetsSubmitViewModel>(KoinDefinitions(18))
    factoryBy<TimesheetsSubmitTotalOvertimeViewModel>(KoinDefinitions(19))
    factoryBy<AlarmEditViewModel>(DefinitionFactory2(14))
}
