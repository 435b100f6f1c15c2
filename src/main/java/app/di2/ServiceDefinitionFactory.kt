/*
 * Builds one dependency per integer selector and serves as the body of a Koin definition. Given a
 * Scope and its parameters, invoke picks a branch by selector, resolves each collaborator from the
 * scope, and constructs the result, so one class backs many registrations, each created with its
 * own selector. The ParametersHolder is never read, so every input must come from bindings already
 * in the scope; most branches rely on AccountPreferences and the ISageHRRepository. Selectors 0
 * through 28 have explicit branches, and any other value, negatives included, falls through to the
 * company goals view model.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import com.zenvonor.hr.accountswitching.AccountManager
import app.alarms.AlarmScheduler
import app.analytics.AnalyticsTracker
import app.analytics.EventTracker
import app.approval.EmployeeViewModel
import app.attachment.FileProviderAuthority
import app.biometrics.protection.ProtectionViewModel
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import app.compose4.RepositoryBoundView
import mivitor.navigation.DetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.dispatch2.SageListViewModel
import app.emergencycontacts.ui.EmergencyContactsViewModel
import app.evaluation.ui.EvaluationFormViewModel
import app.milebex.PromptPolicy
import app.editablefield.HrEditableFieldView
import app.goals.PersonalGoalsViewModel
import app.goals.company.CompanyGoalsViewModel
import app.payslips.TerminatedAccessViewModel
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.survey.RadioQuestionViewModel
import app.timing.TimeProvider
import app.ui.callbacks.MiviTorHistoryViewModel
import app.ui.search.RepositorySearchView
import app.ui4.RepositoryViewModel
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.attachments.repository.NetworkDownloadManager
import com.zenvonor.hr.biometrics.LockViewModel
import com.zenvonor.hr.expenses.creation.ExpenseViewModel
import com.zenvonor.hr.expenses.history.ExpensesHistoryViewModel
import com.zenvonor.hr.location.LocationManager
import com.zenvonor.hr.login.routing.RoutingViewModel
import com.zenvonor.hr.main.ClockInOutManager
import com.zenvonor.hr.preferences.SecurityPreferences
import com.zenvonor.hr.mivitor.FeedbackFrom
import com.zenvonor.hr.goals.GoalsViewModel

/**
 * Builds the dependency picked by [selector], resolving its collaborators from the given scope.
 */
class ServiceDefinitionFactory(@JvmField val selector: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call constructs a new object here; whether it is reused depends on how the definition
     * using this factory is registered. Every scope.get passes no qualifier and no parameters, so
     * it resolves the default binding for that type, and one missing binding makes the whole call
     * fail.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (selector) {
        0 -> {
            // Resolved once and passed as both of AccountManager's first two arguments, so those
            // two arguments are the same instance.
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            AccountManager(accountPreferences, accountPreferences, scope.get<ISageHRRepository>(ISageHRRepository::class, null, null))
        }

        1 -> {
            // Needs Context and ResultCallback bindings; many later branches resolve
            // AccountPreferences, so those bindings must be present whenever those branches run.
            AccountPreferences(scope.get<Context>(Context::class, null, null), scope.get<ResultCallback>(ResultCallback::class, null, null))
        }

        2 -> {
            // Wraps whatever SharedPreferences binding the scope provides.
            SecurityPreferences(scope.get<SharedPreferences>(SharedPreferences::class, null, null))
        }

        3 -> {
            // Selectors 3 to 5 take no collaborators and build plain instances.
            EventTracker()
        }

        4 -> {
            AnalyticsTracker()
        }

        5 -> {
            TimeProvider()
        }

        6 -> {
            LocationManager(scope.get<Context>(Context::class, null, null))
        }

        7 -> {
            // The LocationManager comes from the scope rather than being constructed here, so it
            // is whatever the scope's LocationManager binding yields.
            ClockInOutManager(
                scope.get<GeofencingUseCase>(GeofencingUseCase::class, null, null),
                scope.get<LocationManager>(LocationManager::class, null, null)
            )
        }

        8 -> {
            // Resolution order here is AccountPreferences, then the repository, then
            // BackendManager, while the constructor receives the repository first.
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            val repository = scope.get<ISageHRRepository>(ISageHRRepository::class, null, null)
            // Resolved but not handed to the view model
            scope.get<BackendManager>(BackendManager::class, null, null)
            RepositoryViewModel(
                repository, accountPreferences
            )
        }

        9 -> {
            ProtectionViewModel(
                scope.get<ISageHRRepository>(ISageHRRepository::class, null, null),
                scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            )
        }

        10 -> {
            // Selectors 10 and 11 build LockViewModel from the same four collaborators, so either
            // registration yields an equivalent object.
            LockViewModel(
                scope.get<ISageHRRepository>(ISageHRRepository::class, null, null),
                scope.get<AccountPreferences>(AccountPreferences::class, null, null),
                scope.get<BackendManager>(BackendManager::class, null, null),
                scope.get<ResultCallback>(ResultCallback::class, null, null)
            )
        }

        11 -> {
            LockViewModel(
                scope.get<ISageHRRepository>(ISageHRRepository::class, null, null),
                scope.get<AccountPreferences>(AccountPreferences::class, null, null),
                scope.get<BackendManager>(BackendManager::class, null, null),
                scope.get<ResultCallback>(ResultCallback::class, null, null)
            )
        }

        12 -> {
            // Resolving AccountPreferences into a local first only changes resolution order; the
            // view model still takes the repository first and preferences second, as in selectors
            // 13, 14, 19, 22, 23, 24, 25, 28 and the default branch.
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            EmergencyContactsViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }

        13 -> {
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            HrEditableFieldView(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }

        14 -> {
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            RepositoryBoundView(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }

        15 -> {
            // Depends only on the download manager and file provider authority bindings, not on
            // the repository or preferences.
            FileRepository(
                scope.get<NetworkDownloadManager>(NetworkDownloadManager::class, null, null),
                scope.get<FileProviderAuthority>(FileProviderAuthority::class, null, null)
            )
        }

        16 -> {
            // Selectors 16 and 26 are the branches that need both EventListener2 and
            // ResultCallback to be bound.
            TerminatedAccessViewModel(
                scope.get<ISageHRRepository>(ISageHRRepository::class, null, null),
                scope.get<AccountPreferences>(AccountPreferences::class, null, null),
                scope.get<EventListener2>(EventListener2::class, null, null),
                scope.get<ResultCallback>(ResultCallback::class, null, null)
            )
        }

        17 -> {
            val repository = scope.get<ISageHRRepository>(ISageHRRepository::class, null, null)
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            // PermissionChecker is resolved inline after the two locals and passed as the middle
            // argument.
            ExpenseViewModel(
                repository,
                scope.get<PermissionChecker>(PermissionChecker::class, null, null),
                accountPreferences
            )
        }

        18 -> {
            ExpensesHistoryViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), scope.get<AccountPreferences>(AccountPreferences::class, null, null))
        }

        19 -> {
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            SageListViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }

        20 -> {
            EmployeeViewModel(
                scope.get<ISageHRRepository>(ISageHRRepository::class, null, null),
                scope.get<AccountPreferences>(AccountPreferences::class, null, null),
                scope.get<EventListener2>(EventListener2::class, null, null)
            )
        }

        21 -> {
            MiviTorHistoryViewModel(
                scope.get<ISageHRRepository>(ISageHRRepository::class, null, null),
                scope.get<AccountPreferences>(AccountPreferences::class, null, null),
                scope.get<EventListener2>(EventListener2::class, null, null)
            )
        }

        22 -> {
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            DetailsViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }

        23 -> {
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            RepositorySearchView(
                scope.get<ISageHRRepository>(ISageHRRepository::class, null, null),
                accountPreferences
            ).also {
                val from = FeedbackFrom.YOURSELF
                // Every instance from selector 23 leaves this branch with from set to this fixed
                // string, replacing whatever value the property held after construction.
                it.from = "yourself"
            }
        }

        24 -> {
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            EvaluationFormViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }

        25 -> {
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            RadioQuestionViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }

        26 -> {
            // The widest branch, with eight collaborators: besides the repository and preferences,
            // it fails if any of GeofencingUseCase, BackendManager, PermissionChecker,
            // EventListener2, ResultCallback or PromptPolicy is unbound.
            RoutingViewModel(
                scope.get<GeofencingUseCase>(GeofencingUseCase::class, null, null),
                scope.get<ISageHRRepository>(ISageHRRepository::class, null, null),
                scope.get<AccountPreferences>(AccountPreferences::class, null, null),
                scope.get<BackendManager>(BackendManager::class, null, null),
                scope.get<PermissionChecker>(PermissionChecker::class, null, null),
                scope.get<EventListener2>(EventListener2::class, null, null),
                scope.get<ResultCallback>(ResultCallback::class, null, null),
                scope.get<PromptPolicy>(PromptPolicy::class, null, null)
            )
        }

        27 -> {
            // Selectors 27, 28 and the default branch build the three goals view models from the
            // same two collaborators.
            GoalsViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), scope.get<AccountPreferences>(AccountPreferences::class, null, null))
        }

        28 -> {
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            PersonalGoalsViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }

        else -> {
            // Reached by selector 29 and by every unlisted value, including negatives, so an
            // out-of-range selector yields a CompanyGoalsViewModel rather than an error.
            val accountPreferences = scope.get<AccountPreferences>(AccountPreferences::class, null, null)
            CompanyGoalsViewModel(scope.get<ISageHRRepository>(ISageHRRepository::class, null, null), accountPreferences)
        }
    }
}
