package com.zenvonor.hr.timeoff

import app.timeoff.ui2.TimeOffSummaryFragmentArgs
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * A time-off request's summary (TimeOffSummaryFragment: repository, AccountPreferences and its
 * TimeOffSummaryFragmentArgs), in its own module so that it cannot keep the others from compiling.
 */
val toffSummaryModule = module {
    viewModel { params -> TimeOffSummaryViewModel(get(), get(), params.get<TimeOffSummaryFragmentArgs>()) }
}
