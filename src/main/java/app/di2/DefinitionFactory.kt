/*
 * Turns a fixed integer id into the construction of one object for a Koin definition. It works as
 * a two-argument function that takes a Scope and a ParametersHolder and returns the built instance
 * as Any. Each call takes the branch for classId and reads call-time values from the holder by
 * position. It then resolves shared services from the scope, such as the repository,
 * AccountPreferences, FileRepository, Navigator and the callbacks, and passes them to a
 * constructor in that type's own argument order. Most branches build types named as view models,
 * while case 8 builds a ProtectionState and case 19 a PerformanceNamingProvider. The only state is
 * the immutable classId, and every call constructs a new object.
 */
package app.di2

import androidx.fragment.app.h0_2
import app.biometrics.protection.ProtectionState
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import app.calendar2.NewCalendarFragmentArgs
import app.pellefen.ColleagueOOODetailViewModel
import app.context.ContextHolder
import app.di.DocumentsSignSignatureStatusFragmentArgs
import app.di.DocumentsSignStatusViewModel
import app.documents.list.DocumentsListFragmentArgs
import app.documents.navigation.DocumentDetailsComposeFragmentArgs
import app.documents.navigation.PendingDocumentDetailsFragmentArgs
import app.documents2.DocumentsSignListFragmentArgs
import app.documents3.DocumentsCategoriesFragmentArgs
import app.documents3.DocumentsSignViewModel
import app.emergencycontacts.ui.EmergencyContactsFragmentArgs
import app.employee.children.ChildrenFragmentArgs
import app.employee.children.ChildrenViewModel
import app.employeeprofile2.EmployeePersonalInformationFragmentArgs
import app.feedback.FormFinishFragmentArgs
import app.feedback.FormsFragmentArgs
import app.feedback.SageHRBaseView
import app.feedback.SurveyFeedbackViewModel
import app.feedback.nav.SendMiviTorFragmentArgs
import app.feedback.nav.SendMiviTorViewModel
import app.milebex.MileBexViewModel
import app.performance.PerformanceNamingProvider
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.mivitor.details.MiviTorDetailsFragmentArgs
import app.shift.ui.ShiftFragmentArgs
import app.timesheets.TimesheetViewModel
import app.ui.actions.DocumentStatusViewModel
import com.zenvonor.hr.api.DocumentsSignUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.attachments.repository.FileRepository
import com.zenvonor.hr.documents.details.DocumentDetailsComposeViewModel
import com.zenvonor.hr.documents.details.PendingDocumentsDetailsViewModel
import com.zenvonor.hr.documents.list.DocumentsListViewModel
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsViewModel
import com.zenvonor.hr.documents.sign.list.DocumentsSignListViewModel
import com.zenvonor.hr.employeeprofile.details.EmployeeProfileDetailsViewModel
import com.zenvonor.hr.employeeprofile.emergencycontacts.EmployeeProfileEmergencyContactsViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.PersonalInformationViewModel
import com.zenvonor.hr.forms.SurveyQuestionViewModel
import com.zenvonor.hr.model.EvaluationsItemModel
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel
import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import com.zenvonor.hr.shift.ShiftViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import featureflags.store.FlagStore
import navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import mivitor.summary.internal.MiviTorSummaryFragmentArgs
import org.koin.core.scope.Scope
import settings.PreferencesViewModel
import ui.text.DocumentsSignDetailsArgs

// Builds the instance selected by classId from the scope and the given parameters.
class DefinitionFactory(@JvmField val classId: Int) : (Any?, Any?) -> Any {

    /**
     * The first argument must be a Scope and the second a ParametersHolder; any other type
     * makes the cast throw ClassCastException before anything is built.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any {
        // The branch depends only on classId, which is fixed when the factory is created, so one
        // factory instance always builds the same kind of object. Ids 0 through 28 each have a
        // branch, and every other value, negatives included, reaches else. Each branch first casts
        // both arguments, then reads parameters by index and resolves services through Scope.get
        // with no qualifier and no parameters, so those services come from their default bindings
        // in the scope.
        return when (classId) {
            0 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Index 0 must hold the categories args; a null there fails the non-null cast. The
                // repository is looked up twice, once for the view model and once for the
                // DocumentsSignUseCase built inline, so each receives whatever the scope's binding
                // yields on its own lookup.
                val params = diParams.elementAt(0, DocumentsCategoriesFragmentArgs::class) as DocumentsCategoriesFragmentArgs
                DocumentsSignViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, params, diScope.get(PermissionChecker::class, null, null) as PermissionChecker, DocumentsSignUseCase(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository))
            }
            1 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Same shape as case 0 without the use case: the list args from index 0 become the
                // third constructor argument, after repository and preferences and before the
                // permission checker.
                val args = diParams.elementAt(0, DocumentsListFragmentArgs::class) as DocumentsListFragmentArgs
                DocumentsListViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, args, diScope.get(PermissionChecker::class, null, null) as PermissionChecker)
            }
            2 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                val args = diParams.elementAt(0, PendingDocumentDetailsFragmentArgs::class) as PendingDocumentDetailsFragmentArgs
                // The repository is fetched first but placed second, because this constructor
                // takes preferences, repository, args, flag store, file repository and result
                // callback in that order.
                val repository = diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                PendingDocumentsDetailsViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, repository, args, diScope.get(FlagStore::class, null, null) as FlagStore, diScope.get(FileRepository::class, null, null) as FileRepository, diScope.get(ResultCallback::class, null, null) as ResultCallback)
            }
            3 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Takes the same inputs as case 2 except the result callback, with its own args
                // type expected at index 0.
                val args = diParams.elementAt(0, DocumentDetailsComposeFragmentArgs::class) as DocumentDetailsComposeFragmentArgs
                val repository = diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                DocumentDetailsComposeViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, repository, args, diScope.get(FlagStore::class, null, null) as FlagStore, diScope.get(FileRepository::class, null, null) as FileRepository)
            }
            4 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Case 6 repeats this branch line for line, so ids 4 and 6 both yield a
                // DocumentsSignListViewModel from the same parameter and the same lookups.
                val args = diParams.elementAt(0, DocumentsSignListFragmentArgs::class) as DocumentsSignListFragmentArgs
                DocumentsSignListViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, args, diScope.get(PermissionChecker::class, null, null) as PermissionChecker, diScope.get(ResultCallback::class, null, null) as ResultCallback)
            }
            5 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // This screen receives a Navigator from the scope instead of a permission checker,
                // so this id resolves only when a Navigator is bound.
                val args = diParams.elementAt(0, DocumentsSignSignatureStatusFragmentArgs::class) as DocumentsSignSignatureStatusFragmentArgs
                val repository = diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                DocumentsSignStatusViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, repository, args, diScope.get(Navigator::class, null, null) as Navigator)
            }
            6 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                val args = diParams.elementAt(0, DocumentsSignListFragmentArgs::class) as DocumentsSignListFragmentArgs
                DocumentsSignListViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, args, diScope.get(PermissionChecker::class, null, null) as PermissionChecker, diScope.get(ResultCallback::class, null, null) as ResultCallback)
            }
            7 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The details args come from index 0; the constructor needs both a Navigator and a
                // ResultCallback, so both must be bound in the scope.
                val args = diParams.elementAt(0, DocumentsSignDetailsArgs::class) as DocumentsSignDetailsArgs
                val repository = diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                DocumentsSignDetailsViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, repository, args, diScope.get(Navigator::class, null, null) as Navigator, diScope.get(ResultCallback::class, null, null) as ResultCallback)
            }
            8 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Two call-time parameters are read here: the h0_2 host at index 0 and the
                // ViewStateHelper at index 1. Each position is cast to its own type, so callers
                // must keep that order.
                val host = diParams.elementAt(0, h0_2::class) as h0_2
                val viewStateHelper = diParams.elementAt(1, ViewStateHelper::class) as ViewStateHelper
                ProtectionState(host, viewStateHelper, diScope.get(ResultCallback::class, null, null) as ResultCallback)
            }
            9 -> {
                val diScope = obj as Scope
                // No parameter is read, yet the cast still throws if the second argument is not a
                // ParametersHolder, so callers must pass one even for this id; case 19 does the
                // same.
                obj2 as ParametersHolder
                PreferencesViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences)
            }
            10 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Index 0 must be a String and index 1 a List. The star-projected cast checks only
                // that the value is a List and not its element type, so a list of any elements
                // passes here.
                val text = diParams.elementAt(0, String::class) as String
                val list = diParams.elementAt(1, List::class) as List<*>
                val repository = diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository
                DocumentStatusViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, repository, text, list)
            }
            11 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The single String from index 0 is the last constructor argument, after
                // preferences and repository.
                val text = diParams.elementAt(0, String::class) as String
                EmployeeProfileDetailsViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, text)
            }
            12 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                val args = diParams.elementAt(0, EmergencyContactsFragmentArgs::class) as EmergencyContactsFragmentArgs
                EmployeeProfileEmergencyContactsViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, args)
            }
            13 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Args come from index 0. The helper at index 1 is cast as nullable, so a null in
                // that position passes where the non-null casts in other branches would throw.
                val args = diParams.elementAt(0, EmployeePersonalInformationFragmentArgs::class) as EmployeePersonalInformationFragmentArgs
                // The helper is read from the parameters but not passed on.
                val viewStateHelper = diParams.elementAt(1, ViewStateHelper::class) as ViewStateHelper?
                PersonalInformationViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, args)
            }
            14 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The constructor order here is preferences, repository, args, the reverse of
                // repository-first branches such as case 1.
                val args = diParams.elementAt(0, ChildrenFragmentArgs::class) as ChildrenFragmentArgs
                ChildrenViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, args)
            }
            15 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The helper is the only call-time parameter; the EventListener2 is resolved from
                // the scope and passed last.
                val viewStateHelper = diParams.elementAt(0, ViewStateHelper::class) as ViewStateHelper
                MileBexViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, viewStateHelper, diScope.get(EventListener2::class, null, null) as EventListener2)
            }
            16 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Casting through Number and then calling toInt turns whatever numeric box arrives
                // into an Int. An Int such as 42 stays 42; if a Long reached this line, toInt
                // would keep only its low 32 bits, so 4294967297 would become 1.
                val id = (diParams.elementAt(0, Int::class) as Number).toInt()
                MiviTorHistorySingleViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, id)
            }
            17 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                val args = diParams.elementAt(0, NewCalendarFragmentArgs::class) as NewCalendarFragmentArgs
                // The calendar args from index 0 and the helper from index 1 follow repository and
                // preferences in the constructor call.
                val viewStateHelper = diParams.elementAt(1, ViewStateHelper::class) as ViewStateHelper
                NewCalendarViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, args, viewStateHelper)
            }
            18 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Only the helper comes from the parameters, and it sits between the repository
                // and preferences in the constructor call.
                val viewStateHelper = diParams.elementAt(0, ViewStateHelper::class) as ViewStateHelper
                ColleagueOOODetailViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, viewStateHelper, diScope.get(AccountPreferences::class, null, null) as AccountPreferences)
            }
            19 -> {
                val diScope = obj as Scope
                obj2 as ParametersHolder
                // Needs nothing but AccountPreferences from the scope; no call-time parameter is
                // read.
                PerformanceNamingProvider(diScope.get(AccountPreferences::class, null, null) as AccountPreferences)
            }
            20 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Cases 20 and 21 read the same two parameters, a String at index 0 and a helper
                // at index 1, and differ only in the view model they build.
                val text = diParams.elementAt(0, String::class) as String
                val viewStateHelper = diParams.elementAt(1, ViewStateHelper::class) as ViewStateHelper
                OutOfOfficeViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, text, viewStateHelper)
            }
            21 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                val text = diParams.elementAt(0, String::class) as String
                val viewStateHelper = diParams.elementAt(1, ViewStateHelper::class) as ViewStateHelper
                PendingTimeOffViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, text, viewStateHelper)
            }
            22 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                val params2 = diParams.elementAt(0, SendMiviTorFragmentArgs::class) as SendMiviTorFragmentArgs
                // The args from index 0 and the ContextHolder from index 1 become the last two
                // constructor arguments, after preferences, the repository and the EventListener2
                // from the scope.
                val contextHolder = diParams.elementAt(1, ContextHolder::class) as ContextHolder
                SendMiviTorViewModel(diScope.get(AccountPreferences::class, null, null) as AccountPreferences, diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(EventListener2::class, null, null) as EventListener2, params2, contextHolder)
            }
            23 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The args are read inline as the first constructor argument, and Kotlin evaluates
                // arguments left to right. A missing or mistyped index 0 therefore fails before
                // any scope lookup in this branch runs.
                MiviTorSummaryViewModel(diParams.elementAt(0, MiviTorSummaryFragmentArgs::class) as MiviTorSummaryFragmentArgs, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(FileRepository::class, null, null) as FileRepository)
            }
            24 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // Takes the same inputs as case 23, but the repository comes before preferences;
                // again index 0 is read before the scope lookups.
                MiviTorDetailsViewModel(diParams.elementAt(0, MiviTorDetailsFragmentArgs::class) as MiviTorDetailsFragmentArgs, diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, diScope.get(FileRepository::class, null, null) as FileRepository)
            }
            25 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The helper from index 0 is the first argument, and preferences are the only
                // scope lookup.
                TimesheetViewModel(diParams.elementAt(0, ViewStateHelper::class) as ViewStateHelper, diScope.get(AccountPreferences::class, null, null) as AccountPreferences)
            }
            26 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The shift args from index 0 are placed between the repository and preferences.
                val args2 = diParams.elementAt(0, ShiftFragmentArgs::class) as ShiftFragmentArgs
                ShiftViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, args2, diScope.get(AccountPreferences::class, null, null) as AccountPreferences)
            }
            27 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The forms args from index 0 come last, after the EventListener2 resolved from
                // the scope.
                val args3 = diParams.elementAt(0, FormsFragmentArgs::class) as FormsFragmentArgs
                SurveyQuestionViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, diScope.get(EventListener2::class, null, null) as EventListener2, args3)
            }
            28 -> {
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The finish args from index 0 are the third argument. Unlike case 27, no
                // EventListener2 is resolved here.
                val args = diParams.elementAt(0, FormFinishFragmentArgs::class) as FormFinishFragmentArgs
                SurveyFeedbackViewModel(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, diScope.get(AccountPreferences::class, null, null) as AccountPreferences, args)
            }
            else -> {
                // Every classId outside 0 to 28 reaches this branch. An unexpected id therefore
                // builds a SageHRBaseView rather than failing, as long as index 0 holds an
                // EvaluationsItemModel.
                val diScope = obj as Scope
                val diParams = obj2 as ParametersHolder
                // The evaluation item is required but not passed on.
                val model = diParams.elementAt(0, EvaluationsItemModel::class) as EvaluationsItemModel
                // Preferences are resolved before the repository but passed as the second
                // constructor argument.
                val accountPreferences = diScope.get(AccountPreferences::class, null, null) as AccountPreferences
                SageHRBaseView(diScope.get(ISageHRRepository::class, null, null) as ISageHRRepository, accountPreferences)
            }
        }
    }
}
