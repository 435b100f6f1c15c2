package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.filter.ValteLor

/**
 * Opens the goals filter (valteLorFragment in goals_navigation) with the filter now applied, or
 * none, under its "goal_filter" argument.
 */
data class OpenValteLor(val filter: ValteLor?) : NavDirections {
    override val actionId: Int = R.id.valteLorFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("goal_filter", filter) }
}
