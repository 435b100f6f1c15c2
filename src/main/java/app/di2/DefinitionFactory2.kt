/*
 * Builds objects for Koin on request, choosing what to build by the integer passed to
 * DefinitionFactory2. invoke takes a Koin Scope and the ParametersHolder given at injection time.
 * Screen arguments and view-state helpers are read by position from the parameters, and shared
 * services such as the repository, account preferences, alarm scheduler and file repository are
 * fetched from the scope. Android-level services are built straight from the Android Context. An
 * index with no matching branch falls back to private SharedPreferences. A caller must pass
 * parameters in the positions the chosen branch reads.
 */
package app.di2

import alarms.AlarmEditViewModel
import alarms.TimesheetReminderFragmentArgs
import alarmlist.AlarmsViewModel
import app.alarms.AlarmScheduler
import android.content.Context
import org.koin.android.ext.koin.androidContext
import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.bank.datalayer.repository.BankAccountsRepositoryController
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.attachments.repository.NetworkDownloadManager
import com.zenvonor.hr.documents.upload.stepone.DocumentUploadViewModel
import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoViewModel
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadStepTwoSharedWithViewModel
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeViewModel
import com.zenvonor.hr.main.MainViewModel
import com.zenvonor.hr.model.PerformanceNamingModel
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailViewModel
import com.zenvonor.hr.privacy.PrivacyViewModel
import com.zenvonor.hr.settings.SettingsViewModel
import com.zenvonor.hr.ui.compose.shrsearchableselectable.SHRSearchableSelectableViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import app.search.DocumentUploadArgs
import app.attachment.FileProviderAuthority
import app.goals4.GoalActivityFragmentArgs
import app.goals4.GoalActivityViewModel
import app.util4.GoalCommentFragmentArgs
import app.util4.GoalCommentViewModel
import goals.navigation.GoalDetailsFragmentArgs
import app.viewmodels.GoalImagePreviewFragmentArgs
import app.viewmodels.GoalPreviewViewModel
import app.valtelor.handlers.ValteLorFragmentArgs
import app.valtelor.handlers.ValteLorViewModel
import app.goals2.GoalsTeamFragmentArgs
import app.goals2.GoalsTeamViewModel
import app.goals3.GoalsTeamMembersFragment2
import app.goals3.GoalsTeamMembersFragmentArgs
import app.goals.comment.KeyResultCommentFragmentArgs
import app.goals.comment.KeyResultCommentViewModel
import app.main.MainFragmentArgs
import meetings.api.MeetingsApi
import app.view.PerformanceNamingViewModel
import app.p60detail.P60DetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import app.performance.PerformanceNamingProvider
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.privacy.PrivacyFragmentArgs
import registration.RegistrationCompleter
import app.documents.requiretoaccept.RequireToAcceptFragmentArgs
import app.documents.requiretoaccept.RequireToAcceptViewModel
import org.koin.core.scope.Scope
import searchableselectable.SHRSearchableSelectableArgs
import documentupload.navigation.DocumentUploadStepTwoSharedWithFragmentArgs
import app.listeners2.GoalStatusUpdateCompleteArgs
import goals.args.GoalStatusUpdateDoneFragmentArgs
import goals.args.GoalStatusUpdateDoneViewModel
import app.functions.GoalStatusUpdateArgs
import app.documents.upload.DocumentUploadStepTwoFragmentArgs

/** Creates the dependency definition selected by [index]. */
class DefinitionFactory2(
    @JvmField val index: kotlin.Int
) : Function2<Scope, ParametersHolder, kotlin.Any> {
    /**
     * Matches Koin's definition signature, so Koin can call it with the scope it resolves from and
     * the values passed with parametersOf. The result is typed Any, so the object's real type
     * comes from the definition this factory is registered under, not from this method.
     */
    public final override fun invoke(scope: Scope, parameters: ParametersHolder): kotlin.Any {
        // The fixed index picks one branch per call. For example, index 14 reads
        // TimesheetReminderFragmentArgs at position 0 and a ViewStateHelper at position 1, fetches
        // three services from the scope and returns an AlarmEditViewModel.
        return when (this.index) {
            0 -> {
                // androidContext() is Koin's lookup for the Context registered when Koin started,
                // so this branch depends on that registration rather than on any injection
                // parameter.
                val context = scope.androidContext()
                AlarmScheduler(context)
            }
            1 -> {
                // Positional read. The explicit cast throws ClassCastException if the caller put a
                // value of another type at position 0, so callers must pass the args first and the
                // ViewStateHelper second.
                val args = parameters.elementAt(0, GoalsTeamFragmentArgs::class) as GoalsTeamFragmentArgs
                val helper = parameters.elementAt(1, ViewStateHelper::class) as ViewStateHelper
                // The two nulls mean no qualifier and no parameters, so this picks up whatever
                // unqualified AccountPreferences definition the graph holds. Whether that is a
                // shared instance depends on how it was registered.
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val performanceNamingProvider = scope.get(PerformanceNamingProvider::class, null, null) as PerformanceNamingProvider
                // Constructor argument order differs between view models in this method: some take
                // preferences before repository and others the reverse. The two types differ, so
                // swapping them is a compile error rather than a silent mix-up.
                GoalsTeamViewModel(accountPreferences, repository, performanceNamingProvider, args)
            }
            2 -> {
                // Needs nothing from the scope. The model must be the first injection parameter.
                val model = parameters.elementAt(0, PerformanceNamingModel::class) as PerformanceNamingModel
                PerformanceNamingViewModel(model)
            }
            3 -> {
                val args = parameters.elementAt(0, ValteLorFragmentArgs::class) as ValteLorFragmentArgs
                // The order of these lookups only affects the order of resolution. The constructor
                // call below fixes which value goes where.
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                ValteLorViewModel(repository, accountPreferences, args)
            }
            4 -> {
                val args = parameters.elementAt(0, GoalsTeamMembersFragmentArgs::class) as GoalsTeamMembersFragmentArgs
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                // Built the same way as the goal view models around it, from one positional args
                // value plus preferences and repository taken from the scope.
                GoalsTeamMembersFragment2(accountPreferences, repository, args)
            }
            5 -> {
                val args = parameters.elementAt(0, GoalDetailsFragmentArgs::class) as GoalDetailsFragmentArgs
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                GoalDetailsViewModel(accountPreferences, repository, args)
            }
            6 -> {
                val args = parameters.elementAt(0, GoalCommentFragmentArgs::class) as GoalCommentFragmentArgs
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val eventListener = scope.get(EventListener2::class, null, null) as EventListener2
                GoalCommentViewModel(accountPreferences, repository, eventListener, args)
            }
            7 -> {
                val args = parameters.elementAt(0, GoalActivityFragmentArgs::class) as GoalActivityFragmentArgs
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                GoalActivityViewModel(accountPreferences, repository, args)
            }
            8 -> {
                val args = parameters.elementAt(0, GoalImagePreviewFragmentArgs::class) as GoalImagePreviewFragmentArgs
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                // apply runs after the constructor returns, so the LiveData set inside it replaces
                // any imageData the constructor assigned. The caller receives the object with the
                // image from args already loaded.
                GoalPreviewViewModel(repository, accountPreferences).apply {
                    // The preview data starts out holding the image passed in the arguments
                    this.imageData = MutableLiveData()
                    this.imageData.k(args.image)
                }
            }
            9 -> {
                val args = parameters.elementAt(0, KeyResultCommentFragmentArgs::class) as KeyResultCommentFragmentArgs
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                KeyResultCommentViewModel(accountPreferences, repository, args)
            }
            10 -> {
                // Branches 10, 12 and 13 share one shape: one positional args object, then
                // repository and preferences from the scope, passed repository first.
                val args = parameters.elementAt(0, GoalStatusUpdateArgs::class) as GoalStatusUpdateArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                GoalStatusUpdateTypeViewModel(repository, accountPreferences, args)
            }
            11 -> {
                val context = scope.androidContext()
                // Like branch 0, this needs only the Android Context and takes no injection
                // parameters.
                NetworkDownloadManager(context)
            }
            12 -> {
                val args = parameters.elementAt(0, GoalStatusUpdateCompleteArgs::class) as GoalStatusUpdateCompleteArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                GoalStatusUpdateCompleteViewModel(repository, accountPreferences, args)
            }
            13 -> {
                val args = parameters.elementAt(0, GoalStatusUpdateDoneFragmentArgs::class) as GoalStatusUpdateDoneFragmentArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                GoalStatusUpdateDoneViewModel(repository, accountPreferences, args)
            }
            14 -> {
                // Unlike branch 1, this branch passes the ViewStateHelper read from position 1
                // into the constructor, together with the args from position 0.
                val args = parameters.elementAt(0, TimesheetReminderFragmentArgs::class) as TimesheetReminderFragmentArgs
                val helper = parameters.elementAt(1, ViewStateHelper::class) as ViewStateHelper
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                // The scheduler comes from the graph rather than being built here. Branch 0 builds
                // one from the Context, and this lookup gets whatever AlarmScheduler definition is
                // registered.
                val alarmScheduler = scope.get(AlarmScheduler::class, null, null) as AlarmScheduler
                AlarmEditViewModel(args, repository, accountPreferences, helper, alarmScheduler)
            }
            15 -> {
                // Reads no injection parameters, so callers can request this view model without
                // parametersOf. All three inputs come from the scope.
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val alarmScheduler = scope.get(AlarmScheduler::class, null, null) as AlarmScheduler
                AlarmsViewModel(repository, accountPreferences, alarmScheduler)
            }
            16 -> {
                val args = parameters.elementAt(0, DocumentUploadArgs::class) as DocumentUploadArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                // Besides the usual two services, the upload view model also receives the file
                // repository, resolved without a qualifier like the others.
                val fileRepository = scope.get(FileRepository::class, null, null) as FileRepository
                DocumentUploadViewModel(repository, accountPreferences, fileRepository, args)
            }
            17 -> {
                val args = parameters.elementAt(0, DocumentUploadStepTwoFragmentArgs::class) as DocumentUploadStepTwoFragmentArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                DocumentUploadStepTwoViewModel(repository, accountPreferences, args)
            }
            18 -> {
                // Resolves the Context with a plain get instead of androidContext(). Both return
                // the Context bound in the graph, but a missing binding is reported through
                // different errors.
                val context = scope.get(Context::class, null, null) as Context
                PermissionChecker(context)
            }
            19 -> {
                val args = parameters.elementAt(0, SHRSearchableSelectableArgs::class) as SHRSearchableSelectableArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                SHRSearchableSelectableViewModel(repository, accountPreferences, args)
            }
            20 -> {
                // The shared-with step has the same shape as branch 17: args at position 0, then
                // repository and preferences from the scope.
                val args = parameters.elementAt(0, DocumentUploadStepTwoSharedWithFragmentArgs::class) as DocumentUploadStepTwoSharedWithFragmentArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                DocumentUploadStepTwoSharedWithViewModel(repository, accountPreferences, args)
            }
            21 -> {
                val args = parameters.elementAt(0, RequireToAcceptFragmentArgs::class) as RequireToAcceptFragmentArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                RequireToAcceptViewModel(repository, accountPreferences, args)
            }
            22 -> {
                // Branch 22 resolves five inputs. The constructor takes preferences, repository,
                // args, file repository and event listener in that order, and the types differ, so
                // a misplaced argument would not compile.
                val args = parameters.elementAt(0, P60DetailFragmentArgs::class) as P60DetailFragmentArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val fileRepository = scope.get(FileRepository::class, null, null) as FileRepository
                val eventListener = scope.get(EventListener2::class, null, null) as EventListener2
                P60DetailViewModel(accountPreferences, repository, args, fileRepository, eventListener)
            }
            23 -> {
                val context = scope.androidContext()
                // Built only from the Android Context, with no parameters and no other services.
                FileProviderAuthority(context)
            }
            24 -> {
                // The privacy view model takes the event listener in addition to repository and
                // preferences, and receives the args last.
                val args = parameters.elementAt(0, PrivacyFragmentArgs::class) as PrivacyFragmentArgs
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                val eventListener = scope.get(EventListener2::class, null, null) as EventListener2
                PrivacyViewModel(repository, accountPreferences, eventListener, args)
            }
            25 -> {
                // Here the ViewStateHelper is the first and only injection parameter, while
                // branches 1, 14 and 26 expect it at position 1. Callers must pass it alone for
                // this index.
                val helper = parameters.elementAt(0, ViewStateHelper::class) as ViewStateHelper
                val repository = scope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                val accountPreferences = scope.get(AccountPreferences::class, null, null) as AccountPreferences
                // PermissionChecker and BackendManager are fetched from the graph. Branches 18 and
                // 27 of this same factory build those types from a Context, so they may be served
                // from here if registered that way.
                val permissionChecker = scope.get(PermissionChecker::class, null, null) as PermissionChecker
                val backendManager = scope.get(BackendManager::class, null, null) as BackendManager
                val eventListener = scope.get(EventListener2::class, null, null) as EventListener2
                val resultCallback = scope.get(ResultCallback::class, null, null) as ResultCallback
                // Seven inputs: one from the parameters and six from the scope. If any scope
                // lookup fails, the lookups after it are skipped and no view model is created.
                SettingsViewModel(
                    repository,
                    accountPreferences,
                    helper,
                    permissionChecker,
                    backendManager,
                    eventListener,
                    resultCallback
                )
            }
            26 -> {
                val args = parameters.elementAt(0, MainFragmentArgs::class) as MainFragmentArgs
                val helper = parameters.elementAt(1, ViewStateHelper::class) as ViewStateHelper
                // Kotlin evaluates these arguments left to right, so the seven lookups happen in
                // the order listed, then the helper and args from positions 1 and 0 are appended
                // last.
                MainViewModel(
                    scope.get(RegistrationCompleter::class, null, null) as RegistrationCompleter,
                    scope.get(MeetingsApi::class, null, null) as MeetingsApi,
                    scope.get(GeofencingUseCase::class, null, null) as GeofencingUseCase,
                    scope.get(ISageHRRepository::class, null, null) as ISageHRRepository,
                    scope.get(AccountPreferences::class, null, null) as AccountPreferences,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker,
                    scope.get(EventListener2::class, null, null) as EventListener2,
                    helper,
                    args
                )
            }
            27 -> {
                val context = scope.androidContext()
                // Needs only the Android Context. Branches 25 and 26 request a BackendManager from
                // the scope, which this index can supply when it is registered for that type.
                BackendManager(context)
            }
            28 -> {
                // The only branch that uses neither the scope nor the parameters. It calls the
                // no-argument constructor directly.
                BankAccountsRepositoryController()
            }
            else -> {
                // Any index without a branch, including negative values or 29 and above, falls
                // through to here. It returns SharedPreferences under the literal name "release",
                // opened in MODE_PRIVATE so that only this app's user ID can read or write them.
                scope.androidContext().getSharedPreferences("release", Context.MODE_PRIVATE)
            }
        }
    }
}
