package com.zenvonor.hr.timeoff

import app.timeoff.TimeOffCalendarFragmentArgs
import app.timeoff.TimeOffViewModel
import app.timeoff.ui.TimeOffMainDetailsFragmentArgs
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The time-off request details screen's view model, built directly with the constructor arguments
 * of app/di2/KoinDefinitions kind 21 (AccountPreferences, repository, TimeOffRequest,
 * TimeOffRequestConfiguration, BCEAConfiguration). The screen hands over its navigation args
 * (parametersOf(args)), which carry the three values the hub lambda read one by one.
 *
 * Also the request's calendar step (TimeOffCalendarFragment: repository, AccountPreferences and
 * its TimeOffCalendarFragmentArgs).
 */
val toffRequestModule = module {
    viewModel { params ->
        val args = params.get<TimeOffMainDetailsFragmentArgs>()
        TimeOffMainDetailsViewModel(get(), get(), args.timeOffRequest, args.requestConfiguration, args.bceaConfiguration)
    }
    viewModel { params -> TimeOffViewModel(get(), get(), params.get<TimeOffCalendarFragmentArgs>()) }
}

