/*
 * Fills Koin modules: an instance created with a kind from 8 to 13 is called with a module object,
 * adds that kind's definitions to it and returns Unit. Each entry passes the root value, the class
 * it provides, a qualifier (null in all but one), the definition object that builds the instance,
 * a Kind and an empty KClass list. Each view model here is declared Kind.Factory, while
 * repositories, services, storage and the other shared objects are Kind.Singleton. One order rule
 * applies: an entry is added to the module before it is handed, together with a second type, to
 * su.c_2.H.
 */
package app.tracking

import com.zenvonor.hr.accountswitching.AccountSwitchingViewModel
import alarms.AlarmsViewModel
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import androidx.compose.foundation.gestures.Orientation
import anniversaries.AnniversariesViewModel
import analytics.EventParams
import appstate.AppStateManager
import approvals.ApprovalsViewModel
import acknowledge.AcknowledgeViewModel
import assets.AssetsViewModel
import attendance.AttendanceViewModel
import bindings.FeatureDefinitions
import bindings.SignRequestsViewModel
import birthdays.BirthdaysViewModel
import cache.CacheManager
import calendarfilters.CalendarFiltersViewModel
import categories.CategoriesViewModel
import clock.ClockRepository
import coil3.ImageLoader
import com.zenvonor.hr.accountswitching.AccountSwitcherViewModel
import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.announcements.details.AnnouncementDetailsViewModel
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
import com.zenvonor.hr.attachments.repository.AttachmentsRemoteDataSource
import com.zenvonor.hr.attachments.repository.AttachmentsRepository
import com.zenvonor.hr.biometrics.BiometricsViewModel
import com.zenvonor.hr.company.CompanyViewModel
import com.zenvonor.hr.core.AppEnvironment
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileViewModel
import com.zenvonor.hr.documents.details.DocumentDetailsViewModel
import com.zenvonor.hr.documents.details.DocumentHistoryViewModel
import com.zenvonor.hr.documents.list.DocumentsListViewModel
import com.zenvonor.hr.documents.sign.details.SignDocumentDetailsViewModel
import com.zenvonor.hr.documents.sign.list.SignDocumentsListViewModel
import com.zenvonor.hr.documents.sign.signature.SignatureViewModel
import com.zenvonor.hr.documents.upload.stepone.UploadStepOneViewModel
import com.zenvonor.hr.documents.upload.steptwo.UploadStepTwoViewModel
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.SharedWithViewModel
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeDetailsEditViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeDetailsViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeJobDetailsViewModel
import app.emergencycontacts.ui.EmergencyContactsViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.PersonalInformationEditViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.PersonalInformationViewModel
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesViewModel
import com.zenvonor.hr.expenses.creation.ExpenseCreationViewModel
import com.zenvonor.hr.expenses.details.ExpenseDetailsViewModel
import com.zenvonor.hr.expenses.history.ExpenseHistoryViewModel
import com.zenvonor.hr.forms.FormsViewModel
import com.zenvonor.hr.fulllist.FullListViewModel
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import com.zenvonor.hr.goals.details.keyresults.KeyResultsViewModel
import com.zenvonor.hr.goals.statusupdate.updatecomplete.UpdateCompleteViewModel
import com.zenvonor.hr.goals.statusupdate.updatetype.UpdateTypeViewModel
import com.zenvonor.hr.location.LocationTracker
import com.zenvonor.hr.login.routing.LoginRoutingViewModel
import com.zenvonor.hr.main.MainStateHolder
import com.zenvonor.hr.main.MainViewModel
import com.zenvonor.hr.meetings.datalayer.service.IMeetingsService
import com.zenvonor.hr.meetings.feature.create.stepone.CreateMeetingStepOneViewModel
import com.zenvonor.hr.meetings.feature.create.steptwo.CreateMeetingStepTwoViewModel
import com.zenvonor.hr.meetings.feature.create.summary.CreateCybeVelViewModel
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.newcalendar.pellefen.PelleFenDetailsViewModel
import com.zenvonor.hr.newcalendar.pellefen.PelleFenViewModel
import com.zenvonor.hr.payroll.payslips.breakdown.PayslipBreakdownViewModel
import com.zenvonor.hr.payroll.payslips.list.PayslipsListViewModel
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailsViewModel
import com.zenvonor.hr.preferences.AppPreferences
import com.zenvonor.hr.privacy.PrivacyViewModel
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel
import com.zenvonor.hr.mivitor.history.single.SingleFeedbackHistoryViewModel
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import com.zenvonor.hr.settings.SettingsViewModel
import com.zenvonor.hr.shift.ShiftViewModel
import com.zenvonor.hr.timeoff.list.TimeOffListViewModel
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsViewModel
import com.zenvonor.hr.timeoff.policieslist.PoliciesListViewModel
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryViewModel
import com.zenvonor.hr.timesheets.TimesheetsViewModel
import com.zenvonor.hr.timesheets.edit.EditTimesheetViewModel
import com.zenvonor.hr.timesheets.submit.SubmitTimesheetViewModel
import com.zenvonor.hr.ui.compose.shrsearchableselectable.SearchableSelectableViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import app.goals.company.CompanyGoalsViewModel
import dashboard.DashboardViewModel
import debugflags.FailFlagManager
import debugflags.FailFlagSource
import debugflags.FailFlagStore
import dependants.DependantsViewModel
import directory.DirectoryViewModel
import feedback.FeedbackHistoryViewModel
import feedback.FeedbackRepository
import feedbackrequests.FeedbackRequestsViewModel
import filepreview.FilePreviewViewModel
import files.FileDownloader
import folders.FoldersViewModel
import geolocation.LocationSource
import app.goals4.GoalActivityViewModel
import goalcomments.GoalCommentsViewModel
import goalform.GoalFormViewModel
import app.viewmodels.GoalPreviewViewModel
import app.valtelor.handlers.ValteLorViewModel
import goalslist.GoalsListViewModel
import goalstatus.GoalStatusViewModel
import app.goals2.GoalsTeamViewModel
import holidays.HolidaysViewModel
import inbox.InboxViewModel
import io.intercom.android.sdk.Intercom
import keyresultcomments.KeyResultCommentsViewModel
import kudos.KudosViewModel
import meetinglist.MeetingListViewModel
import meetingnotes.MeetingNotesViewModel
import meetingsdata.MeetingsRemoteDataSource
import meetingsrepo.MeetingsRepository
import meetingsrepo.MeetingsRepositoryController
import more.MoreMenuViewModel
import navigation.MainStateSource
import navigation.NavigationRepository
import navigation.NavigationViewModel
import notifications.NotificationsViewModel
import objectives.ObjectivesViewModel
import onboarding.OnboardingStepViewModel
import onboarding.OnboardingViewModel
import org.koin.core.definition.Kind
import performance.PerformanceReviewDetailsViewModel
import performance.PerformanceReviewsViewModel
import prefsdata.PreferencesDataStore
import preview.PreviewViewModel
import profile.ProfileViewModel
import providers.AppDefinitions
import providers.CoreDefinitions
import providers.DetailDefinitions
import providers.FlowDefinitions
import providers.ScreenDefinitions
import providers.ServiceDefinitions
import reminders.RemindersViewModel
import reports.ReportDetailsViewModel
import reports.ReportsViewModel
import requests.RequestsViewModel
import reviewanswers.ReviewAnswersViewModel
import reviewquestions.ReviewQuestionsViewModel
import search.SearchViewModel
import session.SessionManager
import sharing.SharingViewModel
import signers.SignersViewModel
import signing.SigningDataSource
import signing.SigningRepository
import signing.SigningService
import storage.SecureStorage
import surveyanswers.SurveyAnswersViewModel
import surveys.SurveysViewModel
import tasks.TasksViewModel
import teamgoals.TeamGoalsViewModel
import teams.TeamsViewModel
import timeoffdata.TimeOffRepository
import timeoffdata.TimeOffService
import timeoffpolicy.TimeOffPolicyViewModel
import timeoffrequest.TimeOffRequestViewModel
import timesheetdata.TimesheetRepository
import timesheetdata.TimesheetService
import todo.TodoViewModel
import tracking.Tracker
import trainingdetails.TrainingDetailsViewModel
import trainings.TrainingsViewModel
import uploads.UploadManager
import whoisout.WhoIsOutViewModel
import workschedule.WorkScheduleViewModel
import kotlin.reflect.KClass

/**
 * The Koin module bodies that were merged into [SwitchFunction] (kinds 8 to 13, the same numbers
 * [app.di2.ThemeStyles] passes). Moved out so the compose callbacks left in SwitchFunction do not
 * depend on every class these modules name.
 */
class ModuleDeclarations(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Fills one Koin module. Kind.Factory entries give a fresh instance on every request, so two
     * screens never share a view model. Kind.Singleton entries are created once and shared by
     * every consumer.
     */
    private fun registerFeatureModule(o: Any?): Any {
        // The argument must be the module object. Anything else fails here with ClassCastException
        // before any entry is added.
        val module = o as rx.a_2
        // These three locals are reused by every entry below, so each line differs only in its
        // class, its definition object and whether it passes factory or single.
        val factory = Kind.Factory
        val noTypes = emptyList<KClass<*>>()
        val root = ux.a_2.e
        // Factory entries are wrapped by px.a_2 with a trailing 0, and singleton entries by px.d_2
        // with no extra argument. Keep that pairing with the Kind when adding a line.
        module.a(px.a_2(ox.a_2(root, DashboardViewModel::class, null, CoreDefinitions(12), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, InboxViewModel::class, null, FeatureDefinitions(15), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, ApprovalsViewModel::class, null, FeatureDefinitions(27), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, AttendanceViewModel::class, null, ServiceDefinitions(8), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, NotificationsViewModel::class, null, ScreenDefinitions(9), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, MoreMenuViewModel::class, null, ScreenDefinitions(14), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, OnboardingViewModel::class, null, ServiceDefinitions(9), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, BiometricsViewModel::class, null, ServiceDefinitions(10), factory, noTypes), 0))
        // Koin resolves a definition's dependencies only when an instance is requested, so a
        // factory may be declared before the singletons it uses. TimesheetsViewModel here sits
        // above the timesheet repository and service.
        module.a(px.a_2(ox.a_2(root, TimesheetsViewModel::class, null, ScreenDefinitions(16), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, BiometricsViewModel::class, null, ServiceDefinitions(11), factory, noTypes), 0))
        // From here on, repositories and services are declared with Kind.Singleton, so every view
        // model that asks for one receives the same instance.
        val single = Kind.Singleton
        // Any timesheet view model that requests TimesheetRepository or TimesheetService receives
        // the same shared instance instead of a fresh one.
        module.a(px.d_2(ox.a_2(root, TimesheetRepository::class, null, ServiceDefinitions(3), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, TimesheetService::class, null, ServiceDefinitions(4), single, noTypes)))
        // ClockRepository is a singleton, so all of its consumers share one instance and whatever
        // state it holds.
        module.a(px.d_2(ox.a_2(root, ClockRepository::class, null, ServiceDefinitions(5), single, noTypes)))
        // The edit and submit timesheet screens are factories, so leaving and reopening either
        // screen builds a new view model with fresh state.
        module.a(px.a_2(ox.a_2(root, EditTimesheetViewModel::class, null, ScreenDefinitions(17), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, SubmitTimesheetViewModel::class, null, ScreenDefinitions(18), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, WhoIsOutViewModel::class, null, ScreenDefinitions(19), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, EmployeeDetailsViewModel::class, null, ScreenDefinitions(20), factory, noTypes), 0))
        // DirectoryViewModel is built by ServiceDefinitions(12), while the profile and
        // announcement entries around it use CoreDefinitions 13 to 16. The provider class and
        // number of an entry are independent of its neighbours.
        module.a(px.a_2(ox.a_2(root, DirectoryViewModel::class, null, ServiceDefinitions(12), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, PersonalInformationViewModel::class, null, CoreDefinitions(13), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, EmployeeDetailsEditViewModel::class, null, CoreDefinitions(14), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, AnnouncementsViewModel::class, null, CoreDefinitions(15), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, AnnouncementDetailsViewModel::class, null, CoreDefinitions(16), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, BirthdaysViewModel::class, null, ServiceDefinitions(13), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, AnniversariesViewModel::class, null, ServiceDefinitions(14), factory, noTypes), 0))
        // The definition is kept in a local because it is needed twice: once to add it to the
        // module, and once to pass it to su.c_2.H with LocationSource.
        val locationFactory = px.d_2(ox.a_2(root, LocationTracker::class, null, ServiceDefinitions(6), single, noTypes))
        module.a(locationFactory)
        // Keep this after module.a(locationFactory). It is handed the definition already added to
        // the module together with LocationSource::class.
        su.c_2.H(ox.b_2(module, locationFactory), LocationSource::class)
        val mainStateFactory = px.d_2(ox.a_2(root, MainStateHolder::class, null, ServiceDefinitions(7), single, noTypes))
        module.a(mainStateFactory)
        // Same pattern as for LocationTracker. MainStateSource is passed with the MainStateHolder
        // definition that was just added.
        su.c_2.H(ox.b_2(module, mainStateFactory), MainStateSource::class)
        module.a(px.a_2(ox.a_2(root, BankAccountsViewModel::class, null, CoreDefinitions(17), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, BankAccountDetailsViewModel::class, null, CoreDefinitions(18), factory, noTypes), 0))
        // Same pattern as LocationTracker: the FailFlagManager definition is stored, added, then
        // passed with FailFlagSource.
        val failFlagFactory = px.d_2(ox.a_2(root, FailFlagManager::class, null, CoreDefinitions(19), single, noTypes))
        module.a(failFlagFactory)
        su.c_2.H(ox.b_2(module, failFlagFactory), FailFlagSource::class)
        // The second FailFlagManager gets debugQualifier where every other definition passes null,
        // so Koin keeps it apart from the unqualified FailFlagManager above. A plain type lookup
        // still resolves the unqualified one.
        val debugQualifier = tx.b_2("DebugFailFlagManager")
        // This definition is built by CoreDefinitions(20) instead of 19. Being a separate
        // singleton definition, it yields its own instance, distinct from the unqualified
        // manager's.
        val debugFailFlagFactory = px.d_2(ox.a_2(root, FailFlagManager::class, debugQualifier, CoreDefinitions(20), single, noTypes))
        module.a(debugFailFlagFactory)
        // Both FailFlagManager definitions are passed with FailFlagSource, so two definitions end
        // up tied to that type.
        su.c_2.H(ox.b_2(module, debugFailFlagFactory), FailFlagSource::class)
        // One FailFlagStore instance is shared by all of its consumers.
        module.a(px.d_2(ox.a_2(root, FailFlagStore::class, null, FeatureDefinitions(13), single, noTypes)))
        // The signing repository, service and data source are singletons, so signing screens share
        // one of each, while SignatureViewModel below is built fresh per request.
        module.a(px.d_2(ox.a_2(root, SigningRepository::class, null, FeatureDefinitions(14), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, SigningService::class, null, FeatureDefinitions(16), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, SigningDataSource::class, null, FeatureDefinitions(17), single, noTypes)))
        module.a(px.a_2(ox.a_2(root, SignatureViewModel::class, null, FeatureDefinitions(18), factory, noTypes), 0))
        // FilePreviewViewModel and PayslipsListViewModel are per-request factories from
        // FeatureDefinitions 19 and 20.
        module.a(px.a_2(ox.a_2(root, FilePreviewViewModel::class, null, FeatureDefinitions(19), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, PayslipsListViewModel::class, null, FeatureDefinitions(20), factory, noTypes), 0))
        // The time off repository and service are singletons. The time off summary, list and
        // request view models that follow are factories, so each screen has its own state over the
        // shared data layer.
        module.a(px.d_2(ox.a_2(root, TimeOffRepository::class, null, FeatureDefinitions(21), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, TimeOffService::class, null, FeatureDefinitions(22), single, noTypes)))
        // The FeatureDefinitions numbers do not follow declaration order. Number 23 is used by
        // RequestsViewModel in kind 8, and 27 by ApprovalsViewModel above.
        module.a(px.a_2(ox.a_2(root, TimeOffSummaryViewModel::class, null, FeatureDefinitions(24), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, TimeOffListViewModel::class, null, FeatureDefinitions(25), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, TimeOffRequestViewModel::class, null, FeatureDefinitions(26), factory, noTypes), 0))
        // Meeting screens follow: the list and the first creation step use FeatureDefinitions,
        // while the later steps, details and notes use ScreenDefinitions 0 to 3.
        module.a(px.a_2(ox.a_2(root, MeetingListViewModel::class, null, FeatureDefinitions(28), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, CreateMeetingStepOneViewModel::class, null, FeatureDefinitions(29), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, CreateMeetingStepTwoViewModel::class, null, ScreenDefinitions(0), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, CreateCybeVelViewModel::class, null, ScreenDefinitions(1), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, MeetingDetailsViewModel::class, null, ScreenDefinitions(2), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, MeetingNotesViewModel::class, null, ScreenDefinitions(3), factory, noTypes), 0))
        // EditTextWithFileViewModel is a factory from ScreenDefinitions(5), like the other view
        // models.
        module.a(px.a_2(ox.a_2(root, EditTextWithFileViewModel::class, null, ScreenDefinitions(5), factory, noTypes), 0))
        // The bank service, remote data source and repository are singletons here. The matching
        // IBankAccountsRepositoryController is a singleton declared in kind 12 instead.
        module.a(px.d_2(ox.a_2(root, IBankService::class, null, ScreenDefinitions(6), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, IBankRemoteDataSource::class, null, ScreenDefinitions(7), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, IBankAccountsRepository::class, null, ScreenDefinitions(8), single, noTypes)))
        // The meetings service, remote data source and repository are singletons.
        // MeetingsRepositoryController is declared in kind 12.
        module.a(px.d_2(ox.a_2(root, IMeetingsService::class, null, ScreenDefinitions(10), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, MeetingsRemoteDataSource::class, null, ScreenDefinitions(11), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, MeetingsRepository::class, null, ScreenDefinitions(12), single, noTypes)))
        // NavigationRepository is a singleton here, while NavigationViewModel is a factory
        // declared in kind 8.
        module.a(px.d_2(ox.a_2(root, NavigationRepository::class, null, ScreenDefinitions(13), single, noTypes)))
        // Every branch of invoke returns Unit after filling its module, so the caller gets the
        // same result from each kind.
        return Unit
    }

    /**
     * Every entry is Kind.Singleton. One BackendManager, RetrofitBuilder, ApiHelper,
     * SessionManager and one of each repository controller serve the whole app.
     */
    private fun registerCoreModule(o: Any?): Any {
        // Same cast as in registerFeatureModule: a non-module argument throws before any entry is
        // added.
        val module = o as rx.a_2
        val single = Kind.Singleton
        val noTypes = emptyList<KClass<*>>()
        val root = ux.a_2.e
        // BackendManager is built by AppDefinitions(27), and IBankAccountsRepositoryController
        // below by AppDefinitions(28). The other core entries use CoreDefinitions.
        module.a(px.d_2(ox.a_2(root, BackendManager::class, null, AppDefinitions(27), single, noTypes)))
        // Building Retrofit and the API helper once means all of their consumers share one
        // configured client.
        module.a(px.d_2(ox.a_2(root, RetrofitBuilder::class, null, CoreDefinitions(1), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, ApiHelper::class, null, CoreDefinitions(2), single, noTypes)))
        // A single Coil ImageLoader is shared, so its memory cache serves every image request made
        // through the injected loader.
        module.a(px.d_2(ox.a_2(root, ImageLoader::class, null, CoreDefinitions(3), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, AppEnvironment::class, null, CoreDefinitions(4), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, GeofencingUseCase::class, null, CoreDefinitions(5), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, DocumentsSignUseCase::class, null, CoreDefinitions(6), single, noTypes)))
        // One SessionManager means every consumer sees the same session state.
        module.a(px.d_2(ox.a_2(root, SessionManager::class, null, CoreDefinitions(7), single, noTypes)))
        // The repository and its controller are two separate definitions with their own builders,
        // CoreDefinitions(8) and CoreDefinitions(9).
        module.a(px.d_2(ox.a_2(root, ISageHRRepository::class, null, CoreDefinitions(8), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, ISageHRRepositoryController::class, null, CoreDefinitions(9), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, IBankAccountsRepositoryController::class, null, AppDefinitions(28), single, noTypes)))
        // The meetings controller is built by CoreDefinitions(0). Its repository, service and data
        // source come from kind 9.
        module.a(px.d_2(ox.a_2(root, MeetingsRepositoryController::class, null, CoreDefinitions(0), single, noTypes)))
        return Unit
    }

    /**
     * caseIndex is fixed when the instance is created, so each instance fills exactly one kind of
     * module. Kinds 9 and 12 delegate to the private functions above, and 8, 10, 11 and 13 are
     * written inline.
     */
    override fun invoke(o: Any?): Any? {
        // Any other caseIndex throws IllegalArgumentException without touching the module. For
        // example, ModuleDeclarations(7) throws "no module body for kind 7".
        when (caseIndex) {
            // Kind 8 holds the largest set of screen view models, plus a few shared objects
            // declared first.
            8 -> {
                // Same cast as in the other bodies, so a wrong argument throws ClassCastException
                // before any entry is added.
                val module = o as rx.a_2
                // Mixes singletons for shared data objects with factories for screen view models.
                // The two kinds behave as described on registerFeatureModule.
                val single = Kind.Singleton
                val noTypes = emptyList<KClass<*>>()
                val root = ux.a_2.e
                // One Tracker is shared by every consumer, and FeedbackRepository on the next line
                // is likewise shared.
                module.a(px.d_2(ox.a_2(root, Tracker::class, null, CoreDefinitions(10), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, FeedbackRepository::class, null, ScreenDefinitions(27), single, noTypes)))
                val factory = Kind.Factory
                module.a(px.a_2(ox.a_2(root, OnboardingStepViewModel::class, null, DetailDefinitions(8), factory, noTypes), 0))
                // FileDownloader, CacheManager, AttachmentsRepository, UploadManager and
                // AttachmentsRemoteDataSource are singletons, so downloads, caching and uploads
                // each go through one instance.
                module.a(px.d_2(ox.a_2(root, FileDownloader::class, null, DetailDefinitions(19), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, CacheManager::class, null, AppDefinitions(0), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, AttachmentsRepository::class, null, AppDefinitions(11), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, UploadManager::class, null, AppDefinitions(23), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, AttachmentsRemoteDataSource::class, null, ServiceDefinitions(15), single, noTypes)))
                // From here to the end of kind 8, every entry is a Kind.Factory view model.
                module.a(px.a_2(ox.a_2(root, LoginRoutingViewModel::class, null, ServiceDefinitions(26), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, PrivacyViewModel::class, null, AppDefinitions(24), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, UserAgreementViewModel::class, null, FlowDefinitions(5), factory, noTypes), 0))
                // LaunchViewModel is not imported, so it resolves to a class of this same package,
                // app.tracking.
                module.a(px.a_2(ox.a_2(root, LaunchViewModel::class, null, FlowDefinitions(6), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, ProfileViewModel::class, null, FlowDefinitions(7), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, SettingsViewModel::class, null, AppDefinitions(25), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, MainViewModel::class, null, AppDefinitions(26), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, NavigationViewModel::class, null, FlowDefinitions(8), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, WorkScheduleViewModel::class, null, FlowDefinitions(9), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, TeamsViewModel::class, null, FlowDefinitions(10), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, TasksViewModel::class, null, CoreDefinitions(21), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, ReportsViewModel::class, null, FlowDefinitions(11), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, RequestsViewModel::class, null, FeatureDefinitions(23), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, SearchViewModel::class, null, FlowDefinitions(12), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, FullListViewModel::class, null, ScreenDefinitions(4), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, HolidaysViewModel::class, null, ServiceDefinitions(16), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, PayslipBreakdownViewModel::class, null, ScreenDefinitions(15), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, TimeOffMainDetailsViewModel::class, null, ScreenDefinitions(21), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, TimeOffPolicyViewModel::class, null, ScreenDefinitions(22), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, ExpenseCreationViewModel::class, null, ServiceDefinitions(17), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, ExpenseDetailsViewModel::class, null, ScreenDefinitions(23), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, PoliciesListViewModel::class, null, ScreenDefinitions(24), factory, noTypes), 0))
                // From this line to the end of kind 8, entries pass su.f_2.k() where the lines
                // above pass root, build a new emptyList() per entry, and call px.a_2 without the
                // trailing 0.
                module.a(px.a_2(ox.a_2(su.f_2.k(), ExpenseHistoryViewModel::class, null, ServiceDefinitions(18), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), CategoriesViewModel::class, null, ScreenDefinitions(25), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), TodoViewModel::class, null, ScreenDefinitions(26), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), CompanyViewModel::class, null, ScreenDefinitions(28), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), EmployeeProfileViewModel::class, null, ScreenDefinitions(29), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), FoldersViewModel::class, null, DetailDefinitions(0), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), DocumentsListViewModel::class, null, DetailDefinitions(1), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), DocumentDetailsViewModel::class, null, DetailDefinitions(2), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), DocumentHistoryViewModel::class, null, DetailDefinitions(3), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SignDocumentsListViewModel::class, null, DetailDefinitions(4), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SignRequestsViewModel::class, null, DetailDefinitions(5), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SharingViewModel::class, null, ServiceDefinitions(19), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SignDocumentsListViewModel::class, null, DetailDefinitions(6), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SignDocumentDetailsViewModel::class, null, DetailDefinitions(7), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), AcknowledgeViewModel::class, null, DetailDefinitions(9), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), PreviewViewModel::class, null, DetailDefinitions(10), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), AssetsViewModel::class, null, ServiceDefinitions(20), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), EmployeeJobDetailsViewModel::class, null, DetailDefinitions(11), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), EmergencyContactsViewModel::class, null, DetailDefinitions(12), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), PersonalInformationEditViewModel::class, null, DetailDefinitions(13), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), DependantsViewModel::class, null, DetailDefinitions(14), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), KudosViewModel::class, null, ServiceDefinitions(21), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), FeedbackHistoryViewModel::class, null, DetailDefinitions(15), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SingleFeedbackHistoryViewModel::class, null, DetailDefinitions(16), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), FeedbackRequestsViewModel::class, null, ServiceDefinitions(22), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), NewCalendarViewModel::class, null, DetailDefinitions(17), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), CalendarFiltersViewModel::class, null, DetailDefinitions(18), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), PelleFenViewModel::class, null, DetailDefinitions(20), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), PelleFenDetailsViewModel::class, null, DetailDefinitions(21), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SurveysViewModel::class, null, DetailDefinitions(22), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SurveyAnswersViewModel::class, null, ServiceDefinitions(23), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), MiviTorSummaryViewModel::class, null, DetailDefinitions(23), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), MiviTorDetailsViewModel::class, null, DetailDefinitions(24), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), ReportDetailsViewModel::class, null, DetailDefinitions(25), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), ShiftViewModel::class, null, DetailDefinitions(26), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), FormsViewModel::class, null, DetailDefinitions(27), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), PerformanceReviewsViewModel::class, null, DetailDefinitions(28), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), PerformanceReviewDetailsViewModel::class, null, DetailDefinitions(29), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), ReviewQuestionsViewModel::class, null, ServiceDefinitions(24), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), ReviewAnswersViewModel::class, null, ServiceDefinitions(25), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), ObjectivesViewModel::class, null, ServiceDefinitions(27), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), GoalsListViewModel::class, null, ServiceDefinitions(28), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), TeamGoalsViewModel::class, null, AppDefinitions(1), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), GoalFormViewModel::class, null, ServiceDefinitions(29), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), TrainingsViewModel::class, null, FlowDefinitions(0), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), TrainingDetailsViewModel::class, null, AppDefinitions(2), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), ValteLorViewModel::class, null, AppDefinitions(3), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), GoalCommentsViewModel::class, null, AppDefinitions(4), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), GoalDetailsViewModel::class, null, AppDefinitions(5), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), KeyResultsViewModel::class, null, FlowDefinitions(1), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), GoalActivityViewModel::class, null, FlowDefinitions(2), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), GoalPreviewViewModel::class, null, AppDefinitions(6), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), KeyResultCommentsViewModel::class, null, AppDefinitions(7), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), CompanyGoalsViewModel::class, null, AppDefinitions(8), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), GoalsTeamViewModel::class, null, AppDefinitions(9), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), UpdateTypeViewModel::class, null, AppDefinitions(10), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), UpdateCompleteViewModel::class, null, AppDefinitions(12), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), GoalStatusViewModel::class, null, AppDefinitions(13), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), AccountSwitcherViewModel::class, null, FlowDefinitions(3), factory, emptyList())))
                // AlarmsViewModel and RemindersViewModel are factories from AppDefinitions 14 and
                // 15.
                module.a(px.a_2(ox.a_2(su.f_2.k(), AlarmsViewModel::class, null, AppDefinitions(14), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), RemindersViewModel::class, null, AppDefinitions(15), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), WorkZonesViewModel::class, null, FlowDefinitions(4), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), UploadStepOneViewModel::class, null, AppDefinitions(16), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), UploadStepTwoViewModel::class, null, AppDefinitions(17), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SearchableSelectableViewModel::class, null, AppDefinitions(19), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SharedWithViewModel::class, null, AppDefinitions(20), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), SignersViewModel::class, null, AppDefinitions(21), factory, emptyList())))
                module.a(px.a_2(ox.a_2(su.f_2.k(), P60DetailsViewModel::class, null, AppDefinitions(22), factory, emptyList())))
                return Unit
            }
            // Kind 9 is the feature module: view models, with the timesheet, signing, time off,
            // bank and meetings data layers.
            9 -> return registerFeatureModule(o)
            10 -> {
                val module = o as rx.a_2
                // Kind 10 declares only AppStateManager, as a singleton, so the whole app shares
                // one instance.
                module.a(px.d_2(ox.a_2(ux.a_2.e, AppStateManager::class, null, ServiceDefinitions(0), Kind.Singleton, emptyList())))
                return Unit
            }
            11 -> {
                val module = o as rx.a_2
                // Kind 11 declares only ViewStateHelper, as a singleton, so each consumer that
                // requests one gets the same instance.
                module.a(px.d_2(ox.a_2(ux.a_2.e, ViewStateHelper::class, null, CoreDefinitions(11), Kind.Singleton, emptyList())))
                return Unit
            }
            // Kind 12 is the core module of networking, session and repository controller
            // singletons.
            12 -> return registerCoreModule(o)
            13 -> {
                val module = o as rx.a_2
                // These locals serve only the four storage entries below, and each of those
                // entries is a singleton.
                val single = Kind.Singleton
                val noTypes = emptyList<KClass<*>>()
                val root = ux.a_2.e
                // Storage and preference objects are singletons, so all readers and writers go
                // through one instance of each.
                module.a(px.d_2(ox.a_2(root, SecureStorage::class, null, ServiceDefinitions(1), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, PreferencesDataStore::class, null, AppDefinitions(18), single, noTypes)))
                // SharedPreferences is provided by AppDefinitions(29) as one instance, so injected
                // readers and writers share it.
                module.a(px.d_2(ox.a_2(root, SharedPreferences::class, null, AppDefinitions(29), single, noTypes)))
                // AppPreferences is a singleton from ServiceDefinitions(2), alongside the data
                // store and secure storage above.
                module.a(px.d_2(ox.a_2(root, AppPreferences::class, null, ServiceDefinitions(2), single, noTypes)))
                return Unit
            }
            else -> throw IllegalArgumentException("no module body for kind $caseIndex")
        }
    }
}
