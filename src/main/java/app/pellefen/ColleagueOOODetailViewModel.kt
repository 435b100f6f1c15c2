/*
 * Builds the two tab titles for the colleague out-of-office detail screen once, at construction,
 * reading string resources through the ViewStateHelper. Index 0 holds the detail title and index 1
 * the awaiting-selector text. The repository and preferences are passed on to BaseViewModel.
 */
package app.pellefen

import androidx.lifecycle.MutableLiveData
import app.calendar2.PreferencesLogoutAction
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView

class ColleagueOOODetailViewModel(
    iSageHRRepository: ISageHRRepository,
    vsh: ViewStateHelper, accountPreferences: AccountPreferences,
) : BaseViewModel(iSageHRRepository, accountPreferences) {
    val tabTitles: List<String>

    init {
        // The employee id and the state holder below are created but not kept
        accountPreferences.getUser(PreferencesLogoutAction(this, 7)).employee_id
        MutableLiveData(ExtendedRecyclerView.State.NORMAL)
        // The list order fixes which title sits at each position, so reordering it changes which
        // title each position gets.
        tabTitles = listOf(
            vsh.getText(R.string.colleagues_ooo_detail_title), vsh.getText(R.string.colleagues_selector_awaiting)
        )
    }


}
