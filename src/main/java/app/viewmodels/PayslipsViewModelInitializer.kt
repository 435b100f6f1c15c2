/*
 * Resolves one fragment's view model through Koin when invoked, choosing the fragment type, the
 * view model class and the parameter source by the fixed `kind` value; kind 1 instead runs an
 * `AnnouncementsPagerFactory` and keeps what it produces. For view model kinds, `owner` is the
 * fragment that supplies creation extras and the Koin scope, `state` is a holder whose `fragment`
 * supplies the `ViewModelStore`, and `results` is the parameters definition passed on to Koin.
 * Because the class is a `Function0`, it can be handed anywhere a `() -> Any?` is expected, and
 * each call to `invoke` runs the branch chosen at construction. For kind 1, `state` is a lock
 * object and `results` is a growing list that each call replaces under that lock. Every branch
 * casts its inputs, so objects that don't match the kind fail with `ClassCastException` on first
 * invocation rather than at construction.
 */
package app.viewmodels

import app.animation.SwitchLambda
import app.base.BaseFragment
import app.calendar2.ActionDispatcher
import app.calendar2.FragmentArgumentProvider
import app.cookies.ExpenseAddNewAction
import app.cookies.ServiceProvider
import app.di.DocumentsSignStatusViewModel
import app.di.FragmentArgumentsProvider
import app.di.SignatureStatusProvider
import app.dispatch2.ValueProvider
import app.documents.list.DocumentsListAction
import app.documents.list.DocumentsListSource
import app.documents2.DocumentsSignArgumentsGetter
import app.documents2.DocumentsSignListCallback
import app.norvoto.nav.NorvoToProvider
import app.norvoto.nav.NorvoToViewModel
import app.expense.details.ExpenseDetailAction
import app.expense.details.ExpenseDetailSupplier
import app.functions.ArgumentsSupplier
import app.goals2.GoalsTeamContentProvider
import app.goals2.GoalsTeamDependencies
import app.goals2.GoalsTeamViewModel
import app.goals3.GoalsTeamMembersArgumentsGetter
import app.goals3.GoalsTeamMembersFragment2
import app.valtelor.handlers.ValteLorSupplier
import app.valtelor.handlers.ValteLorViewModel
import app.listeners2.DispatchingCallback
import app.listeners2.FragmentArgumentsOrFragmentLambda
import app.login.LoginFragmentLazy
import app.login.LoginViewModel
import app.login2.LoginSelectionViewModel
import app.login2.Provider
import app.meetings.compose.MeetingDetailsCallback
import app.meetings.compose.MeetingDetailsLazy
import app.meetings.signoff.SignOffActions
import app.meetings.signoff.SignOffFragmentProvider
import app.meetings.signoff.SignOffViewModel
import app.p60detail.P60DetailArgumentsSupplier
import app.p60detail.P60DetailCallback
import en.PayslipsFragmentAction
import en.PayslipsFragmentSupplier
import app.privacy.PrivacyFragmentProvider
import app.privacy.PrivacyInitAction
import app.shared.CompositeFactory
import app.signature.DocumentsSignViewModelAction
import app.signature.SignatureFragmentProvider
import app.timeoff.TimeOffCalendarArgumentsProvider
import app.timeoff.TimeOffCalendarLambda
import app.timeoff.TimeOffViewModel
import app.timeoff.ui.TimeOffMainDetailsLambda
import app.timeoff.ui.TimeOffMainDetailsSupplier
import app.timeoff.ui2.FragmentArgsSupplier
import app.timeoff.ui2.SummaryActions
import app.timeoff.viewmodel.DayPartArgumentsProvider
import app.timeoff.viewmodel.TimeOffDayPartViewModel
import app.ui.actions.DocumentStatusViewModel
import app.ui.actions.StatusFragmentAction
import app.utils.ComposeUtils
import org.koin.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import com.zenvonor.hr.announcements.AnnouncementsPagerFactory
import com.zenvonor.hr.documents.details.status.DocumentRequestStatusFragment
import com.zenvonor.hr.documents.list.DocumentsListFragment
import com.zenvonor.hr.documents.list.DocumentsListViewModel
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsFragment
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsViewModel
import com.zenvonor.hr.documents.sign.list.DocumentsSignListFragment
import com.zenvonor.hr.documents.sign.list.DocumentsSignListViewModel
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureFragment
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureViewModel
import com.zenvonor.hr.documents.sign.signaturestatus.DocumentsSignSignatureStatusFragment
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import com.zenvonor.hr.expenses.creation.ExpenseViewModel
import com.zenvonor.hr.expenses.details.ExpenseDetailInformationFragment
import com.zenvonor.hr.expenses.details.ExpensesDetailsViewModel
import com.zenvonor.hr.goals.details.preview.GoalImagePreviewFragment
import com.zenvonor.hr.goals.filter.ValteLorFragment
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteFragment
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel
import com.zenvonor.hr.goals.statusupdate.updatedone.GoalStatusUpdateDoneFragment
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeViewModel
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import com.zenvonor.hr.goals.team.members.GoalsTeamMembersFragment
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.multiple.LoginSelectionFragment
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel
import com.zenvonor.hr.meetings.feature.signoff.SignOffFragment
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.payroll.payslips.list.PayslipsFragment
import com.zenvonor.hr.payroll.payslips.list.PayslipsViewModel
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailFragment
import com.zenvonor.hr.payroll.payslips.p60details.P60DetailViewModel
import com.zenvonor.hr.privacy.PrivacyFragment
import com.zenvonor.hr.privacy.PrivacyViewModel
import com.zenvonor.hr.timeoff.calendar.TimeOffCalendarFragment
import com.zenvonor.hr.timeoff.daypart.DayPartFragment
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsFragment
import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsViewModel
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryFragment
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryViewModel
import com.zenvonor.hr.ui.selectablelist.SelectableListFragment
import goals.args.FragmentSupplier
import goals.args.GoalStatusUpdateDoneViewModel
import ui.text.DocumentsSignDetailsProvider
import ui.text.SignDocumentsAction
import selectablelist.SelectableListProvider
import selectablelist.SelectableListViewModel

/**
 * Resolves the view model of the fragment selected by [kind]; kind 1 instead collects
 * the values produced by an [AnnouncementsPagerFactory].
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class PayslipsViewModelInitializer private constructor(
    val kind: Int,
    val owner: Any,
    val state: Any,
    var results: Any,
) : Function0<Any?> {
    /**
     * Public entry point for every view model kind; it takes `kind` last and reorders into the
     * private constructor. Although `state` and `results` are typed as `Function0`, each branch
     * casts them to a specific holder and callback type, so the objects passed must actually
     * implement those types for the chosen kind.
     */
    constructor(owner: BaseFragment, state: Function0<Any?>, results: Function0<Any?>, kind: Int) : this(kind, owner, state, results)
    /**
     * Fixes kind 1, creates a new `CompositeFactory` that serves only as this instance's lock, and
     * starts `results` as an empty list; two instances built this way share neither the lock nor
     * the list.
     */
    constructor(owner: AnnouncementsPagerFactory) : this(1, owner, CompositeFactory(), emptyList<Any>())

    /**
     * Needed for the unchecked cast of `results` to `Collection<Any?>` in kind 1, which cannot be
     * checked at runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // `kind` never changes after construction, so a given instance always takes the same
        // branch; any value outside 0 to 28, negative ones included, falls through to the login
        // selection branch at the end.
        when (kind) {
            // Kind 0 resolves `GoalPreviewViewModel` for a `GoalImagePreviewFragment`; `results`
            // must be a `SwitchLambda`.
            0 -> {
                // The fragment in `owner` supplies only the extras and the scope; the local
                // `owner` declared next shadows the property of the same name for the rest of the
                // branch.
                val lifecycleOwner = owner as GoalImagePreviewFragment
                val owner = state as GoalPreviewFragmentSupplier
                // The view model is stored in the holder's fragment, not necessarily in
                // `lifecycleOwner`, so its lifetime follows the store of that fragment: it is kept
                // across configuration changes and cleared when that fragment's store is cleared.
                val viewModelStore = owner.fragment.viewModelStore
                // The fragment's default creation extras, which let a `SavedStateHandle` for the
                // view model be built from that fragment's state and arguments.
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                // Koin looks up the view model definition and its dependencies in this scope,
                // which is derived from the same fragment that supplies the extras.
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                // Key and qualifier are passed as null, so lookup in the store goes by class alone
                // and a view model of this class already held there is returned instead of a new
                // one; the parameters definition from `results` is only used when Koin has to
                // create a new instance.
                return resolveViewModel(
                    GoalPreviewViewModel::class, viewModelStore, null, extras, null, scope, results as SwitchLambda as ParametersDefinition
                )
            }
            // Kind 1 does no view model resolution; it produces a value, records it and returns
            // it.
            1 -> {
                // The factory runs outside the lock, so a slow factory does not block other
                // callers that are appending; the lock only guards the list update.
                val out = (owner as AnnouncementsPagerFactory)()
                // Every produced value is appended to the collected list under the lock
                synchronized(state as CompositeFactory) {
                    // Builds a new list rather than mutating the old one, so a reader that already
                    // holds the previous list keeps an unchanged snapshot; for example, two calls
                    // producing `a` then `b` turn `[]` into `[a]` and then `[a, b]`. A null result
                    // is appended like any other value.
                    results = (results as Collection<Any?>) + out
                }

                // The caller gets the same value that was appended, so the list and the returned
                // values stay in step call by call.
                return out
            }
            // Kind 2 resolves `ValteLorViewModel` for a `ValteLorFragment`, with the store taken
            // from `ValteLorSupplier`; like kind 0, `results` must be a `SwitchLambda`.
            2 -> {
                val lifecycleOwner = owner as ValteLorFragment
                val owner = state as ValteLorSupplier
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    ValteLorViewModel::class, viewModelStore, null, extras, null, scope, results as SwitchLambda as ParametersDefinition
                )
            }
            // Kind 3 resolves `MeetingDetailsViewModel`; the store comes from `MeetingDetailsLazy`
            // and the parameters from a `MeetingDetailsCallback`.
            3 -> {
                val lifecycleOwner = owner as MeetingDetailsFragment
                val owner = state as MeetingDetailsLazy
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    MeetingDetailsViewModel::class, viewModelStore, null, extras, null, scope, results as MeetingDetailsCallback as ParametersDefinition
                )
            }
            // Kind 4 differs from the other branches: the store is read from the `ValueProvider`'s
            // fragment only after casting it to `DocumentRequestStatusFragment`, so a provider
            // holding any other fragment type fails here.
            4 -> {
                val lifecycleOwner = owner as DocumentRequestStatusFragment
                val producer = state as ValueProvider
                val owner = producer.fragment as DocumentRequestStatusFragment
                val viewModelStore = owner.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    DocumentStatusViewModel::class, viewModelStore, null, extras, null, scope, results as StatusFragmentAction as ParametersDefinition
                )
            }
            // Kind 5 resolves `ExpenseViewModel` for `ExpenseAddNewFragment`; `results` must be an
            // `ExpenseAddNewAction`, and a mismatch there only surfaces after the store, extras
            // and scope have already been looked up.
            5 -> {
                val lifecycleOwner = owner as ExpenseAddNewFragment
                val owner = state as ServiceProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    ExpenseViewModel::class, viewModelStore, null, extras, null, scope, results as ExpenseAddNewAction as ParametersDefinition
                )
            }
            // Kind 6 resolves `GoalStatusUpdateCompleteViewModel`; it is the first of eight
            // branches (6, 9, 13, 14, 17, 21, 23 and 24) whose parameters come from a
            // `DispatchingCallback`.
            6 -> {
                val lifecycleOwner = owner as GoalStatusUpdateCompleteFragment
                val owner = state as FragmentArgumentsOrFragmentLambda
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    GoalStatusUpdateCompleteViewModel::class, viewModelStore, null, extras, null, scope, results as DispatchingCallback as ParametersDefinition
                )
            }
            // Kind 7 resolves `DocumentsListViewModel`, with its store taken from
            // `DocumentsListSource`'s fragment and its parameters from a `DocumentsListAction`.
            7 -> {
                val lifecycleOwner = owner as DocumentsListFragment
                val owner = state as DocumentsListSource
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    DocumentsListViewModel::class, viewModelStore, null, extras, null, scope, results as DocumentsListAction as ParametersDefinition
                )
            }
            // Kind 8 resolves `ExpensesDetailsViewModel` for `ExpenseDetailInformationFragment`,
            // with its parameters from an `ExpenseDetailAction`.
            8 -> {
                val lifecycleOwner = owner as ExpenseDetailInformationFragment
                val owner = state as ExpenseDetailSupplier
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    ExpensesDetailsViewModel::class, viewModelStore, null, extras, null, scope, results as ExpenseDetailAction as ParametersDefinition
                )
            }
            // Kind 9 resolves `GoalStatusUpdateDoneViewModel`; `state` must be a
            // `FragmentSupplier` and `results` a `DispatchingCallback`.
            9 -> {
                val lifecycleOwner = owner as GoalStatusUpdateDoneFragment
                val owner = state as FragmentSupplier
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    GoalStatusUpdateDoneViewModel::class, viewModelStore, null, extras, null, scope, results as DispatchingCallback as ParametersDefinition
                )
            }
            // Kind 10 resolves `PayslipsViewModel` for `PayslipsFragment`; the store comes from
            // `PayslipsFragmentSupplier` and the parameters from a `PayslipsFragmentAction`.
            10 -> {
                val lifecycleOwner = owner as PayslipsFragment
                val owner = state as PayslipsFragmentSupplier
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    PayslipsViewModel::class, viewModelStore, null, extras, null, scope, results as PayslipsFragmentAction as ParametersDefinition
                )
            }
            // Kind 11 resolves `TimeOffViewModel` for `TimeOffCalendarFragment`, with its
            // parameters from a `TimeOffCalendarLambda`.
            11 -> {
                val lifecycleOwner = owner as TimeOffCalendarFragment
                val owner = state as TimeOffCalendarArgumentsProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    TimeOffViewModel::class, viewModelStore, null, extras, null, scope, results as TimeOffCalendarLambda as ParametersDefinition
                )
            }
            // Kind 12 resolves `DocumentsSignDetailsViewModel`; the store holder is a
            // `DocumentsSignDetailsProvider` and the parameters come from a `SignDocumentsAction`.
            12 -> {
                val lifecycleOwner = owner as DocumentsSignDetailsFragment
                val owner = state as DocumentsSignDetailsProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    DocumentsSignDetailsViewModel::class, viewModelStore, null, extras, null, scope, results as SignDocumentsAction as ParametersDefinition
                )
            }
            // Kind 13 resolves `GoalStatusUpdateTypeViewModel`; `state` must be an
            // `ArgumentsSupplier` and `results` a `DispatchingCallback`.
            13 -> {
                val lifecycleOwner = owner as GoalStatusUpdateTypeFragment
                val owner = state as ArgumentsSupplier
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    GoalStatusUpdateTypeViewModel::class, viewModelStore, null, extras, null, scope, results as DispatchingCallback as ParametersDefinition
                )
            }
            // Kind 14 resolves `TimeOffDayPartViewModel` for `DayPartFragment`, with the store
            // taken from `DayPartArgumentsProvider`'s fragment.
            14 -> {
                val lifecycleOwner = owner as DayPartFragment
                val owner = state as DayPartArgumentsProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    TimeOffDayPartViewModel::class, viewModelStore, null, extras, null, scope, results as DispatchingCallback as ParametersDefinition
                )
            }
            // Kind 15 resolves `GoalsTeamViewModel`; `state` must be a `GoalsTeamDependencies` and
            // `results` a `GoalsTeamContentProvider`.
            15 -> {
                val lifecycleOwner = owner as GoalsTeamFragment
                val owner = state as GoalsTeamDependencies
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    GoalsTeamViewModel::class, viewModelStore, null, extras, null, scope, results as GoalsTeamContentProvider as ParametersDefinition
                )
            }
            // Kind 16 resolves `DocumentsSignListViewModel` for `DocumentsSignListFragment`, with
            // its parameters from a `DocumentsSignListCallback`.
            16 -> {
                val lifecycleOwner = owner as DocumentsSignListFragment
                val owner = state as DocumentsSignArgumentsGetter
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    DocumentsSignListViewModel::class, viewModelStore, null, extras, null, scope, results as DocumentsSignListCallback as ParametersDefinition
                )
            }
            // Kind 17 resolves the class `GoalsTeamMembersFragment2` for
            // `GoalsTeamMembersFragment`, with the store taken from
            // `GoalsTeamMembersArgumentsGetter`'s fragment.
            17 -> {
                val lifecycleOwner = owner as GoalsTeamMembersFragment
                val owner = state as GoalsTeamMembersArgumentsGetter
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    GoalsTeamMembersFragment2::class, viewModelStore, null, extras, null, scope, results as DispatchingCallback as ParametersDefinition
                )
            }
            // Kind 18 resolves `P60DetailViewModel`; the store comes from
            // `P60DetailArgumentsSupplier` and the parameters from a `P60DetailCallback`.
            18 -> {
                val lifecycleOwner = owner as P60DetailFragment
                val owner = state as P60DetailArgumentsSupplier
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    P60DetailViewModel::class, viewModelStore, null, extras, null, scope, results as P60DetailCallback as ParametersDefinition
                )
            }
            // Kind 19 resolves `SignOffViewModel` for `SignOffFragment`, with its parameters from
            // `SignOffActions`.
            19 -> {
                val lifecycleOwner = owner as SignOffFragment
                val owner = state as SignOffFragmentProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    SignOffViewModel::class, viewModelStore, null, extras, null, scope, results as SignOffActions as ParametersDefinition
                )
            }
            // Kind 20 resolves `TimeOffMainDetailsViewModel`; `state` must be a
            // `TimeOffMainDetailsSupplier` and `results` a `TimeOffMainDetailsLambda`.
            20 -> {
                val lifecycleOwner = owner as TimeOffMainDetailsFragment
                val owner = state as TimeOffMainDetailsSupplier
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    TimeOffMainDetailsViewModel::class, viewModelStore, null, extras, null, scope, results as TimeOffMainDetailsLambda as ParametersDefinition
                )
            }
            // Kind 21 resolves `SelectableListViewModel` for `SelectableListFragment`, with the
            // store taken from `SelectableListProvider`'s fragment.
            21 -> {
                val lifecycleOwner = owner as SelectableListFragment
                val owner = state as SelectableListProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    SelectableListViewModel::class, viewModelStore, null, extras, null, scope, results as DispatchingCallback as ParametersDefinition
                )
            }
            // Kind 22 resolves `DocumentsSignSignatureViewModel`; the store holder is a
            // `SignatureFragmentProvider` and the parameters come from a
            // `DocumentsSignViewModelAction`.
            22 -> {
                val lifecycleOwner = owner as DocumentsSignSignatureFragment
                val owner = state as SignatureFragmentProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    DocumentsSignSignatureViewModel::class, viewModelStore, null, extras, null, scope, results as DocumentsSignViewModelAction as ParametersDefinition
                )
            }
            // Kind 23 resolves `NorvoToViewModel` for `NorvoToFragment`, with the store from
            // `NorvoToProvider` and the parameters from a `DispatchingCallback`.
            23 -> {
                val lifecycleOwner = owner as NorvoToFragment
                val owner = state as NorvoToProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    NorvoToViewModel::class, viewModelStore, null, extras, null, scope, results as DispatchingCallback as ParametersDefinition
                )
            }
            // Kind 24 resolves `LoginViewModel` for `LoginFragment`; `state` must be a
            // `LoginFragmentLazy`.
            24 -> {
                val lifecycleOwner = owner as LoginFragment
                val owner = state as LoginFragmentLazy
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    LoginViewModel::class, viewModelStore, null, extras, null, scope, results as DispatchingCallback as ParametersDefinition
                )
            }
            // Kind 25 resolves `NewCalendarViewModel`, with the store taken from
            // `FragmentArgumentProvider`'s fragment; like the final branch, its parameters come
            // from an `ActionDispatcher`.
            25 -> {
                val lifecycleOwner = owner as NewCalendarFragment
                val owner = state as FragmentArgumentProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    NewCalendarViewModel::class, viewModelStore, null, extras, null, scope, results as ActionDispatcher as ParametersDefinition
                )
            }
            // Kind 26 resolves `PrivacyViewModel` for `PrivacyFragment`, with its parameters from
            // a `PrivacyInitAction`.
            26 -> {
                val lifecycleOwner = owner as PrivacyFragment
                val owner = state as PrivacyFragmentProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    PrivacyViewModel::class, viewModelStore, null, extras, null, scope, results as PrivacyInitAction as ParametersDefinition
                )
            }
            // Kind 27 resolves `TimeOffSummaryViewModel`; `state` must be a `FragmentArgsSupplier`
            // and `results` a `SummaryActions`.
            27 -> {
                val lifecycleOwner = owner as TimeOffSummaryFragment
                val owner = state as FragmentArgsSupplier
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    TimeOffSummaryViewModel::class, viewModelStore, null, extras, null, scope, results as SummaryActions as ParametersDefinition
                )
            }
            // Kind 28 resolves `DocumentsSignStatusViewModel` for
            // `DocumentsSignSignatureStatusFragment`; the store comes from a
            // `FragmentArgumentsProvider` and the parameters from a `SignatureStatusProvider`.
            28 -> {
                val lifecycleOwner = owner as DocumentsSignSignatureStatusFragment
                val owner = state as FragmentArgumentsProvider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                return resolveViewModel(
                    DocumentsSignStatusViewModel::class, viewModelStore, null, extras, null, scope, results as SignatureStatusProvider as ParametersDefinition
                )
            }
            else -> {
                // Reached by every kind not matched above, so an unexpected kind shows up as a
                // `ClassCastException` on `owner` here unless the objects happen to be a
                // `LoginSelectionFragment` and a `Provider`.
                val lifecycleOwner = owner as LoginSelectionFragment
                val owner = state as Provider
                val viewModelStore = owner.fragment.viewModelStore
                val extras = lifecycleOwner.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(lifecycleOwner)
                // Resolves `LoginSelectionViewModel` with the same store, extras and scope pattern
                // as the other branches, taking its parameters from an `ActionDispatcher`.
                return resolveViewModel(
                    LoginSelectionViewModel::class, viewModelStore, null, extras, null, scope, results as ActionDispatcher as ParametersDefinition
                )
            }
        }
    }
}
