package com.zenvonor.hr.meetings

import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneViewModel
import com.zenvonor.hr.meetings.feature.list.MeetingType
import meetings.api.MeetingsApi
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The meeting booking screens' view models, built as the definition hub did (DefinitionFactory:
 * step one takes parameter 0 = the MeetingType from the screen's arguments). Needs meetModule's
 * MeetingsApi.
 */
val meetCreateModule = module {
    viewModel { params ->
        MeetingsCreationStepOneViewModel(params.get<MeetingType>(), get<AccountPreferences>(), get<MeetingsApi>(), get<ISageHRRepository>())
    }
}
