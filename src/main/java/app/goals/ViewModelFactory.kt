/*
 * Builds, per kind, the object behind one lazy property, mostly a view model for a given fragment.
 * Kinds 0, 1, 3 to 9 and the fallback follow one path. Each casts owner to the fragment and
 * invokes the two ExpenseSection providers for a ViewModelStoreOwner and CreationExtras. It then
 * gets a scope from the fragment through jy.c_2.N and hands all of it, with the parameters, to
 * jy.c_2.e0. Kind 2 instead unpacks three held values from owner and passes them to hh.a0_2. All
 * fields are typed Any, so a mismatch with the kind surfaces only as a ClassCastException when
 * invoke runs.
 */
package app.goals

import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.animation.SwitchLambda
import app.announcements.AnnouncementsParameters
import app.announcements.details.AnnouncementDetailsParameters
import app.goals.parameters.GoalsParameters
import app.goals.section.GoalsSectionFragment
import app.goals.team.TeamGoalsParameters
import app.payslips.breakdown.BreakdownPayslipParameters
import app.payslips.breakdown.detail.BreakdownDetailParameters
import app.payslips.breakdown.full.FullPayslipParameters
import com.google.android.gms.maps.GoogleMap
import com.zenvonor.hr.announcements.AnnouncementsFragment
import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsFragment
import com.zenvonor.hr.goals.GoalsFragment
import com.zenvonor.hr.goals.details.GoalDetailsFragment
import com.zenvonor.hr.goals.details.GoalDetailsViewModel
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import com.zenvonor.hr.payroll.payslips.breakdown.BreakdownPayslipFragment
import com.zenvonor.hr.payroll.payslips.breakdown.BreakdownPayslipViewModel
import com.zenvonor.hr.payroll.payslips.breakdown.detail.BreakdownDetailPayslipFragment
import com.zenvonor.hr.payroll.payslips.breakdown.full.FullPayslipFragment
import com.zenvonor.hr.goals.GoalsViewModel

// Creates the object behind a lazy property; kind selects which one
class ViewModelFactory(
        val owner: Any,
        val viewModelProvider: Any,
        val scopeProvider: Any,
        val parameters: Any,
        val kind: Int
) : () -> Any? {
    /**
     * Evaluated on every call; inside a lazy, the providers and casts run once, on first access.
     * Kinds 10, 42 or -1 all fall to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        // GoalsPersonalFragment to GoalsViewModel, with parameters cast to SwitchLambda.
        0 -> {
            val fragment = owner as GoalsPersonalFragment
            // viewModelProvider is invoked first, then scopeProvider; either cast fails if its
            // provider returns another type.
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            // Computed from the fragment itself, so each owner type supplies its own scope.
            val scope = jy.c_2.N(fragment)
            // The fourth argument is null in every branch, and the call's result becomes the value
            // of invoke.
            jy.c_2.e0(GoalsViewModel::class, viewModelStore, extras, null, scope, parameters as SwitchLambda)
        }
        // GoalsTeamFragment also gets GoalsViewModel, keyed by TeamGoalsParameters.
        1 -> {
            val fragment = owner as GoalsTeamFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(GoalsViewModel::class, viewModelStore, extras, null, scope, parameters as TeamGoalsParameters)
        }
        2 -> {
            // Here owner is an hh.g0_2, not a fragment; its fields b, c and d must each hold an
            // l1.b2_2 whose value casts to String, hh.b_2 and i0.v1_2 in that order.
            val state = owner as hh.g0_2
            val textValue = (state.b as l1.b2_2<*>).value as String
            val stateValue = (state.c as l1.b2_2<*>).value as hh.b_2
            val layoutValue = (state.d as l1.b2_2<*>).value as i0.v1_2
            // The other three fields change roles in this branch: viewModelProvider is a
            // GoogleMap, scopeProvider a w3.c_2 and parameters a LayoutDirection.
            hh.a0_2(viewModelProvider as GoogleMap, stateValue, textValue, scopeProvider as w3.c_2, parameters as LayoutDirection, layoutValue)
        }
        3 -> {
            // BreakdownPayslipFragment to BreakdownPayslipViewModel; kinds 5 and 8 reuse that
            // class with other parameter types.
            val fragment = owner as BreakdownPayslipFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(BreakdownPayslipViewModel::class, viewModelStore, extras, null, scope, parameters as BreakdownPayslipParameters)
        }
        4 -> {
            // GoalsFragment and, at kind 7, GoalsSectionFragment both ask for GoalsViewModel with
            // GoalsParameters.
            val fragment = owner as GoalsFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(GoalsViewModel::class, viewModelStore, extras, null, scope, parameters as GoalsParameters)
        }
        5 -> {
            val fragment = owner as BreakdownDetailPayslipFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(BreakdownPayslipViewModel::class, viewModelStore, extras, null, scope, parameters as BreakdownDetailParameters)
        }
        6 -> {
            // Kinds 6 and 9 both yield AnnouncementsViewModel, told apart by their parameter
            // types.
            val fragment = owner as AnnouncementsFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(AnnouncementsViewModel::class, viewModelStore, extras, null, scope, parameters as AnnouncementsParameters)
        }
        7 -> {
            val fragment = owner as GoalsSectionFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(GoalsViewModel::class, viewModelStore, extras, null, scope, parameters as GoalsParameters)
        }
        8 -> {
            val fragment = owner as FullPayslipFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(BreakdownPayslipViewModel::class, viewModelStore, extras, null, scope, parameters as FullPayslipParameters)
        }
        9 -> {
            val fragment = owner as AnnouncementsDetailsFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(AnnouncementsViewModel::class, viewModelStore, extras, null, scope, parameters as AnnouncementDetailsParameters)
        }
        else -> {
            // Any kind not matched above expects a GoalDetailsFragment owner and builds
            // GoalDetailsViewModel with GoalsParameters.
            val fragment = owner as GoalDetailsFragment
            val viewModelStore = ((viewModelProvider as ExpenseSection).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = (scopeProvider as ExpenseSection).invoke() as CreationExtras
            val scope = jy.c_2.N(fragment)
            jy.c_2.e0(GoalDetailsViewModel::class, viewModelStore, extras, null, scope, parameters as GoalsParameters)
        }
    }
}
