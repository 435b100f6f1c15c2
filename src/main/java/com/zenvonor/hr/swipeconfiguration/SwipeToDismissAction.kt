/*
 * Completes a swipe on an expense claim row once the gesture has settled on a side. After a
 * half-second pause it calls the dismiss or reset callback for that side, snaps the row back to
 * Settled and hides the sheet. In the Settled state it only hides the sheet.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import app.expenses.ExpenseClaimTask

/**
 * With reverseDirection false, StartToEnd resets the item and EndToStart dismisses it. With
 * reverseDirection true, the two are swapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun swipeToDismissAction(
    dismissState: SwipeToDismissBoxState,
    reverseDirection: Boolean,
    onDismissed: (ExpenseClaimTask) -> Unit,
    itemFromIndex: ExpenseClaimTask,
    onReset: (ExpenseClaimTask) -> Unit,
    showSheetContent: MutableState<Boolean>,
) {
    when (dismissState.currentValue) {
        SwipeToDismissBoxValue.StartToEnd -> {
            kotlinx.coroutines.delay(500)
            if (reverseDirection) onDismissed(itemFromIndex)
            else onReset(itemFromIndex)
            // Snapping back to Settled leaves the row ready for the next swipe, and the next call
            // of this function takes the Settled branch.
            dismissState.snapTo(SwipeToDismissBoxValue.Settled)
            showSheetContent.value = false
        }

        SwipeToDismissBoxValue.EndToStart -> {
            kotlinx.coroutines.delay(500)

            if (reverseDirection) onReset(itemFromIndex)
            else onDismissed(itemFromIndex)
            dismissState.snapTo(SwipeToDismissBoxValue.Settled)
            showSheetContent.value = false
        }

        SwipeToDismissBoxValue.Settled -> { // Indicates the dismiss gesture has not yet committed.
            showSheetContent.value = false
        }
    }
}
