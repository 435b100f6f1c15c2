/*
 * Builds a swipeable claim row by wiring one SwipeToDismissBoxState into a SwipeToDismissBox. The
 * background slot draws SwipeDismissBoxLambda, and the foreground slot hands the claim to the
 * caller's content lambda. All colour, icon and label arguments are forwarded unchanged, so the
 * same state drives both the box and the background it renders.
 */
package app.approval

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.expenses.ExpenseClaimTask

// Swipeable claim row: the swipe background behind, the claim content on top.
@Composable
fun AnimatedVisibilityScope.AnimatedSwipeContentLambda(
    style: SwipeToDismissBoxState,
    visible: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    titleText: ImageVector,
    subtitleText: ImageVector,
    titleLabel: String,
    subtitleLabel: String,
    contentLambda: @Composable (ExpenseClaimTask) -> Unit,
    claim: ExpenseClaimTask
) {

    // Passing `style` both here and to the background keeps the drawn background in step with the
    // actual drag.
    SwipeToDismissBox(
        state = style,
        backgroundContent = {
            SwipeDismissBoxLambda(
                style = style,

                visible = visible,

                backgroundColor =
                backgroundColor,

                contentColor =
                contentColor,

                borderColor =
                borderColor,

                titleText =
                titleText,

                subtitleText =
                subtitleText,

                titleLabel =
                titleLabel,

                subtitleLabel =
                subtitleLabel
            )
        }
    ) {
        SwipeDismissActionLambda(
            contentLambda = contentLambda,
            claim = claim
        )
    }
}
