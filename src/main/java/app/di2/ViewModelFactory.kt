/*
 * Builds one view model selected by the ordinal fixed at construction. Koin invokes the factory
 * with a scope, and each branch pulls its dependencies from that scope before passing them to a
 * constructor. The parameters holder is never read. Because the ordinal is checked on every call,
 * each invocation returns a new instance, and any ordinal without its own branch falls through to
 * a default.
 */
package app.di2

import androidx.lifecycle.MutableLiveData
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import featureflags.store.FlagStore
import app.callbacks.EventListener2
import app.dashboard.DashboardViewModel
import app.list.adapter.ListViewModel
import app.main.MainViewModel
import app.performance.PerformanceNamingProvider
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.timesheets.RequestViewModel
import app.ui.listitem.ListItemViewModel
import app.goals.detail.PerformanceReviewViewModel
import com.zenvonor.hr.accountswitching.AccountSwitchingViewModel
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesViewModel
import com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel
import goals.views.GoalsSummaryViewModel
import notification.NotificationViewModel

/**
 * Implementing Function2 lets an instance serve as a Koin definition of shape (Scope,
 * ParametersHolder) -> Any; the result is typed Any, so the receiving side must cast it to the
 * expected view model.
 */
class ViewModelFactory(val ordinal: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each scope.get resolves by type from the given scope, and Koin throws if no definition for
     * that type is registered, so every branch needs all of its dependencies declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (ordinal) {
            // Ordinal 0 needs nothing from the scope.
            0 -> {
                GoalsSummaryViewModel()
            }
            1 -> {

                // The order of resolution does not fix the argument order: preferences are fetched
                // first but passed after the repository.
                val accountPreferences = scope.get<AccountPreferences>()

                val repository = scope.get<ISageHRRepository>()

                GoalDetailsKeyResultViewModel(
                    repository,
                    accountPreferences
                )
            }
            2 -> {
                val accountPreferences = scope.get<AccountPreferences>()
                val repository = scope.get<ISageHRRepository>()

                PerformanceReviewViewModel(
                    repository,
                    accountPreferences
                )
            }
            3 -> {

                val repository = scope.get<ISageHRRepository>()
                val accountPreferences = scope.get<AccountPreferences>()

                AccountSwitchingViewModel(
                    repository,
                    accountPreferences
                )
            }
            4 -> {

                // Constructor order here is use case, repository, preferences.
                val guc = scope.get<GeofencingUseCase>()
                val repository = scope.get<ISageHRRepository>()
                val accountPreferences = scope.get<AccountPreferences>()

                WorkZonesViewModel(
                    guc,
                    repository,
                    accountPreferences
                )
            }
            5 -> {

                val repository = scope.get<ISageHRRepository>()
                val accountPreferences = scope.get<AccountPreferences>()
                // The backend manager goes last, after the repository and preferences.
                val backendManager = scope.get<BackendManager>()

                UserAgreementViewModel(
                    repository,
                    accountPreferences,
                    backendManager
                )
            }
            6 -> {

                val accountPreferences = scope.get<AccountPreferences>()
                val repository = scope.get<ISageHRRepository>()
                val eventListener = scope.get<EventListener2>()

                // Named with its full package because it is not imported; the event listener is
                // passed third.
                app.tracking.TrackingViewModel(
                    repository,
                    accountPreferences,
                    eventListener
                )
            }
            7 -> {
                val accountPreferences = scope.get<AccountPreferences>()
                val repository = scope.get<ISageHRRepository>()

                NotificationViewModel(
                    repository,
                    accountPreferences
                )
            }
            8 -> {

                val accountPreferences = scope.get<AccountPreferences>()
                val repository = scope.get<ISageHRRepository>()
                val permissionChecker = scope.get<PermissionChecker>()

                // The permission checker sits between the repository and the preferences, unlike
                // the resolve order above.
                MainViewModel(
                    repository,
                    permissionChecker,
                    accountPreferences
                )
            }
            9 -> {
                val accountPreferences = scope.get<AccountPreferences>()
                val repository = scope.get<ISageHRRepository>()

                val performanceNamingProvider = scope.get<PerformanceNamingProvider>()
                val featureFlags = scope.get<FlagStore>()
                val eventListener = scope.get<EventListener2>()

                // Unlike most branches, preferences come before the repository here, so swapping
                // these arguments would only compile if the constructor types allowed it.
                DashboardViewModel(
                    accountPreferences,
                    repository,
                    performanceNamingProvider,
                    featureFlags,
                    eventListener
                )
            }
            10 -> {

                val accountPreferences = scope.get<AccountPreferences>()
                val repository = scope.get<ISageHRRepository>()

                ListViewModel(
                    repository,
                    accountPreferences
                )
            }
            11 -> {

                val accountPreferences = scope.get<AccountPreferences>()
                val repository = scope.get<ISageHRRepository>()

                // The instance is held in a local so it can be returned after the extra calls
                // below.
                val viewModel = RequestViewModel(
                    repository,
                    accountPreferences
                )

                // The two MutableLiveData calls run after construction. Their results are discarded; the
                // block's value is the RequestViewModel on the next line.
                MutableLiveData<Int>()
                // This one starts with the value 0, while the call above starts with no value.
                MutableLiveData(0)
                viewModel
            }
            else -> {
                // Any ordinal not matched above, for example 12 or -1, yields this view model, and
                // no dependencies are resolved.
                ListItemViewModel()
            }
        }
    }

}
