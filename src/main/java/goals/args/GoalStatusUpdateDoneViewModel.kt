package goals.args

import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.goals.statusupdate.updatedone.GoalStatusUpdateDonePerformanceNamingPlural
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.ui.views.BaseViewModel

/**
 * The goal status update's last screen (written from its callers: the done screen, its binding
 * GoalDoneBinding and DefinitionFactory2 13). [subtitle] is the action button's text key, worded
 * by the company's performance naming; [args] carries the submitted completion status.
 */
class GoalStatusUpdateDoneViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    val args: GoalStatusUpdateDoneFragmentArgs,
) : BaseViewModel(repository, accountPreferences) {

    @JvmField
    val subtitle = MutableLiveData<String>()

    init {
        // Unreadable company modules log the user out (GoalStatusUpdateDonePerformanceNamingPlural).
        val plural = accountPreferences.getCompanyModules(GoalStatusUpdateDonePerformanceNamingPlural(this)).performanceNaming.toPlural()
        subtitle.value = "ltp:goal_status_update_done_button:&$plural"
    }
}
