package company.filter

import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences
import rs.n_2

class CompanyFilterViewModel2(
    args: CompanyFilterFragmentArgs,
    preferences: AccountPreferences,
    repository: ISageHRRepository
) :
    BaseViewModel(repository, preferences) {

    val teams = MutableLiveData<List<FilterItemModel>>()
    val locations = MutableLiveData<List<FilterItemModel>>()
    val status = MutableLiveData<List<FilterItemModel>>()

    /**
     * An empty argument array leaves its LiveData unset, so observers receive nothing rather than
     * an empty list.
     */
    init {
        if (args.teamsFiltering.isNotEmpty()) {
            teams.value = n_2.Q0(args.teamsFiltering)
        }

        if (args.locationsFiltering.isNotEmpty()) {
            locations.value = n_2.Q0(args.locationsFiltering)
        }

        if (args.statusFiltering.isNotEmpty()) {
            status.value = n_2.Q0(args.statusFiltering)
        }
    }

}
