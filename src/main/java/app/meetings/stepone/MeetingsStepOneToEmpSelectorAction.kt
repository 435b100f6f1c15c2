/*
 * Builds the navigation action from meetings creation step one to the employee selector, passing
 * the given items and preselected id together with fixed options: single select, searchable,
 * sticky headers, no select-all. The arguments property builds a new Bundle on each read. hashCode
 * and toString include the same fixed values as the bundle, so only items and preselectedItemId
 * make instances differ.
 */
package app.meetings.stepone

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import java.util.Arrays
import androidx.navigation.NavDirections

data class MeetingsStepOneToEmpSelectorAction(
    val items: Array<SHRSearchViewItem>,
    val preselectedItemId: String?,
) : NavDirections {
    override val actionId: Int get() = R.id.action_meetings_creation_step_one_to_emp_selector

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putInt("titleResId", R.string.meeting_schedule_employee_title)
        bundle.putBoolean("isMultiSelect", false)
        bundle.putBoolean("isSearchable", true)
        bundle.putBoolean("hasStickyHeaders", true)
        bundle.putString("idSelected", null as String?)
        bundle.putString("preselectedItemId", this.preselectedItemId)
        bundle.putString("screenName", "selectEmployee")
        bundle.putStringArray("preselectedItemsIds", null as Array<String?>?)
        // The selector gets the list under the "items" key, which only works if SHRSearchViewItem
        // is Parcelable.
        bundle.putParcelableArray("items", this.items as Array<Parcelable?>)
        bundle.putBoolean("selectAllEnabled", false)
        return bundle
    }

    override fun hashCode(): Int {
        var result = R.string.meeting_schedule_employee_title.hashCode()
        // Arrays.hashCode hashes the elements, so two separate arrays with equal contents give the
        // same hash.
        result = result * 31 + Arrays.hashCode(items)
        result = result * 31 + false.hashCode()
        result = result * 31 + true.hashCode()
        result = result * 31 + true.hashCode()
        // idSelected is always null
        result = result * 31
        result = result * 31 + (preselectedItemId?.hashCode() ?: 0)
        // This fixed term never changes, like the boolean terms around it.
        result = result * 31 + 2145764298
        // preselectedItemsIds is always null
        result = result * 31
        result = result * 31 + false.hashCode()
        return result
    }

    override fun toString(): String {
        // deepToString prints the elements instead of the array identity, and for the null array
        // below it gives "null".
        val deepToString: String = Arrays.deepToString(items as Array<Any?>?)
        val deepToString2: String = Arrays.deepToString(null as Array<Any?>?)
        return "ActionMeetingsCreationStepOneToEmpSelector(titleResId=" + R.string.meeting_schedule_employee_title + ", items=" + deepToString + ", isMultiSelect=false, isSearchable=true, hasStickyHeaders=true, idSelected=null, preselectedItemId=" + this.preselectedItemId + ", screenName=selectEmployee, preselectedItemsIds=" + deepToString2 + ", selectAllEnabled=false)"
    }
}
