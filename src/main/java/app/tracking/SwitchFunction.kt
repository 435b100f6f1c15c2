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
import com.zenvonor.hr.api.service.BackendURL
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
 * Single-argument function whose behaviour is selected by [caseIndex]: Koin module bodies,
 * Compose saver restorers, text editing commands and small callbacks.
 */
class SwitchFunction(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Fills one Koin module. Kind.Factory entries give a fresh instance on every request, so two
     * screens never share a view model. Kind.Singleton entries are created once and shared by
     * every consumer.
     */
    private fun registerFeatureModule(o: Any?): Any {
        val module = o as rx.a_2
        val factory = Kind.Factory
        val noTypes = emptyList<KClass<*>>()
        val root = ux.a_2.e
        module.a(px.a_2(ox.a_2(root, DashboardViewModel::class, null, CoreDefinitions(12), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, InboxViewModel::class, null, FeatureDefinitions(15), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, ApprovalsViewModel::class, null, FeatureDefinitions(27), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, AttendanceViewModel::class, null, ServiceDefinitions(8), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, NotificationsViewModel::class, null, ScreenDefinitions(9), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, MoreMenuViewModel::class, null, ScreenDefinitions(14), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, OnboardingViewModel::class, null, ServiceDefinitions(9), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, BiometricsViewModel::class, null, ServiceDefinitions(10), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, TimesheetsViewModel::class, null, ScreenDefinitions(16), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, BiometricsViewModel::class, null, ServiceDefinitions(11), factory, noTypes), 0))
        // From here on, repositories and services are declared with Kind.Singleton, so every view
        // model that asks for one receives the same instance.
        val single = Kind.Singleton
        module.a(px.d_2(ox.a_2(root, TimesheetRepository::class, null, ServiceDefinitions(3), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, TimesheetService::class, null, ServiceDefinitions(4), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, ClockRepository::class, null, ServiceDefinitions(5), single, noTypes)))
        module.a(px.a_2(ox.a_2(root, EditTimesheetViewModel::class, null, ScreenDefinitions(17), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, SubmitTimesheetViewModel::class, null, ScreenDefinitions(18), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, WhoIsOutViewModel::class, null, ScreenDefinitions(19), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, EmployeeDetailsViewModel::class, null, ScreenDefinitions(20), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, DirectoryViewModel::class, null, ServiceDefinitions(12), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, PersonalInformationViewModel::class, null, CoreDefinitions(13), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, EmployeeDetailsEditViewModel::class, null, CoreDefinitions(14), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, AnnouncementsViewModel::class, null, CoreDefinitions(15), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, AnnouncementDetailsViewModel::class, null, CoreDefinitions(16), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, BirthdaysViewModel::class, null, ServiceDefinitions(13), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, AnniversariesViewModel::class, null, ServiceDefinitions(14), factory, noTypes), 0))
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
        val failFlagFactory = px.d_2(ox.a_2(root, FailFlagManager::class, null, CoreDefinitions(19), single, noTypes))
        module.a(failFlagFactory)
        su.c_2.H(ox.b_2(module, failFlagFactory), FailFlagSource::class)
        // The second FailFlagManager gets debugQualifier where every other definition passes null,
        // so Koin keeps it apart from the unqualified FailFlagManager above. A plain type lookup
        // still resolves the unqualified one.
        val debugQualifier = tx.b_2("DebugFailFlagManager")
        val debugFailFlagFactory = px.d_2(ox.a_2(root, FailFlagManager::class, debugQualifier, CoreDefinitions(20), single, noTypes))
        module.a(debugFailFlagFactory)
        su.c_2.H(ox.b_2(module, debugFailFlagFactory), FailFlagSource::class)
        module.a(px.d_2(ox.a_2(root, FailFlagStore::class, null, FeatureDefinitions(13), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, SigningRepository::class, null, FeatureDefinitions(14), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, SigningService::class, null, FeatureDefinitions(16), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, SigningDataSource::class, null, FeatureDefinitions(17), single, noTypes)))
        module.a(px.a_2(ox.a_2(root, SignatureViewModel::class, null, FeatureDefinitions(18), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, FilePreviewViewModel::class, null, FeatureDefinitions(19), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, PayslipsListViewModel::class, null, FeatureDefinitions(20), factory, noTypes), 0))
        module.a(px.d_2(ox.a_2(root, TimeOffRepository::class, null, FeatureDefinitions(21), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, TimeOffService::class, null, FeatureDefinitions(22), single, noTypes)))
        module.a(px.a_2(ox.a_2(root, TimeOffSummaryViewModel::class, null, FeatureDefinitions(24), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, TimeOffListViewModel::class, null, FeatureDefinitions(25), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, TimeOffRequestViewModel::class, null, FeatureDefinitions(26), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, MeetingListViewModel::class, null, FeatureDefinitions(28), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, CreateMeetingStepOneViewModel::class, null, FeatureDefinitions(29), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, CreateMeetingStepTwoViewModel::class, null, ScreenDefinitions(0), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, CreateCybeVelViewModel::class, null, ScreenDefinitions(1), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, MeetingDetailsViewModel::class, null, ScreenDefinitions(2), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, MeetingNotesViewModel::class, null, ScreenDefinitions(3), factory, noTypes), 0))
        module.a(px.a_2(ox.a_2(root, EditTextWithFileViewModel::class, null, ScreenDefinitions(5), factory, noTypes), 0))
        module.a(px.d_2(ox.a_2(root, IBankService::class, null, ScreenDefinitions(6), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, IBankRemoteDataSource::class, null, ScreenDefinitions(7), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, IBankAccountsRepository::class, null, ScreenDefinitions(8), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, IMeetingsService::class, null, ScreenDefinitions(10), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, MeetingsRemoteDataSource::class, null, ScreenDefinitions(11), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, MeetingsRepository::class, null, ScreenDefinitions(12), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, NavigationRepository::class, null, ScreenDefinitions(13), single, noTypes)))
        return Unit
    }

    /**
     * Every entry is Kind.Singleton. One BackendManager, RetrofitBuilder, ApiHelper,
     * SessionManager and one of each repository controller serve the whole app.
     */
    private fun registerCoreModule(o: Any?): Any {
        val module = o as rx.a_2
        val single = Kind.Singleton
        val noTypes = emptyList<KClass<*>>()
        val root = ux.a_2.e
        module.a(px.d_2(ox.a_2(root, BackendManager::class, null, AppDefinitions(27), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, RetrofitBuilder::class, null, CoreDefinitions(1), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, ApiHelper::class, null, CoreDefinitions(2), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, ImageLoader::class, null, CoreDefinitions(3), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, AppEnvironment::class, null, CoreDefinitions(4), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, GeofencingUseCase::class, null, CoreDefinitions(5), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, DocumentsSignUseCase::class, null, CoreDefinitions(6), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, SessionManager::class, null, CoreDefinitions(7), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, ISageHRRepository::class, null, CoreDefinitions(8), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, ISageHRRepositoryController::class, null, CoreDefinitions(9), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, IBankAccountsRepositoryController::class, null, AppDefinitions(28), single, noTypes)))
        module.a(px.d_2(ox.a_2(root, MeetingsRepositoryController::class, null, CoreDefinitions(0), single, noTypes)))
        return Unit
    }

    private fun previousCodePointDeleteCommand(o: Any?): Any? {
        val selection = o as c1.g0_2
        val text = selection.g.b
        // Only the low 32 bits of f are kept and read as an Int cursor position, and the high half
        // is dropped. For f = 0x0000000700000003 the cursor is 3. Every text command in this class
        // derives its position the same way.
        val cursor = (selection.f and 0xffffffffL).toInt()
        var offsetByCodePoints: Int
        // At position 0 there is nothing before the cursor, so -1 is used and the command yields
        // null.
        if (cursor > 0) {
            val emojiSupport = s0.g0_2.o()
            // When s0.g0_2.o() gives null, the step back is done by Character.offsetByCodePoints,
            // which treats a surrogate pair as one code point. With "a" followed by a pair and the
            // cursor at 3, it returns 1, not 2.
            if (emojiSupport == null) {
                offsetByCodePoints = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
            } else {
                offsetByCodePoints = emojiSupport.b(cursor - 1, text)
                // A negative answer from emojiSupport.b counts as no result, and the plain
                // code-point step is used instead.
                if (offsetByCodePoints < 0) {
                    offsetByCodePoints = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                }
            }
        } else {
            offsetByCodePoints = -1
        }
        // -1 means no earlier boundary was found, and null tells the caller there is no command to
        // run.
        if (offsetByCodePoints == -1) {
            return null
        }
        // The first argument is the distance from the boundary back to the cursor. Cursor 3 and
        // boundary 1 give o3.c_2(2, 0).
        return o3.c_2((selection.f and 0xffffffffL).toInt() - offsetByCodePoints, 0)
    }

    private fun forwardDeleteCommand(o: Any?): Any? {
        val selection = o as c1.g0_2
        // d() may return null, and then no command is produced. With cursor 4 and d() = 9 the
        // result is o3.c_2(0, 5).
        val number: Number? = selection.d()
        if (number != null) {
            val intValue = number.toInt()
            return o3.c_2(0, intValue - (selection.f and 0xffffffffL).toInt())
        }
        return null
    }

    private fun backwardDeleteCommand(o: Any?): Any? {
        val selection = o as c1.g0_2
        // With cursor 9 and c() = 4 the result is o3.c_2(5, 0). A null from c() yields null.
        val number: Number? = selection.c()
        if (number != null) {
            val intValue = number.toInt()
            return o3.c_2((selection.f and 0xffffffffL).toInt() - intValue, 0)
        }
        return null
    }

    private fun forwardDeleteToLimitCommand(o: Any?): Any? {
        val selection = o as c1.g0_2
        // Same shape as forwardDeleteCommand but reads b(). Cursor 2 and b() = 10 give o3.c_2(0,
        // 8), and a null from b() yields null.
        val number: Number? = selection.b()
        if (number != null) {
            val intValue = number.toInt()
            return o3.c_2(0, intValue - (selection.f and 0xffffffffL).toInt())
        }
        return null
    }

    private fun restoreScrollerPosition(o: Any?): Any {
        val list = o as List<*>
        // The saved list is read by position. Index 0 is the Float value and index 1 is a Boolean
        // where true means Vertical. Any other type in those slots throws ClassCastException. For
        // [120.5f, false] the result is built from Orientation.Horizontal and 120.5.
        val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
        val floatValue = list[0] as Float
        return s0.w0_2(orientation, floatValue)
    }

    private fun linkStyleRanges(o: Any?): Any {
        val range = o as j3.e_2
        val item = range.a
        if (item is j3.m_2) {
            val styles = item.b()
            // A second range is emitted only when at least one of a, b, c or d is set. Otherwise
            // the range is returned alone in a one-element list.
            if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                val linkStyles = (range.a as j3.m_2).b()
                // When linkStyles is null or has no a, a default-built j3.g0_2 is used, so the
                // added range always carries a style.
                val style = linkStyles?.a
                    ?: j3.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                // The added range reuses b and c of the original, so both entries cover the same
                // span. The original always stays first in the list.
                return listOf(range, j3.e_2(style, range.b, range.c))
            }
        }
        return listOf(range)
    }

    private fun markSemantics(o: Any?): Any {
        val receiver = o as h3.u
        // The value is Unit, so only the presence of the property carries meaning. Case 7 does the
        // same with a different property.
        receiver.b(androidx.compose.ui.semantics.d_2.A, Unit)
        return Unit
    }

    private fun unwrapContext(o: Any?): Any? {
        val context = o as Context
        if (context is ContextWrapper) {
            // Unwraps one level only. An Activity is a ContextWrapper and yields its base context,
            // while a context that is not a wrapper yields null. A wrapper around another wrapper
            // yields the inner wrapper, not the innermost context.
            return context.baseContext
        }
        return null
    }

    override fun invoke(o: Any?): Any? {
        // caseIndex is fixed at construction, so a given instance always runs the same branch on
        // every call.
        when (caseIndex) {
            0 -> {
                h3.t_2.a(o as h3.u)
                return Unit
            }
            1 -> {
                val list = o as List<*>
                val page = list[0] as Int
                val offset = list[1] as Float
                // Index 0 must be an Int and index 1 a Float, otherwise the casts throw
                // ClassCastException. The whole list is passed on as well.
                return o0.b_2(page, offset, b9.e0_2(list, 4))
            }
            2 -> {
                val list = o as List<Any?>
                val first = list[0]
                val textSaver = j3.d0_2.a
                // Entry 0 restores through j3.d0_2.a and entry 1 through j3.d0_2.p. false and null
                // both count as nothing saved and leave the value null.
                val text: j3.g_2? = if (first == false || first == null) {
                    null
                } else {
                    (textSaver.c as Function1<Any?, Any?>).invoke(first) as j3.g_2
                }
                val second = list[1]
                val rangeSaver = j3.d0_2.p
                val range: j3.o0_2? = if (second == false || second == null) {
                    null
                } else {
                    (rangeSaver.c as Function1<Any?, Any?>).invoke(second) as j3.o0_2
                }
                // Both list entries must have restored to non-null values. A null or false in
                // either slot leaves text or range null, and !! then throws NullPointerException
                // here. Only field a of the restored range is passed on.
                return o3.t_2(text!!, range!!.a, null)
            }
            3 -> {
                // The anonymous login is made before the messenger is opened, so the messenger has
                // a user to attach to. Keep the two calls in this order.
                Intercom.client().loginUnidentifiedUser()
                Intercom.client().displayMessenger()
                return Unit
            }
            4 -> return (o as BackendURL).domain.baseUrl
            5 -> {
                val params = o as EventParams
                // Reports a failed attempt with the fixed reason "no_method_enable". These key and
                // value strings are exactly what the analytics event carries.
                params.add("result", "failure")
                params.add("reason", "no_method_enable")
                return Unit
            }
            6 -> return yx.a_2.a(o as KClass<*>)
            7 -> {
                (o as h3.u).b(androidx.compose.ui.semantics.d_2.e, Unit)
                return Unit
            }
            8 -> {
                val module = o as rx.a_2
                // Mixes singletons for shared data objects with factories for screen view models.
                // The two kinds behave as described on registerFeatureModule.
                val single = Kind.Singleton
                val noTypes = emptyList<KClass<*>>()
                val root = ux.a_2.e
                module.a(px.d_2(ox.a_2(root, Tracker::class, null, CoreDefinitions(10), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, FeedbackRepository::class, null, ScreenDefinitions(27), single, noTypes)))
                val factory = Kind.Factory
                module.a(px.a_2(ox.a_2(root, OnboardingStepViewModel::class, null, DetailDefinitions(8), factory, noTypes), 0))
                module.a(px.d_2(ox.a_2(root, FileDownloader::class, null, DetailDefinitions(19), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, CacheManager::class, null, AppDefinitions(0), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, AttachmentsRepository::class, null, AppDefinitions(11), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, UploadManager::class, null, AppDefinitions(23), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, AttachmentsRemoteDataSource::class, null, ServiceDefinitions(15), single, noTypes)))
                module.a(px.a_2(ox.a_2(root, LoginRoutingViewModel::class, null, ServiceDefinitions(26), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, PrivacyViewModel::class, null, AppDefinitions(24), factory, noTypes), 0))
                module.a(px.a_2(ox.a_2(root, UserAgreementViewModel::class, null, FlowDefinitions(5), factory, noTypes), 0))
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
            9 -> return registerFeatureModule(o)
            10 -> {
                val module = o as rx.a_2
                module.a(px.d_2(ox.a_2(ux.a_2.e, AppStateManager::class, null, ServiceDefinitions(0), Kind.Singleton, emptyList())))
                return Unit
            }
            11 -> {
                val module = o as rx.a_2
                module.a(px.d_2(ox.a_2(ux.a_2.e, ViewStateHelper::class, null, CoreDefinitions(11), Kind.Singleton, emptyList())))
                return Unit
            }
            12 -> return registerCoreModule(o)
            13 -> {
                val module = o as rx.a_2
                val single = Kind.Singleton
                val noTypes = emptyList<KClass<*>>()
                val root = ux.a_2.e
                // Storage and preference objects are singletons, so all readers and writers go
                // through one instance of each.
                module.a(px.d_2(ox.a_2(root, SecureStorage::class, null, ServiceDefinitions(1), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, PreferencesDataStore::class, null, AppDefinitions(18), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, SharedPreferences::class, null, AppDefinitions(29), single, noTypes)))
                module.a(px.d_2(ox.a_2(root, AppPreferences::class, null, ServiceDefinitions(2), single, noTypes)))
                return Unit
            }
            // Cases 14 to 18 do nothing and return Unit, so a caller always gets a non-null result
            // from them.
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            19 -> return previousCodePointDeleteCommand(o)
            20 -> {
                val selection = o as c1.g0_2
                val text = selection.g.b
                // -1 means no following boundary was found from the cursor, and the command is
                // then null. Cursor 3 and boundary 5 give o3.c_2(0, 2).
                val followingBreak = s0.g0_2.k((selection.f and 0xffffffffL).toInt(), text)
                if (followingBreak != -1) {
                    return o3.c_2(0, followingBreak - (selection.f and 0xffffffffL).toInt())
                }
                return null
            }
            21 -> {
                val selection = o as c1.g0_2
                // e() supplies the earlier position. Cursor 6 and e() = 2 give o3.c_2(4, 0), and a
                // null yields null.
                val number: Number? = selection.e()
                if (number != null) {
                    val intValue = number.toInt()
                    return o3.c_2((selection.f and 0xffffffffL).toInt() - intValue, 0)
                }
                return null
            }
            22 -> return forwardDeleteCommand(o)
            23 -> return backwardDeleteCommand(o)
            24 -> return forwardDeleteToLimitCommand(o)
            25 -> return restoreScrollerPosition(o)
            26 -> return linkStyleRanges(o)
            27 -> return markSemantics(o)
            28 -> return unwrapContext(o)
            else -> {
                // Any caseIndex not matched above, including negatives and values above 28, lands
                // here and behaves exactly like case 28.
                val context = o as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
        }
    }
}
