/*
 * Renders a claim in the swipe box's foreground slot by calling the supplied content lambda with
 * it.
 */
package app.approval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.expenses.ExpenseClaimTask

@Composable
fun RowScope.SwipeDismissActionLambda(
    contentLambda: @Composable (ExpenseClaimTask) -> Unit,
    claim: ExpenseClaimTask
) {

    contentLambda.invoke(claim)
}
