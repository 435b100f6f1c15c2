/*
 * Presents two ExpenseClaimTask callbacks as a ResultCallback whose composable onResult draws a
 * SwipeBackground for the task it receives.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callback.ResultCallback
import app.expenses.ExpenseClaimTask
import com.zenvonor.hr.swipeconfiguration.SwipeBackground

class ConfirmDialog(
    val onNegative: (ExpenseClaimTask) -> Unit,
    val onPositive: (ExpenseClaimTask) -> Unit,
    val isCancelable: Boolean
) : ResultCallback<ExpenseClaimTask> {

    @Composable
    fun Content(value: ExpenseClaimTask) {
        SwipeBackground(
            answer = value,
            onNegative = remember(this) { ButtonClickHandler(this, 0) },
            onPositive = remember(this) { ButtonClickHandler(this, 1) },
            isCancelable = isCancelable
        ) {
        }
    }

    @Composable
    override fun onResult(value: ExpenseClaimTask) {
        Content(value = value)
    }

}
