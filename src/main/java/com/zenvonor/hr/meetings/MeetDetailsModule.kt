package com.zenvonor.hr.meetings

import app.main.MessageStateHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel
import meetings.api.MeetingsApi
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The meeting details screen's view model, built as the definition hub did (KoinDefinitions 2:
 * parameters 0..2 = meeting id, employee (assignee) id, reviewer id, from MeetingDetailsFragmentArgs).
 * Needs meetModule's MeetingsApi.
 */
val meetDetailsModule = module {
    viewModel { params ->
        MeetingDetailsViewModel(
            get<AccountPreferences>(), get<ISageHRRepository>(), get<MeetingsApi>(), get<FileRepository>(), MessageStateHolder(),
            params.get<String>(0), params.get<String>(1), params.get<String>(2),
        )
    }
}
