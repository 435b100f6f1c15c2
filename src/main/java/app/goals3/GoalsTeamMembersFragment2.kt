package app.goals3

import androidx.lifecycle.MutableLiveData
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.GoalAssigneeModel
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event

/**
 * The team members screen's view model (written from its callers: the screen's binding
 * ListToolbarBinding/ToolbarRecyclerBinding, which lists [adapter], and DefinitionFactory2 4).
 * A tapped member is posted on [openProfile].
 */
class GoalsTeamMembersFragment2(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val args: GoalsTeamMembersFragmentArgs,
) : BaseViewModel(repository, accountPreferences) {

    val openProfile = MutableLiveData<Event<String>>()

    @JvmField
    val adapter = WidgetItemAdapter(0).apply {
        binding = { item -> (item as? GoalAssigneeModel)?.let { openProfile.value = Event(it.itemId) } }
        submitItems(args.members)
    }
}
