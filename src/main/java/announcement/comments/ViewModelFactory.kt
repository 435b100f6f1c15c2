/*
 * Supplies a view model on demand. Each instance stores a fragment, a holder, a parameters object
 * and an integer kind, and each call to invoke casts those three objects to the types the kind's
 * branch expects, then asks Koin's resolveViewModel for the matching view model. Most branches
 * take the ViewModelStore from the fragment exposed by the holder, the creation extras from the
 * owner fragment's defaults and the Koin scope from ComposeUtils, and pass the parameters object
 * as Koin's parameters definition. Kinds 11 and 14 instead call the holder and the parameters as
 * functions to get the store owner and the extras, and pass no parameters. The instance keeps no
 * other state, so every call repeats the lookup through the ViewModelStore.
 */
package announcement.comments

import quavivex.QuaviVexListFragmentProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.base.BaseFragment
import app.dispatch5.SwitchingCallable
import app.documents.navigation.DocumentDetailsCallback2
import app.documents.navigation.DocumentDetailsFragmentSource
import app.documents.navigation.PendingDocumentDetailsCallback
import app.documents.navigation.PendingDocumentFragmentProvider
import app.documents3.CategoriesFragmentAction
import app.documents3.DocumentsCategoriesFragmentProvider
import app.documents3.DocumentsSignViewModel
import app.emergencycontacts.ui.EmergencyContactsArgumentsProvider
import app.emergencycontacts.ui.EmergencyContactsStateAction
import app.employee.children.ChildrenArgumentsLambda
import app.employee.children.ChildrenStateLambda
import app.employee.children.ChildrenViewModel
import app.employeeprofile2.EditFragmentAction
import app.employeeprofile2.FragmentArgumentProvider
import app.employeeprofile2.FragmentArgumentsProvider
import app.employeeprofile2.FragmentEventAction
import app.goals.ViewModelStoreLambda
import app.goals.comment.KeyResultCommentArgumentsLambda
import app.goals.comment.KeyResultCommentViewModel
import app.goals.detail.GoalDetailsDetailsFragment
import app.goals4.GoalActivityFragmentFunction
import app.goals4.GoalActivityServiceProvider
import app.goals4.GoalActivityViewModel
import app.goals5.KeyResultsFragment
import app.meetings.MeetingStepTwoActions
import app.meetings.MeetingStepTwoArgsProvider
import app.meetings.stepone.MeetingsStepOneArgsLambda
import app.meetings.stepone.MeetingsStepOneLambda
import app.meetings2.MeetingsCreationArgumentsLambda
import app.meetings2.MeetingsCreationSummaryLambda
import app.searchable.SearchableSelectableFragmentProvider
import app.shift.ui.ShiftFragmentProvider
import app.splash.SplashFragmentArgumentsLambda
import app.splash.SplashViewModel
import app.util4.CommentFragmentProvider
import app.util4.GoalCommentViewModel
import app.utils.ComposeUtils
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import app.workspace.DashboardViewModel
import app.workspace.WorkspaceFragmentProvider
import app.feedback.nav.MiviTorLazyProvider
import app.feedback.nav.SendMiviTorViewModel
import mivitor.summary.internal.SummaryFragmentSupplier
import quavivex.QuaviVexViewModel
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsFragment
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsViewModel
import com.zenvonor.hr.documents.categories.DocumentsCategoriesFragment
import com.zenvonor.hr.documents.details.DocumentDetailsComposeFragment
import com.zenvonor.hr.documents.details.DocumentDetailsComposeViewModel
import com.zenvonor.hr.documents.details.PendingDocumentDetailsFragment
import com.zenvonor.hr.documents.details.PendingDocumentsDetailsViewModel
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsFragment
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditFragment
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationFragment
import com.zenvonor.hr.employeeprofile.personalinformation.PersonalInformationEditViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.PersonalInformationViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.children.EmployeeChildrenFragment
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import com.zenvonor.hr.goals.details.activity.GoalActivityFragment
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import com.zenvonor.hr.goals.details.keyresults.comment.KeyResultCommentFragment
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneFragment
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneViewModel
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoFragment
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoViewModel
import com.zenvonor.hr.meetings.feature.create.summary.MeetingsCreationSummaryFragment
import com.zenvonor.hr.meetings.feature.create.summary.MeetingsCreationSummaryViewModel
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryFragment
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import com.zenvonor.hr.shift.ShiftFragment
import com.zenvonor.hr.shift.ShiftViewModel
import com.zenvonor.hr.shift.alsoworkinglist.QuaviVexListFragment
import com.zenvonor.hr.splash.SplashFragment
import com.zenvonor.hr.ui.compose.shrsearchableselectable.SHRSearchableSelectableFragment
import com.zenvonor.hr.ui.compose.shrsearchableselectable.SHRSearchableSelectableViewModel
import com.zenvonor.hr.workspace.WorkspaceFragment

// Lazily resolves the view model of the fragment selected by kind. (Kind 18 of the R8-merged original built
// a library-internal task, not an app view model; no app code used it, so it is not kept.)
@OptIn(KoinInternalApi::class)
class ViewModelFactory : Function0<Any?> {

    /**
     * Stores the four inputs without checking them. If kind does not match the runtime types of
     * owner, holder or parameters, the mismatch only shows up as a ClassCastException when invoke
     * runs.
     */
    constructor(owner: BaseFragment, holder: Function0<Any?>, parameters: Function0<Any?>, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.holder = holder
        this.parameters = parameters
    }

    /**
     * Dispatches on kind, and every branch ends in a return. A value with no branch of its own,
     * such as 23 or -1, reaches the else branch and is handled as the splash case.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Announcement details: the store comes from the holder's fragment rather than from
            // owner, so the view model lives as long as that fragment's store does, while the
            // extras and the scope still come from owner.
            0 -> {
                val fragment = owner as AnnouncementsDetailsFragment
                val announcementsConfig = holder as DetailsDependencyProvider
                val custom = parameters as DetailsFragmentAction
                // From here to the end of the branch, this local shadows the owner property. The
                // property was already read into fragment, so later uses of owner in this branch
                // mean the ViewModelStore.
                val owner = announcementsConfig.fragment.viewModelStore
                // For an androidx Fragment, the default creation extras include the fragment's
                // arguments under the default-args key, alongside its saved-state registry owner.
                val customExtras = fragment.defaultViewModelCreationExtras
                // The Koin scope is looked up from owner, not from the holder's fragment.
                val scope = ComposeUtils.getKoinScope(fragment)
                // The key and the qualifier are both null, so the store entry uses Koin's default
                // key for the class. custom is handed over as the parameters definition that Koin
                // uses when it builds the view model.
                return resolveViewModel(AnnouncementsDetailsViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Emergency contacts screen: same steps as kind 0, with its own holder, callback and
            // view model types.
            1 -> {
                val fragment = owner as EmployeeProfileEmergencyContactsFragment
                val emergencyContacts = holder as EmergencyContactsArgumentsProvider
                val custom = parameters as EmergencyContactsStateAction
                val owner = emergencyContacts.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(EmployeeProfileEmergencyContactsViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            2 -> {
                val fragment = owner as SendMiviTorFragment
                // The fully qualified name is needed because FragmentArgumentsProvider from
                // app.employeeprofile2 is imported under the same simple name for kind 4.
                val feedback = holder as app.feedback.nav.FragmentArgumentsProvider
                val custom = parameters as MiviTorLazyProvider
                val owner = feedback.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(SendMiviTorViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            3 -> {
                val fragment = owner as EmployeePersonalInformationEditFragment
                // FragmentArgumentProvider (singular) differs from the FragmentArgumentsProvider
                // used in kind 4, so giving the edit screen the other holder type fails at this
                // cast.
                val personalInformation = holder as FragmentArgumentProvider
                val custom = parameters as EditFragmentAction
                val owner = personalInformation.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(PersonalInformationEditViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            4 -> {
                val fragment = owner as EmployeePersonalInformationFragment
                val personalInformation = holder as FragmentArgumentsProvider
                val custom = parameters as FragmentEventAction
                val owner = personalInformation.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(PersonalInformationViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Goal activity: the fragment and the view model come from different packages, and
            // only this kind value ties them together.
            5 -> {
                val fragment = owner as GoalActivityFragment
                val goalActivity = holder as GoalActivityServiceProvider
                val custom = parameters as GoalActivityFragmentFunction
                val owner = goalActivity.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(GoalActivityViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Children list: ChildrenArgumentsLambda supplies the fragment whose store keeps
            // ChildrenViewModel.
            6 -> {
                val fragment = owner as EmployeeChildrenFragment
                val children = holder as ChildrenArgumentsLambda
                val custom = parameters as ChildrenStateLambda
                val owner = children.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(ChildrenViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // SwitchingCallable is the parameters type in several branches (7, 9, 10, 12, 16, 17,
            // 21 and else), so that object alone does not show which view model it feeds; only
            // kind decides.
            7 -> {
                val fragment = owner as GoalCommentFragment
                val comment = holder as CommentFragmentProvider
                val custom = parameters as SwitchingCallable
                val owner = comment.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(GoalCommentViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Meeting creation step one has its own holder and parameters types, separate from
            // those of step two (kind 15) and the summary (kind 22).
            8 -> {
                val fragment = owner as MeetingsCreationStepOneFragment
                val creationStepOne = holder as MeetingsStepOneArgsLambda
                val custom = parameters as MeetingsStepOneLambda
                val owner = creationStepOne.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(MeetingsCreationStepOneViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Summary screen under mivitor: the holder comes from the mivitor.summary.internal
            // package, while the fragment and the view model come from com.zenvonor.hr.
            9 -> {
                val fragment = owner as MiviTorSummaryFragment
                val summary = holder as SummaryFragmentSupplier
                val custom = parameters as SwitchingCallable
                val owner = summary.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(MiviTorSummaryViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // WorkspaceFragment resolves DashboardViewModel, so a change to that view model's
            // constructor or Koin definition affects this screen.
            10 -> {
                val fragment = owner as WorkspaceFragment
                val workspace = holder as WorkspaceFragmentProvider
                val custom = parameters as SwitchingCallable
                val owner = workspace.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(DashboardViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Goal details: the holder and the parameters are both ViewModelStoreLambda, and here
            // they are called instead of read. Swapping them at construction fails only at the
            // casts below, when a store owner is cast to CreationExtras or the other way round.
            11 -> {
                val fragment = owner as GoalDetailsDetailsFragment
                val withOwner = holder as ViewModelStoreLambda
                val custom = parameters as ViewModelStoreLambda
                // The holder's result must be a ViewModelStoreOwner, otherwise the cast throws
                // before Koin is reached.
                val owner = (withOwner() as ViewModelStoreOwner).viewModelStore
                // In this branch the extras come from the parameters function instead of the
                // fragment's defaults.
                val customExtras = custom() as CreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                // No parameters definition is passed, so GoalDetailsViewModel must be buildable by
                // Koin without runtime parameters.
                return resolveViewModel(GoalDetailsViewModel::class, owner, null, customExtras, null, scope, null)
            }
            // Shift screen: same path as kind 10, with ShiftFragmentProvider supplying the store.
            12 -> {
                val fragment = owner as ShiftFragment
                val shift = holder as ShiftFragmentProvider
                val custom = parameters as SwitchingCallable
                val owner = shift.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(ShiftViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // The documents categories fragment resolves DocumentsSignViewModel, so whatever state
            // that view model holds is what this screen sees.
            13 -> {
                val fragment = owner as DocumentsCategoriesFragment
                val categories = holder as DocumentsCategoriesFragmentProvider
                val custom = parameters as CategoriesFragmentAction
                val owner = categories.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(DocumentsSignViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Resolves GoalDetailsViewModel as kind 11 does. When both store-owner lambdas return
            // the same owner, the same key and store apply, so Koin returns the instance already
            // kept there and the key results screen shares it with goal details.
            14 -> {
                val fragment = owner as KeyResultsFragment
                val withOwner = holder as ViewModelStoreLambda
                val custom = parameters as ViewModelStoreLambda
                val owner = (withOwner() as ViewModelStoreOwner).viewModelStore
                val customExtras = custom() as CreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(GoalDetailsViewModel::class, owner, null, customExtras, null, scope, null)
            }
            // Meeting creation step two: MeetingStepTwoActions is handed to Koin as the parameters
            // definition.
            15 -> {
                val fragment = owner as MeetingsCreationStepTwoFragment
                val creationStepTwo = holder as MeetingStepTwoArgsProvider
                val custom = parameters as MeetingStepTwoActions
                val owner = creationStepTwo.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(MeetingsCreationStepTwoViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // The list fragment comes from the shift package, while its provider and view model
            // come from quavivex.
            16 -> {
                val fragment = owner as QuaviVexListFragment
                val list = holder as QuaviVexListFragmentProvider
                val custom = parameters as SwitchingCallable
                val owner = list.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(QuaviVexViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Searchable selectable screen: despite its name, withOwner is a provider with a
            // fragment property here, not a callable as in kinds 11 and 14.
            17 -> {
                val fragment = owner as SHRSearchableSelectableFragment
                val withOwner = holder as SearchableSelectableFragmentProvider
                val custom = parameters as SwitchingCallable
                val owner = withOwner.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(SHRSearchableSelectableViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Kinds 19 and 20 use separate holder, callback and view model types for the document
            // details screen and the pending document screen.
            19 -> {
                val fragment = owner as DocumentDetailsComposeFragment
                val details = holder as DocumentDetailsFragmentSource
                val custom = parameters as DocumentDetailsCallback2
                val owner = details.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(DocumentDetailsComposeViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Pending document details: PendingDocumentDetailsCallback is passed as Koin's
            // parameters definition.
            20 -> {
                val fragment = owner as PendingDocumentDetailsFragment
                val details = holder as PendingDocumentFragmentProvider
                val custom = parameters as PendingDocumentDetailsCallback
                val owner = details.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(PendingDocumentsDetailsViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Key result comments use their own view model, separate from the goal comments in
            // kind 7, although both pass a SwitchingCallable.
            21 -> {
                val fragment = owner as KeyResultCommentFragment
                val comment = holder as KeyResultCommentArgumentsLambda
                val custom = parameters as SwitchingCallable
                val owner = comment.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(KeyResultCommentViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            // Meeting creation summary: the last numbered kind; any higher value goes to the else
            // branch.
            22 -> {
                val fragment = owner as MeetingsCreationSummaryFragment
                val creationSummary = holder as MeetingsCreationArgumentsLambda
                val custom = parameters as MeetingsCreationSummaryLambda
                val owner = creationSummary.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(MeetingsCreationSummaryViewModel::class, owner, null, customExtras, null, scope, custom)
            }
            else -> {
                // Every unmatched kind ends here. If owner is not a SplashFragment, this cast
                // throws ClassCastException before anything is resolved.
                val fragment = owner as SplashFragment
                val splash = holder as SplashFragmentArgumentsLambda
                val custom = parameters as SwitchingCallable
                val owner = splash.fragment.viewModelStore
                val customExtras = fragment.defaultViewModelCreationExtras
                val scope = ComposeUtils.getKoinScope(fragment)
                return resolveViewModel(SplashViewModel::class, owner, null, customExtras, null, scope, custom)
            }
        }
    }

    /**
     * Chooses the branch in invoke. Values 0 to 17 and 19 to 22 have their own branches; every
     * other value, 18 included, falls to the splash case.
     */
    @JvmField val kind: Int
    /**
     * The fragment that supplies the Koin scope in every branch and the default creation extras in
     * all branches except 11 and 14. Its runtime class must match the one the kind expects.
     */
    @JvmField val owner: Any
    /**
     * Exposes the fragment whose ViewModelStore keeps the result, or, in kinds 11 and 14, a
     * function that returns the store owner.
     */
    @JvmField val holder: Any
    /**
     * Passed to Koin as the parameters definition, or, in kinds 11 and 14, called to obtain the
     * creation extras.
     */
    @JvmField val parameters: Any

}
