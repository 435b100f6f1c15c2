package com.zenvonor.hr.meetings

import app.main.MessageStateHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoViewModel
import meetings.api.MeetingsApi
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The booking form's (step two) view model, built as the definition hub did (KoinDefinitions 0:
 * parameter 0 = the screen's MeetingsCreationStepTwoArguments). Needs meetModule's MeetingsApi.
 */
val meetStepTwoModule = module {
    viewModel { params ->
        MeetingsCreationStepTwoViewModel(
            get<AccountPreferences>(), get<ISageHRRepository>(), get<MeetingsApi>(), MessageStateHolder(),
            params.get<MeetingsCreationStepTwoArguments>(),
        )
    }
}
