/*
 * Resolves one object through Koin each time it is invoked, picked by the selector given at
 * construction. Most branches resolve a ViewModel class: the ViewModelStore comes from second (a
 * holder's owner, a provider's fragment or a navigation source's fragment), while the creation
 * extras and the Koin scope come from first. Branch 9 fetches a FeatureFlagStore from first's
 * scope under the qualifier in second. The three fields never change, and nothing is cached here,
 * so each invoke repeats the lookup. A selector with no branch yields null.
 */
package app.factory

import org.koin.viewmodel.resolveViewModel
import com.zenvonor.hr.accountswitching.AccountSelectorFragment
import com.zenvonor.hr.announcements.imagegallery.ImageGalleryFragment
import com.zenvonor.hr.announcements.imageviewpager.ImageViewPagerFragment
import com.zenvonor.hr.debug.DebugComposeFragment
import com.zenvonor.hr.debugfragment.DebugFlagsFragment
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactDetailsFragment
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesFragment
import com.zenvonor.hr.mivitor.feedbacktypeselector.FeedbackTypeSelectorFragment
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFragment
import com.zenvonor.hr.mivitor.sendfeedback.behalf.MiviTorBehalfFragment
import com.zenvonor.hr.timesheets.reminders.list.TimesheetReminderListFragment
import com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextFragmentWithFileViewModel
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesViewModel
import com.zenvonor.hr.accountswitching.AccountSwitchingViewModel
import app.goals.company.GoalsCompanyNavigationSource
import app.goals.company.GoalsCompanyFragment
import app.goals.company.CompanyGoalsViewModel
import app.goals.detail.GoalsNavigationAction
import app.goals.detail.GoalDetailsDetailsFragment
import app.goals.detail.PerformanceReviewViewModel
import app.goals5.KeyResultsProvider
import app.goals5.KeyResultsFragment
import app.ui.search.RepositorySearchView
import app.compose4.RepositoryBoundView
import app.debug.FragmentProvider
import mivitor.navigation.DetailsViewModel
import app.emergencycontacts.ui.EmergencyContactsViewModel
import app.ui.callbacks.HistoryFragmentProvider
import app.ui.callbacks.MiviTorHistoryViewModel
import app.utils.ComposeUtils
import app.timesheet.reminders.ReminderViewModel
import featureflags.store.FeatureFlagStore
import app.support.RepositoryState
import app.annotations.ProviderFunction
import app.imageviewpager.ImageViewPagerViewModel
import app.qualifiers.FlagQualifier
import app.resolve.FragmentHolder

/**
 * The app's branches of the R8-merged [DispatchingLambda] (same selector numbers): lazy lookups of
 * screens' view models and services in their fragments' stores and Koin scopes. The remaining
 * selectors (kotlin-reflect internals) stay in DispatchingLambda, which is out of the build.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class FragmentViewModelLookup(@JvmField val selector: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {

    /**
     * The result is typed Any?, so callers cast it to the class their selector resolves. A first
     * or second of the wrong type throws ClassCastException before anything is resolved. A null
     * value passed where a cast expects a non-null type throws NullPointerException.
     */
    override fun invoke(): Any? {
        // Only 2, 3, 4, 6, 7, 8, 9, 10, 15 to 21 have branches. For example, selector 5 or 11
        // matches nothing and reaches the final return null.
        when (selector) {
            // The ViewModel store comes from the holder's owner, while the creation extras and
            // scope come from first. Both casts must hold, and the same pattern repeats in the
            // branches below.
            2 -> {
                val accountSelectorFragment = first as AccountSelectorFragment
                // The holder is read only for its owner. Its other members play no part in the
                // lookup.
                val fragmentHolder = second as FragmentHolder
                // The owner must itself be an AccountSelectorFragment, because only its store is
                // used.
                val storeOwner = fragmentHolder.owner as AccountSelectorFragment
                // Because the store belongs to the owner, the ViewModel is kept for as long as the
                // owner's store lives. A second call with the same owner returns the instance
                // already in that store rather than building a new one.
                val viewModelStore = storeOwner.viewModelStore
                // The extras are taken from first, not from the owner. This matters when they are
                // different fragments: the ViewModel's construction sees first's defaults,
                // including its arguments bundle.
                val creationExtras = accountSelectorFragment.getDefaultViewModelCreationExtras()
                // The ViewModel's own dependencies are resolved from first's Koin scope, so
                // definitions scoped to that fragment are visible to them.
                val scopeRef = ComposeUtils.getKoinScope(accountSelectorFragment)
                // The arguments are, in order: the class, the store, key null, the extras,
                // qualifier null, the scope and parameters null. With no key, the class alone
                // identifies the entry in the store, so only one AccountSwitchingViewModel exists
                // per store.
                return resolveViewModel(
                    AccountSwitchingViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Same holder pattern as selector 2, resolving DetailsViewModel. Both first and the
            // holder's owner must be FeedbackTypeSelectorFragment.
            3 -> {
                val feedbackFragment = first as FeedbackTypeSelectorFragment
                val fragmentHolder = second as FragmentHolder
                val storeOwner = fragmentHolder.owner as FeedbackTypeSelectorFragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = feedbackFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(feedbackFragment)
                return resolveViewModel(
                    DetailsViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Same holder pattern, resolving ReminderViewModel for the timesheet reminder list.
            4 -> {
                val reminderListFragment = first as TimesheetReminderListFragment
                val fragmentHolder = second as FragmentHolder
                val storeOwner = fragmentHolder.owner as TimesheetReminderListFragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = reminderListFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(reminderListFragment)
                return resolveViewModel(
                    ReminderViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // The store owner is taken directly from the provider's fragment, with no cast, unlike
            // the FragmentHolder branches.
            6 -> {
                val miviTorHistoryFragment = first as MiviTorHistoryFragment
                val fragmentProvider = second as HistoryFragmentProvider
                // No type check is made on this fragment. Whatever the provider exposes supplies
                // the store.
                val storeOwner = fragmentProvider.fragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = miviTorHistoryFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(miviTorHistoryFragment)
                return resolveViewModel(
                    MiviTorHistoryViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Same holder pattern, resolving RepositoryState. The owner's cast to
            // DebugComposeFragment fails for any other owner type.
            7 -> {
                val debugComposeFragment = first as DebugComposeFragment
                val fragmentHolder = second as FragmentHolder
                val storeOwner = fragmentHolder.owner as DebugComposeFragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = debugComposeFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(debugComposeFragment)
                return resolveViewModel(
                    RepositoryState::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // The store is read from the navigation source's fragment, not from first.
            8 -> {
                val companyFragment = first as GoalsCompanyFragment
                val navigationSource = second as GoalsCompanyNavigationSource
                // Here the store is obtained through getViewModelStore() on the navigation
                // source's fragment. Its concrete type is never checked.
                val viewModelStore = navigationSource.fragment.getViewModelStore()
                val creationExtras = companyFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(companyFragment)
                return resolveViewModel(
                    CompanyGoalsViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Fetches a FeatureFlagStore from the fragment's scope under the given qualifier. No
            // ViewModelStore is involved, so the instance is not tied to a ViewModel lifecycle.
            9 -> {
                val debugFlagsFragment = first as DebugFlagsFragment
                val flagQualifier = second as FlagQualifier
                // Parameters are null, so the definition is looked up only by class and the given
                // qualifier. A different qualifier can select a different FeatureFlagStore
                // definition in the same scope.
                return ComposeUtils.getKoinScope(debugFlagsFragment).get<FeatureFlagStore>(
                    FeatureFlagStore::class,
                    flagQualifier,
                    null
                )
            }
            // Same holder pattern, resolving EmergencyContactsViewModel. Both first and the owner
            // must be the emergency contact details fragment.
            10 -> {
                val emergencyContactDetailsFragment = first as EmployeeProfileEmergencyContactDetailsFragment
                val fragmentHolder = second as FragmentHolder
                val storeOwner = fragmentHolder.owner as EmployeeProfileEmergencyContactDetailsFragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = emergencyContactDetailsFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(emergencyContactDetailsFragment)
                return resolveViewModel(
                    EmergencyContactsViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Same holder pattern, resolving RepositoryBoundView with ImageGalleryFragment as both
            // first and owner.
            15 -> {
                val imageGalleryFragment = first as ImageGalleryFragment
                val fragmentHolder = second as FragmentHolder
                val storeOwner = fragmentHolder.owner as ImageGalleryFragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = imageGalleryFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(imageGalleryFragment)
                return resolveViewModel(
                    RepositoryBoundView::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Like selector 6, but through a FragmentProvider. The store comes from its fragment
            // without a cast, and the extras and scope come from the EditTextWithFileFragment.
            16 -> {
                val editTextWithFileFragment = first as EditTextWithFileFragment
                val fragmentProvider = second as FragmentProvider
                val storeOwner = fragmentProvider.fragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = editTextWithFileFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(editTextWithFileFragment)
                return resolveViewModel(
                    EditTextFragmentWithFileViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Same holder pattern, resolving RepositorySearchView with MiviTorBehalfFragment as
            // both first and owner.
            17 -> {
                val behalfFragment = first as MiviTorBehalfFragment
                val fragmentHolder = second as FragmentHolder
                val storeOwner = fragmentHolder.owner as MiviTorBehalfFragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = behalfFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(behalfFragment)
                return resolveViewModel(
                    RepositorySearchView::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Same holder pattern, resolving ImageViewPagerViewModel with ImageViewPagerFragment
            // as both first and owner.
            18 -> {
                val viewPagerFragment = first as ImageViewPagerFragment
                val fragmentHolder = second as FragmentHolder
                val storeOwner = fragmentHolder.owner as ImageViewPagerFragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = viewPagerFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(viewPagerFragment)
                return resolveViewModel(
                    ImageViewPagerViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Like selector 8, the store comes from the navigation action's fragment. The extras
            // and scope come from GoalDetailsDetailsFragment, and the result is
            // PerformanceReviewViewModel.
            19 -> {
                val goalDetailsFragment = first as GoalDetailsDetailsFragment
                val navigationAction = second as GoalsNavigationAction
                val viewModelStore = navigationAction.fragment.getViewModelStore()
                val creationExtras = goalDetailsFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(goalDetailsFragment)
                return resolveViewModel(
                    PerformanceReviewViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Here second is a ProviderFunction, not a FragmentHolder. Its owner must still be a
            // WorkZonesFragment.
            20 -> {
                val workZonesFragment = first as WorkZonesFragment
                // The name fragmentHolder is kept although the value is cast to ProviderFunction.
                // A FragmentHolder passed here fails the cast.
                val fragmentHolder = second as ProviderFunction
                val storeOwner = fragmentHolder.owner as WorkZonesFragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = workZonesFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(workZonesFragment)
                return resolveViewModel(
                    WorkZonesViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
            // Like selector 6, the store comes from the provider's fragment.
            // GoalDetailsKeyResultViewModel is therefore kept in that fragment's store, not in the
            // KeyResultsFragment's own store unless they are the same.
            21 -> {
                val keyResultsFragment = first as KeyResultsFragment
                val responderProvider = second as KeyResultsProvider
                val storeOwner = responderProvider.fragment
                val viewModelStore = storeOwner.viewModelStore
                val creationExtras = keyResultsFragment.getDefaultViewModelCreationExtras()
                val scopeRef = ComposeUtils.getKoinScope(keyResultsFragment)
                return resolveViewModel(
                    GoalDetailsKeyResultViewModel::class,
                    viewModelStore,
                    null, creationExtras,
                    null,
                    scopeRef,
                    null
                )
            }
        }
        // Reached only when no branch matches, including negative selectors. A caller that casts
        // the result to a non-null type throws here instead of receiving an instance.
        return null
    }
}
