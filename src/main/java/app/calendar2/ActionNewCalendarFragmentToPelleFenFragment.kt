/*
 * Carries the navigation action from the new calendar screen to the PelleFen screen. It packs a
 * tab index, two counts and an optional date into a fresh Bundle each time arguments is read.
 */
package app.calendar2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

class ActionNewCalendarFragmentToPelleFenFragment(
    val selectedTab: Int,
    val countOff: Int,
    val countPending: Int,
    val date: String?,
) : NavDirections {

    override val actionId = R.id.action_newCalendarFragment_toPelleFenFragment
    /**
     * A null date is still written under its key, as a null string value.
     */
    override val arguments get() = Bundle().also {
        it.putString("date", date)
        it.putInt("selectedTab", selectedTab)
        it.putInt("countOff", countOff)
        it.putInt("countPending", countPending)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionNewCalendarFragmentToPelleFenFragment) {
            return false
        }
        return date == other.date &&
            selectedTab == other.selectedTab &&
            countOff == other.countOff &&
            countPending == other.countPending
    }

    /**
     * Folds the four fields with multiplier 31, starting from 0 for a null date; for example null,
     * 1, 2, 3 gives ((0*31+1)*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = result * 31 + selectedTab.hashCode()
        result = result * 31 + countOff.hashCode()
        result = result * 31 + countPending.hashCode()
        return result
    }

    override fun toString() =
        "ActionNewCalendarFragmentToPelleFenFragment(date=$date, selectedTab=$selectedTab, countOff=$countOff, countPending=$countPending)"
}
