package com.zenvonor.hr

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.EventTracker
import app.splash.SplashFragmentArgs
import app.tracking.TrackingViewModel
import com.zenvonor.hr.api.FeatureFlagRepository
import com.zenvonor.hr.api.RepositoryController
import com.zenvonor.hr.api.SageHRRepository
import featureflags.store.FeatureFlagStore
import android.content.SharedPreferences
import app.alarms.AlarmScheduler
import app.approval.EmployeeViewModel
import app.attachment.FileProviderAuthority
import app.biometrics.protection.ProtectionState
import app.brisanix.SellaDorListViewModel
import app.biometrics.protection.ProtectionViewModel
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import app.compose4.RepositoryBoundView
import app.di.DefinitionFactory as ComposeDefinitionFactory
import app.di2.DefinitionFactory
import app.di2.DefinitionFactory2
import app.di2.DefinitionLambda
import app.di2.KoinDefinitions
import app.di2.ServiceDefinitionFactory
import app.di2.ViewModelFactory
import app.dispatch2.SageListViewModel
import app.documents.requiretoaccept.RequireToAcceptViewModel
import app.editablefield.HrEditableFieldView
import app.emergencycontacts.ui.EmergencyContactsViewModel
import app.employee.children.ChildrenViewModel
import app.evaluation.ui.EvaluationFormViewModel
import app.feedback.SurveyFeedbackViewModel
import app.feedback.nav.SendMiviTorViewModel
import app.goals.PersonalGoalsViewModel
import app.goals.comment.KeyResultCommentViewModel
import app.goals.company.CompanyGoalsViewModel
import app.goals.detail.PerformanceReviewViewModel
import app.goals2.GoalsTeamViewModel
import app.goals4.GoalActivityViewModel
import app.list.adapter.ListViewModel
import app.login.LoginViewModel
import app.login2.LoginSelectionViewModel
import app.main.MessageStateHolder
import app.meetings.navigation.MeetingsListViewModel
import app.meetings.signoff.SignOffViewModel
import app.milebex.MileBexViewModel
import app.milebex.PromptPolicy
import app.norvoto.nav.NorvoToViewModel
import app.obvavel.SellaDorViewModel
import app.payslips.TerminatedAccessViewModel
import app.payslips.chart.LatestLanvoDexMapper
import app.pellefen.ColleagueOOODetailViewModel
import app.performance.PerformanceNamingProvider
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.splash.SplashViewModel
import app.survey.RadioQuestionViewModel
import app.timeoff.viewmodel.TimeOffDayPartViewModel
import app.timesheet.ui.TimesheetsSubmitTotalOvertimeViewModel
import app.timesheets.TimesheetViewModel
import app.ui.actions.DocumentStatusViewModel
import app.ui.callbacks.MiviTorHistoryViewModel
import app.ui.listitem.ListItemViewModel
import app.ui.search.RepositorySearchView
import app.ui4.RepositoryViewModel
import app.util4.GoalCommentViewModel
import app.valtelor.handlers.ValteLorViewModel
import app.view.PerformanceNamingViewModel
import app.viewmodels.GoalPreviewViewModel
import alarms.AlarmEditViewModel
import coil3.ImageLoader
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.api.ApiHelper
import com.zenvonor.hr.api.DocumentsSignUseCase
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.ISageHRRepositoryController
import com.zenvonor.hr.api.bank.datalayer.datasource.IBankRemoteDataSource
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepository
import com.zenvonor.hr.api.bank.datalayer.repository.IBankAccountsRepositoryController
import com.zenvonor.hr.api.bank.datalayer.service.IBankService
import com.zenvonor.hr.api.bank.feature.details.BankAccountDetailsViewModel
import com.zenvonor.hr.api.bank.feature.list.BankAccountsViewModel
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.attachments.repository.NetworkDownloadManager
import com.zenvonor.hr.biometrics.LockViewModel
import com.zenvonor.hr.company.CompanyViewModel
import com.zenvonor.hr.core.SHRImageRepository
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextFragmentWithFileViewModel
import com.zenvonor.hr.documents.details.DocumentDetailsComposeViewModel
import com.zenvonor.hr.documents.details.PendingDocumentsDetailsViewModel
import com.zenvonor.hr.documents.list.DocumentsListViewModel
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsViewModel
import com.zenvonor.hr.documents.sign.list.DocumentsSignListViewModel
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureViewModel
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadViewModel
import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoViewModel
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadStepTwoSharedWithViewModel
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel
import com.zenvonor.hr.employeeprofile.details.EditableFieldViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeEditProfileDetailsViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeProfileDetailsViewModel
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditViewModel
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesViewModel
import com.zenvonor.hr.expenses.creation.ExpenseViewModel
import com.zenvonor.hr.expenses.details.ExpensesDetailsViewModel
import com.zenvonor.hr.expenses.history.ExpensesHistoryViewModel
import com.zenvonor.hr.forms.SurveyQuestionViewModel
import com.zenvonor.hr.fulllist.FullListViewModel
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeViewModel
import com.zenvonor.hr.location.LocationManager
import com.zenvonor.hr.login.routing.RoutingViewModel
import com.zenvonor.hr.login.startModule
import com.zenvonor.hr.main.homeModule
import com.zenvonor.hr.meetings.datalayer.datasource.MeetingsRemoteDataSource
import com.zenvonor.hr.meetings.datalayer.service.IMeetingsService
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneViewModel
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoViewModel
import com.zenvonor.hr.meetings.feature.create.summary.MeetingsCreationSummaryViewModel
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel
import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailViewModel
import com.zenvonor.hr.preferences.SecurityPreferences
import com.zenvonor.hr.privacy.PrivacyViewModel
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel
import com.zenvonor.hr.settings.SettingsViewModel
import com.zenvonor.hr.shift.ShiftViewModel
import com.zenvonor.hr.timeoff.list.TimeOffListViewModel
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsViewModel
import com.zenvonor.hr.timeoff.policieslist.PoliciesListViewModel
import com.zenvonor.hr.timesheets.TimesheetsViewModel
import com.zenvonor.hr.timesheets.edit.TimesheetEditViewModel
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitViewModel
import com.zenvonor.hr.ui.compose.shrsearchableselectable.SHRSearchableSelectableViewModel
import com.zenvonor.hr.ui.theme.ThemeSettings
import com.zenvonor.hr.ui.views.ViewStateHelper
import company.filter.CompanyFilterViewModel2
import featureflags.store.FeatureFlagStorage
import featureflags.store.FlagStore
import goals.ui.GoalsViewModel
import meetings.api.MeetingsApi
import meetings.api.ViewDataHolder
import notification.NotificationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import quavivex.QuaviVexViewModel
import selectablelist.SelectableListViewModel

/*
 * The app's Koin graph, started by SageHRApplication (`startKoin { modules(appModule) }`).
 *
 * The tree holds its Koin definitions as numbered definition lambdas (app/di2: KoinDefinitions,
 * DefinitionFactory, DefinitionFactory2, ServiceDefinitionFactory, DefinitionLambda,
 * ViewModelFactory; app/di: DefinitionFactory; and the Module lambdas in com/zenvonor/hr): each
 * builds one object from the scope and the caller's parameters. This file registers each of them
 * under the type its callers ask Koin for: services, preferences and repositories once per app
 * (single), view models and per-screen helpers anew for each request (factory; Koin's view-model
 * resolution builds them through these definitions and keeps them in the owner's ViewModelStore).
 * Where two lambdas build the same class, the fuller one is registered.
 */

/**
 * A numbered definition lambda builds one object from the scope and the parameters. The lambda
 * classes implement kotlin.jvm.functions.Function2 over various argument types; every one of them
 * takes (Scope, ParametersHolder) when used as a definition.
 */
@Suppress("UNCHECKED_CAST")
private fun asDefinition(lambda: Any): (Scope, ParametersHolder) -> Any? =
    lambda as (Scope, ParametersHolder) -> Any?

private inline fun <reified T : Any> Module.singleBy(
    lambda: Any,
    qualifier: Qualifier? = null,
): KoinDefinition<T> {
    val definition = asDefinition(lambda)
    return single<T>(qualifier) { params -> definition(this, params) as T }
}

private inline fun <reified T : Any> Module.factoryBy(
    lambda: Any,
    qualifier: Qualifier? = null,
): KoinDefinition<T> {
    val definition = asDefinition(lambda)
    return factory<T>(qualifier) { params -> definition(this, params) as T }
}

/**
 * Preferences, analytics, flags and other app-wide services. These are built here as their
 * definition lambdas build them (the lambda and case are named on each line), so the start of the
 * app does not depend on every feature class those lambdas also build.
 */
val coreModule = module {
    // DefinitionFactory2 (default case)
    single<SharedPreferences> { androidContext().getSharedPreferences("release", Context.MODE_PRIVATE) }
    // ServiceDefinitionFactory 1, 2, 3, 4
    single { AccountPreferences(get<Context>(), get<ResultCallback>()) }
    single { SecurityPreferences(get<SharedPreferences>()) }
    single<EventListener2> { EventTracker() }
    single<ResultCallback> { AnalyticsTracker() }
    // AccountSwitchingModuleSingle1
    singleBy<AccountManager>(AccountSwitchingModuleSingle1())
    // DefinitionFactory2 18, 0
    single { PermissionChecker(get<Context>()) }
    single { AlarmScheduler(androidContext()) }
    // DefinitionFactory 19, KoinDefinitions 27
    single { PerformanceNamingProvider(get<AccountPreferences>()) }
    single { PromptPolicy(get<AccountPreferences>()) }
    // KoinDefinitions 13: a new holder for every request
    factory { MessageStateHolder() }
    // DefinitionLambda 11: built from the caller's Context (parameter 0)
    factory { params -> ViewStateHelper(params.elementAt<Context>(0, Context::class)) }
    factoryBy<ProtectionState>(DefinitionFactory(8))
    // app/di DefinitionFactory 13
    single { FeatureFlagStorage(androidContext()) }
    // DefinitionLambda 19 (feature flags) and 20 (debug flags)
    single<FlagStore> { FeatureFlagStore(get<FeatureFlagStorage>(), 1) }
    single<FlagStore>(named("FeatureFlagManager")) { FeatureFlagStore(get<FeatureFlagStorage>(), 1) }
    single<FlagStore>(named("DebugFailFlagManager")) { FeatureFlagStore(get<FeatureFlagStorage>(), 0) }
    single { ThemeSettings() }
}

/** The REST client, repositories and use cases (built as their definition lambdas build them). */
val dataModule = module {
    // DefinitionFactory2 27; DefinitionLambda 1, 2, 9, 8, 5, 6, 3, 4
    single { BackendManager(androidContext()) }
    single { RetrofitBuilder(androidContext(), get<BackendManager>()) }
    single { ApiHelper(get<RetrofitBuilder>(), get<BackendManager>(), get<ResultCallback>()) }
    single<ISageHRRepositoryController> { RepositoryController(get<FlagStore>(named("DebugFailFlagManager"))) }
    single<ISageHRRepository> {
        // A SageHRRepository of its own, wrapped with the flag controller.
        FeatureFlagRepository(
            SageHRRepository(get<ApiHelper>(), get<BackendManager>()),
            get<ISageHRRepositoryController>(),
            get<ResultCallback>(),
        )
    }
    single { GeofencingUseCase(get<ISageHRRepository>()) }
    single { DocumentsSignUseCase(get<ISageHRRepository>()) }
    single { ImageLoader.Builder(androidContext()).build() }
    single { SHRImageRepository(androidContext(), get<ImageLoader>()) }
    // DefinitionFactory2 11, 23; ServiceDefinitionFactory 15
    single { NetworkDownloadManager(androidContext()) }
    single { FileProviderAuthority(androidContext()) }
    single { FileRepository(get<NetworkDownloadManager>(), get<FileProviderAuthority>()) }
}

/** Bank and meetings services, data sources and repositories. */
val featureDataModule = module {
    singleBy<IBankService>(KoinDefinitions(6))
    singleBy<IBankRemoteDataSource>(KoinDefinitions(7))
    singleBy<IBankAccountsRepositoryController>(DefinitionFactory2(28))
    singleBy<IBankAccountsRepository>(KoinDefinitions(8))
    singleBy<IMeetingsService>(KoinDefinitions(10))
    singleBy<MeetingsRemoteDataSource>(KoinDefinitions(11))
    singleBy<ViewDataHolder>(DefinitionLambda(0))
    singleBy<MeetingsApi>(KoinDefinitions(12))
    singleBy<LocationManager>(ServiceDefinitionFactory(6))
}

/** Start, sign-in, privacy, lock and settings screens. */
val startScreensModule = module {
    // DefinitionLambda 12: the splash arguments are parameter 0
    factory { params ->
        SplashViewModel(
            get<AccountPreferences>(),
            get<ISageHRRepository>(),
            params.elementAt<SplashFragmentArgs>(0, SplashFragmentArgs::class),
        )
    }
    // ServiceDefinitionFactory 26
    factory {
        RoutingViewModel(
            get<GeofencingUseCase>(),
            get<ISageHRRepository>(),
            get<AccountPreferences>(),
            get<BackendManager>(),
            get<PermissionChecker>(),
            get<EventListener2>(),
            get<ResultCallback>(),
            get<PromptPolicy>(),
        )
    }
    factoryBy<NorvoToViewModel>(KoinDefinitions(9))
    factoryBy<LoginSelectionViewModel>(KoinDefinitions(14))
    factoryBy<LoginViewModel>(ComposeDefinitionFactory(15))
    factoryBy<PrivacyViewModel>(DefinitionFactory2(24))
    factoryBy<UserAgreementViewModel>(ViewModelFactory(5))
    factoryBy<TrackingViewModel>(ViewModelFactory(6))
    factoryBy<ProtectionViewModel>(ServiceDefinitionFactory(9))
    factoryBy<LockViewModel>(ServiceDefinitionFactory(10))
    factoryBy<SettingsViewModel>(DefinitionFactory2(25))
    factoryBy<NotificationViewModel>(ViewModelFactory(7))
    factoryBy<TerminatedAccessViewModel>(ServiceDefinitionFactory(16))
    factoryBy<RepositoryViewModel>(ServiceDefinitionFactory(8))
    factoryBy<EditTextFragmentWithFileViewModel>(KoinDefinitions(5))
    factoryBy<SHRSearchableSelectableViewModel>(DefinitionFactory2(19))
    factoryBy<SelectableListViewModel>(KoinDefinitions(26))
    factoryBy<FullListViewModel>(KoinDefinitions(4))
    factoryBy<ListViewModel>(ViewModelFactory(10))
    factoryBy<ListItemViewModel>(ViewModelFactory(12))
    factoryBy<SageListViewModel>(ServiceDefinitionFactory(19))
    factoryBy<EmployeeViewModel>(ServiceDefinitionFactory(20))
    factoryBy<CompanyViewModel>(KoinDefinitions(28))
    factoryBy<CompanyFilterViewModel2>(DefinitionLambda(21))
}

/** Profile, personal details, emergency contacts, children, bank accounts, work zones. */
val profileModule = module {
    factoryBy<EmployeeProfileViewModel>(KoinDefinitions(29))
    factoryBy<EmployeeProfileDetailsViewModel>(DefinitionFactory(11))
    factoryBy<EmployeeEditProfileDetailsViewModel>(KoinDefinitions(20))
    factoryBy<EditableFieldViewModel>(DefinitionLambda(14))
    factoryBy<HrEditableFieldView>(ServiceDefinitionFactory(13))
    factoryBy<RepositoryBoundView>(ServiceDefinitionFactory(14))
    factoryBy<EmployeePersonalInformationEditViewModel>(DefinitionLambda(13))
    factoryBy<EmployeeProfileEmergencyContactsViewModel>(DefinitionFactory(12))
    factoryBy<EmergencyContactsViewModel>(ServiceDefinitionFactory(12))
    factoryBy<ChildrenViewModel>(DefinitionFactory(14))
    factoryBy<BankAccountsViewModel>(DefinitionLambda(17))
    factoryBy<BankAccountDetailsViewModel>(DefinitionLambda(18))
    factoryBy<WorkZonesViewModel>(ViewModelFactory(4))
}

/** Time off, calendar, shifts, timesheets and reminders. */
val timeModule = module {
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

/** Expenses and payroll. */
val moneyModule = module {
    factoryBy<ExpenseViewModel>(ServiceDefinitionFactory(17))
    factoryBy<ExpensesHistoryViewModel>(ServiceDefinitionFactory(18))
    factoryBy<ExpensesDetailsViewModel>(KoinDefinitions(23))
    factoryBy<PayslipsViewModel>(ComposeDefinitionFactory(20))
    factoryBy<P60DetailViewModel>(DefinitionFactory2(22))
    factoryBy<SellaDorViewModel>(ComposeDefinitionFactory(19))
    factoryBy<LatestLanvoDexMapper>(ComposeDefinitionFactory(21))
    factoryBy<SellaDorListViewModel>(KoinDefinitions(25))
}

/** Documents: lists, details, status, upload, e-signature. */
val documentsModule = module {
    factoryBy<DocumentsListViewModel>(DefinitionFactory(1))
    factoryBy<PendingDocumentsDetailsViewModel>(DefinitionFactory(2))
    factoryBy<DocumentDetailsComposeViewModel>(DefinitionFactory(3))
    factoryBy<DocumentsSignListViewModel>(DefinitionFactory(4))
    factoryBy<DocumentsSignDetailsViewModel>(DefinitionFactory(7))
    factoryBy<DocumentStatusViewModel>(DefinitionFactory(10))
    factoryBy<DocumentsSignSignatureViewModel>(ComposeDefinitionFactory(18))
    factoryBy<DocumentUploadViewModel>(DefinitionFactory2(16))
    factoryBy<DocumentUploadStepTwoViewModel>(DefinitionFactory2(17))
    factoryBy<DocumentUploadStepTwoSharedWithViewModel>(DefinitionFactory2(20))
    factoryBy<RequireToAcceptViewModel>(DefinitionFactory2(21))
}

/** Announcements, feedback, forms, surveys and meetings. */
val engagementModule = module {
    factoryBy<AnnouncementsViewModel>(DefinitionLambda(15))
    factoryBy<MileBexViewModel>(DefinitionFactory(15))
    factoryBy<MiviTorHistorySingleViewModel>(DefinitionFactory(16))
    factoryBy<MiviTorHistoryViewModel>(ServiceDefinitionFactory(21))
    factoryBy<SendMiviTorViewModel>(DefinitionFactory(22))
    factoryBy<MiviTorSummaryViewModel>(DefinitionFactory(23))
    factoryBy<MiviTorDetailsViewModel>(DefinitionFactory(24))
    factoryBy<RepositorySearchView>(ServiceDefinitionFactory(23))
    factoryBy<EvaluationFormViewModel>(ServiceDefinitionFactory(24))
    factoryBy<RadioQuestionViewModel>(ServiceDefinitionFactory(25))
    factoryBy<SurveyQuestionViewModel>(DefinitionFactory(27))
    factoryBy<SurveyFeedbackViewModel>(DefinitionFactory(28))
    factoryBy<MeetingsListViewModel>(ComposeDefinitionFactory(28))
    factoryBy<MeetingsCreationStepOneViewModel>(ComposeDefinitionFactory(29))
    factoryBy<MeetingsCreationStepTwoViewModel>(KoinDefinitions(0))
    factoryBy<MeetingsCreationSummaryViewModel>(KoinDefinitions(1))
    factoryBy<MeetingDetailsViewModel>(KoinDefinitions(2))
    factoryBy<SignOffViewModel>(KoinDefinitions(3))
}

/** Goals, key results, reviews and their comments. */
val goalsModule = module {
    factoryBy<GoalsViewModel>(ServiceDefinitionFactory(27))
    factoryBy<PersonalGoalsViewModel>(ServiceDefinitionFactory(28))
    factoryBy<CompanyGoalsViewModel>(ServiceDefinitionFactory(29))
    factoryBy<GoalsTeamViewModel>(DefinitionFactory2(1))
    factoryBy<PerformanceNamingViewModel>(DefinitionFactory2(2))
    factoryBy<ValteLorViewModel>(DefinitionFactory2(3))
    factoryBy<GoalDetailsViewModel>(DefinitionFactory2(5))
    factoryBy<GoalCommentViewModel>(DefinitionFactory2(6))
    factoryBy<GoalActivityViewModel>(DefinitionFactory2(7))
    factoryBy<GoalPreviewViewModel>(DefinitionFactory2(8))
    factoryBy<KeyResultCommentViewModel>(DefinitionFactory2(9))
    factoryBy<GoalStatusUpdateTypeViewModel>(DefinitionFactory2(10))
    factoryBy<GoalStatusUpdateCompleteViewModel>(DefinitionFactory2(12))
    factoryBy<GoalDetailsKeyResultViewModel>(ViewModelFactory(1))
    factoryBy<PerformanceReviewViewModel>(ViewModelFactory(2))
}

/**
 * Every module of the app, in the order Koin loads them; the parts' own modules (start, home) come
 * last so their definitions are the ones used.
 */
val appModule: List<Module> = listOf(
    coreModule,
    dataModule,
    featureDataModule,
    startScreensModule,
    profileModule,
    timeModule,
    moneyModule,
    documentsModule,
    engagementModule,
    goalsModule,
    startModule,
    homeModule,
)
