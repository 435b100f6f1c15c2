package com.zenvonor.hr.timeoff

import app.calendar2.NewCalendarFragmentArgs
import app.pellefen.ColleagueOOODetailViewModel
import app.shift.ui.ShiftFragmentArgs
import app.timeoff.viewmodel.DayPartFragmentArgs
import app.timeoff.viewmodel.TimeOffDayPartViewModel
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel
import com.zenvonor.hr.shift.ShiftViewModel
import com.zenvonor.hr.timeoff.list.TimeOffListViewModel
import com.zenvonor.hr.timeoff.policieslist.PoliciesListViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module
import quavivex.QuaviVexListFragmentArgs
import quavivex.QuaviVexViewModel
import java.time.LocalDate

/**
 * The time-off part's view models (time off, leave calendar, colleagues' leave, shifts), built
 * directly (no definition hubs), with the constructor arguments of the hub lambdas they come from:
 * app/di/DefinitionFactory kinds 25 (time-off list: AccountPreferences, repository,
 * PermissionChecker, ResultCallback) and 23 (colleagues on the same shift; QuaviVexListFragmentArgs);
 * app/di2/KoinDefinitions kinds 22 (part of day; TimeOffRequestType, TimeOffRequestConfiguration,
 * TimeOffTime) and 24 (policies); app/di2/DefinitionFactory kinds 17 (calendar;
 * NewCalendarFragmentArgs, ViewStateHelper), 18 (colleague out-of-office detail; ViewStateHelper),
 * 20/21 (colleagues out of office / pending; the selected date string, ViewStateHelper) and 26
 * (shift; ShiftFragmentArgs).
 *
 * The screens hand over their navigation args (parametersOf(args)); the request screens' args carry
 * the values the hub lambdas read one by one, so they are unpacked here. A ViewStateHelper the
 * caller does not pass is built on the application context.
 *
 * The request details screen's view model (KoinDefinitions kind 21) has its own module,
 * toffRequestModule (TimeOffRequestModule.kt), so that it cannot keep this one from compiling.
 */
val toffModule = module {
    viewModel { TimeOffListViewModel(get(), get(), get(), get()) }
    viewModel { PoliciesListViewModel(get(), get()) }
    viewModel { params ->
        val args = params.get<DayPartFragmentArgs>()
        TimeOffDayPartViewModel(get(), get(), args.requestConfiguration, args.timeOffRequestType, args.time)
    }
    viewModel { params ->
        NewCalendarViewModel(get(), get(), params.get<NewCalendarFragmentArgs>(), params.viewStateHelper(androidContext()))
    }
    viewModel { params -> ColleagueOOODetailViewModel(get(), params.viewStateHelper(androidContext()), get()) }
    viewModel { params ->
        OutOfOfficeViewModel(get(), get(), params.selectedDate(), params.viewStateHelper(androidContext()))
    }
    viewModel { params ->
        PendingTimeOffViewModel(get(), get(), params.selectedDate(), params.viewStateHelper(androidContext()))
    }
    viewModel { params -> ShiftViewModel(get(), params.get<ShiftFragmentArgs>(), get()) }
    viewModel { params -> QuaviVexViewModel(params.get<QuaviVexListFragmentArgs>(), get(), get()) }
}

/** The caller's ViewStateHelper, or one on [context] when it passed none. */
private fun ParametersHolder.viewStateHelper(context: android.content.Context): ViewStateHelper =
    getOrNull<ViewStateHelper>() ?: ViewStateHelper(context)

/**
 * The date the colleagues' lists start from (yyyy-MM-dd, the "selected_date" argument of the
 * out-of-office pager); today when the caller passed none.
 */
private fun ParametersHolder.selectedDate(): String =
    getOrNull<String>() ?: LocalDate.now().toString()
