/*
 * Carries the three filter arrays for the navigation action from the company screen to the company
 * filter screen, packing each into a Bundle under its own key.
 */
package company.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FilterItemModel

data class ActionCompanyFragmentToCompanyFilterFragment(
    val teamsFiltering: Array<FilterItemModel>,
    val locationsFiltering: Array<FilterItemModel>,
    val statusFiltering: Array<FilterItemModel>
) : NavDirections {
    override val actionId: Int get() = R.id.action_companyFragment_to_companyFilterFragment

    /**
     * A fresh Bundle is built on every read of this property.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putParcelableArray("teamsFiltering", teamsFiltering)
        putParcelableArray("locationsFiltering", locationsFiltering)
        putParcelableArray("statusFiltering", statusFiltering)
    }

}
