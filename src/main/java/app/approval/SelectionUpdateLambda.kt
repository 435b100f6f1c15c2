package app.approval

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.expenses.ExpenseClaimTask

// Moves the given task to the end of the list.
internal class SelectionUpdateLambda(
    private val items: SnapshotStateList<ExpenseClaimTask>,
    private val kind: Int
) : (ExpenseClaimTask) -> Unit {

    /**
     * remove drops only the first equal entry; if there is none, add still appends the task.
     */
    override fun invoke(task: ExpenseClaimTask) {
        items.remove(task)
        items.add(task)
    }


}
