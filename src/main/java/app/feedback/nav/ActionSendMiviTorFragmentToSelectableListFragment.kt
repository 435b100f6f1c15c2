/*
 * Builds the navigation direction to the selectable list destination. Each read of arguments packs
 * the ListWidgetItem array, a tag and the nullable toolbar title into a new Bundle.
 */
package app.feedback.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ListWidgetItem

class ActionSendMiviTorFragmentToSelectableListFragment(
    val list: Array<ListWidgetItem>,
    val toolbarTitle: String?
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_sendMiviTorFragment_to_selectableListFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putParcelableArray("list", this.list)
        result.putString("tagId", "")
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSendMiviTorFragmentToSelectableListFragment) return false
        // Arrays are compared by content here and hashed with contentHashCode below, so two
        // directions holding equal items are equal and hash alike.
        if (!list.contentEquals(other.list)) return false
        if (toolbarTitle != other.toolbarTitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = list.contentHashCode()
        // A null title adds 0 to the hash.
        result = 31 * result + (toolbarTitle?.hashCode() ?: 0)
        return 31 * result
    }

    override fun toString(): String {
        return "ActionSendMiviTorFragmentToSelectableListFragment(list=${list.contentToString()}, toolbarTitle=$toolbarTitle, tagId=)"
    }
}
