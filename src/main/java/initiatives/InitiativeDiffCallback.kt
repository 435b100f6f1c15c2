/*
 * Holds the DiffUtil comparison rules for many item types in one ItemCallback, chosen by a mode
 * fixed when the callback is built. Each mode casts both items to a single model class, so passing
 * items of another class throws ClassCastException. areItemsTheSame decides whether an old and a
 * new entry are the same item, which lets DiffUtil treat it as a move or a change.
 * areContentsTheSame, called only for pairs that passed that first check, decides whether the row
 * must be bound again. An unknown mode falls back to comparing ListWidgetItem titles.
 */
package initiatives

import android.annotation.SuppressLint
import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.api.responses.ClockedEntry
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.GoalAssigneeModel
import com.zenvonor.hr.model.GoalCommentsModel
import com.zenvonor.hr.model.GoalsItemModel
import com.zenvonor.hr.model.InitiativeModel
import com.zenvonor.hr.model.KeyResultModel
import com.zenvonor.hr.model.LinkedGoalModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.QuickFeedbacksItemModel
import com.zenvonor.hr.model.ShiftItem
import com.zenvonor.hr.model.TeamGoalsItemModel
import com.zenvonor.hr.model.WorkspaceModel
import com.zenvonor.hr.timesheets.model.Alarm
import items.KeyedItem
import androidx.recyclerview.widget.DiffUtil

// One item callback per list; mode selects which item type is compared.
class InitiativeDiffCallback(val mode: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * Where full equality decides identity, any changed field makes DiffUtil treat the entry as
     * removed and inserted rather than changed. For example, a mode 0 InitiativeModel whose status
     * flips from false to true is no longer the same item.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // In modes 3-6, 12 and 14, areItemsTheSame compares only an id or key while areContentsTheSame compares whole objects; in
        // 7, 8, 13, 15, 16, 18, 23, 24 and the fallback it is the other way round.
        when (mode) {
            0 -> return (oldItem as InitiativeModel) == (newItem as InitiativeModel)
            1 -> return (oldItem as GoalsItemModel) == (newItem as GoalsItemModel)
            2 -> return (oldItem as TeamGoalsItemModel) == (newItem as TeamGoalsItemModel)
            // Two filters with the same id but other differing fields count as one item. The
            // contents check then fails, so the row is bound again in place.
            3, 4, 5, 6 -> return (oldItem as FilterItemModel).id == (newItem as FilterItemModel).id
            // Modes 7-11 all use full equality here, but areContentsTheSame compares only titles for 7 and 8.
            7, 8, 9, 10, 11 -> return (oldItem as ListWidgetItem) == (newItem as ListWidgetItem)
            // Entries match on key alone, whatever else differs.
            12 -> return (oldItem as KeyedItem).key == (newItem as KeyedItem).key
            13 -> return (oldItem as ChangelogObject) == (newItem as ChangelogObject)
            // When both entries have a null clockIn, null equals null and they count as the same
            // item, so all entries without a clock-in match each other.
            14 -> return (oldItem as ClockedEntry).clockIn?.id == (newItem as ClockedEntry).clockIn?.id
            15 -> return (oldItem as ListWidgetItem) == (newItem as ListWidgetItem)
            16 -> return (oldItem as ShiftItem) == (newItem as ShiftItem)
            17 -> return (oldItem as CompaniesItemModel) == (newItem as CompaniesItemModel)
            18 -> return (oldItem as ListWidgetItem) == (newItem as ListWidgetItem)
            19 -> return (oldItem as Alarm) == (newItem as Alarm)
            20 -> return (oldItem as QuickFeedbacksItemModel) == (newItem as QuickFeedbacksItemModel)
            21 -> return (oldItem as LinkedGoalModel) == (newItem as LinkedGoalModel)
            22 -> return (oldItem as GoalCommentsModel) == (newItem as GoalCommentsModel)
            23 -> return (oldItem as WorkspaceModel) == (newItem as WorkspaceModel)
            24 -> return (oldItem as GoalAssigneeModel) == (newItem as GoalAssigneeModel)
            25 -> return (oldItem as KeyResultModel) == (newItem as KeyResultModel)
            else -> return (oldItem as ListWidgetItem) == (newItem as ListWidgetItem)
        }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // This runs only for pairs that areItemsTheSame accepted. In modes where that check
        // already required full equality, a narrower check here, such as a title, id or name,
        // compares objects already found equal.
        when (mode) {
            0 -> return (oldItem as InitiativeModel) == (newItem as InitiativeModel)
            1 -> return (oldItem as GoalsItemModel) == (newItem as GoalsItemModel)
            2 -> return (oldItem as TeamGoalsItemModel) == (newItem as TeamGoalsItemModel)
            3, 4, 5, 6 -> return (oldItem as FilterItemModel) == (newItem as FilterItemModel)
            // Titles only: two items that differ in other fields but share a title count as having
            // the same contents, so their rows are not bound again.
            7, 8 -> return (oldItem as ListWidgetItem).title == (newItem as ListWidgetItem).title
            9, 10, 11 -> return (oldItem as ListWidgetItem) == (newItem as ListWidgetItem)
            12 -> return (oldItem as KeyedItem) == (newItem as KeyedItem)
            // Contents are judged by id alone.
            13 -> return (oldItem as ChangelogObject).id == (newItem as ChangelogObject).id
            14 -> return (oldItem as ClockedEntry) == (newItem as ClockedEntry)
            15 -> return (oldItem as ListWidgetItem).title == (newItem as ListWidgetItem).title
            16 -> return (oldItem as ShiftItem).id == (newItem as ShiftItem).id
            17 -> return (oldItem as CompaniesItemModel) == (newItem as CompaniesItemModel)
            18 -> return (oldItem as ListWidgetItem).title == (newItem as ListWidgetItem).title
            19 -> return (oldItem as Alarm) == (newItem as Alarm)
            20 -> return (oldItem as QuickFeedbacksItemModel) == (newItem as QuickFeedbacksItemModel)
            21 -> return (oldItem as LinkedGoalModel) == (newItem as LinkedGoalModel)
            22 -> return (oldItem as GoalCommentsModel) == (newItem as GoalCommentsModel)
            // Workspaces with the same name count as unchanged, even if other fields differ.
            23 -> return (oldItem as WorkspaceModel).name == (newItem as WorkspaceModel).name
            24 -> return (oldItem as GoalAssigneeModel).title == (newItem as GoalAssigneeModel).title
            25 -> return (oldItem as KeyResultModel) == (newItem as KeyResultModel)
            else -> return (oldItem as ListWidgetItem).title == (newItem as ListWidgetItem).title
        }
    }
}
