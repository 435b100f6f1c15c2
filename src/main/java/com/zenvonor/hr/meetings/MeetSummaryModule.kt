package com.zenvonor.hr.meetings

import app.meetings2.MeetingsCreationSummaryFragmentArgs
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.meetings.feature.create.summary.MeetingsCreationSummaryViewModel
import meetings.api.MeetingsApi
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The booking summary's view model (KoinDefinitions 1): parameter 0 = the screen's
 * MeetingsCreationSummaryFragmentArgs, whose employee and meeting ids name the booked meeting.
 * Needs meetModule's MeetingsApi.
 */
val meetSummaryModule = module {
    viewModel { params ->
        val args = params.get<MeetingsCreationSummaryFragmentArgs>()
        MeetingsCreationSummaryViewModel(get<AccountPreferences>(), get<MeetingsApi>(), get<ISageHRRepository>(), args.employeeId, args.meetingId)
    }
}
