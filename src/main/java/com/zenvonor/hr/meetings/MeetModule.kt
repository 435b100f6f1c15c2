package com.zenvonor.hr.meetings

import app.callbacks.EventListener2
import app.di2.MeetingsServiceRefresher
import app.meetings.navigation.MeetingsListViewModel
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.meetings.datalayer.datasource.MeetingsDataSourceProvider
import com.zenvonor.hr.meetings.datalayer.datasource.MeetingsRemoteDataSource
import com.zenvonor.hr.meetings.datalayer.repository.FeatureFlagsMeetingsRepository
import com.zenvonor.hr.meetings.datalayer.repository.MeetingsRepository
import com.zenvonor.hr.meetings.datalayer.service.IMeetingsService
import featureflags.store.FlagStore
import kotlin.jvm.internal.Ref
import meetings.api.MeetingsApi
import meetings.api.ViewDataHolder
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The meetings (1:1) part, built directly as the definition hubs did: the Retrofit service
 * (KoinDefinitions 10: recreated when the backend changes), its data source (11) and the
 * repository the view models use (12: MeetingsRepository behind the debug-fail flags), and the
 * screens' view models (DefinitionFactory: meetings list). It includes the other screens' modules:
 * booking step one (meetCreateModule), the booking form (meetStepTwoModule), the booking summary
 * (meetSummaryModule), the meeting details (meetDetailsModule) and the sign-off (meetSignOffModule).
 */
val meetModule = module {
    includes(meetCreateModule, meetStepTwoModule, meetSummaryModule, meetDetailsModule, meetSignOffModule)
    single<IMeetingsService> {
        val retrofitBuilder = get<RetrofitBuilder>()
        val holder: Ref.ObjectRef<IMeetingsService> = Ref.ObjectRef()
        holder.element = retrofitBuilder.create(IMeetingsService::class.java)
        get<BackendManager>().setBackendChangeListener(MeetingsServiceRefresher(holder, retrofitBuilder))
        holder.element
    }
    single<MeetingsDataSourceProvider> { MeetingsRemoteDataSource(get()) }
    single<MeetingsApi> {
        FeatureFlagsMeetingsRepository(
            MeetingsRepository(get<MeetingsDataSourceProvider>()),
            ViewDataHolder(get<FlagStore>(named("DebugFailFlagManager"))),
        )
    }
    viewModel {
        MeetingsListViewModel(
            get<AccountPreferences>(), get<ISageHRRepository>(), get<MeetingsApi>(),
            get<PermissionChecker>(), get<EventListener2>(),
        )
    }
}
