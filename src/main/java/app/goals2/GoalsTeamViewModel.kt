/*
 * Holds the team goals screen state: uiState carries the displayed GoalsTeamState,
 * teamSelectionState pairs an emptiness flag with a goal list, and selectedTeam keeps the chosen
 * team with all its goals so filters can run on them later.
 */
package app.goals2

import androidx.lifecycle.MutableLiveData
import app.performance.PerformanceNamingProvider
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.TeamGoalsItemModel
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.model.GoalsItemModel

class GoalsTeamViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    private val moduleSource: PerformanceNamingProvider,
    val args: GoalsTeamFragmentArgs
) : BaseViewModel(repository, accountPreferences) {

    val uiState: MutableLiveData<GoalsTeamState> = MutableLiveData()
    val teamSelectionState: MutableLiveData<Pair<Boolean, List<GoalsItemModel>>> = MutableLiveData()
    var selectedTeam: TeamGoalsItemModel? = null
    /**
     * Joins a fixed key prefix with the plural form derived from the loaded performance naming.
     * The observer later passes this string to ActivityHelper.localize for display.
     */
    fun getEmptyTitle(): String {
        val rule = moduleSource.loadPerformanceNaming().toPlural()
        return "ltp:goals_segment_team_empty_title:&" + rule
    }
}
