/*
 * Holds the filter screen's teams, locations and status lists as LiveData seeded once from the
 * navigation arguments. An empty argument array leaves its LiveData with no value rather than an
 * empty list, so observers receive nothing for it until something else sets it.
 */
package company.filter

import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences

class CompanyFilterViewModel2(
    args: CompanyFilterFragmentArgs,
    preferences: AccountPreferences,
    repository: ISageHRRepository
) :
    BaseViewModel(repository, preferences) {

    @JvmField
    val teams = MutableLiveData<List<FilterItemModel>>()
    @JvmField
    val locations = MutableLiveData<List<FilterItemModel>>()
    @JvmField
    val status = MutableLiveData<List<FilterItemModel>>()

    init {
        if (args.teamsFiltering.isNotEmpty()) {
            teams.value = args.teamsFiltering.toList()
        }

        if (args.locationsFiltering.isNotEmpty()) {
            locations.value = args.locationsFiltering.toList()
        }

        if (args.statusFiltering.isNotEmpty()) {
            status.value = args.statusFiltering.toList()
        }
    }

}
