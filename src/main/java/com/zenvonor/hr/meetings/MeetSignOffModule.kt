package com.zenvonor.hr.meetings

import app.main.MessageStateHolder
import app.meetings.signoff.SignOffViewModel
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import meetings.api.MeetingsApi
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The sign-off screen's view model, built as the definition hub did (KoinDefinitions 3: parameter 0
 * = the meeting id, parameter 1 = the employee (assignee) id, from SignOffFragmentArgs). Needs
 * meetModule's MeetingsApi.
 */
val meetSignOffModule = module {
    viewModel { params ->
        SignOffViewModel(
            get<AccountPreferences>(), get<ISageHRRepository>(), get<MeetingsApi>(), MessageStateHolder(),
            params.get<String>(0), params.get<String>(1),
        )
    }
}
