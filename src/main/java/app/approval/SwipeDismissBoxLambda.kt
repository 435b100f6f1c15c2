/*
 * Draws the area revealed behind a swiped row by forwarding the dismiss state and styling to
 * SwipeBackground.
 */
package app.approval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.zenvonor.hr.swipeconfiguration.SwipeBackground

@Composable
fun RowScope.SwipeDismissBoxLambda(
    style: SwipeToDismissBoxState,
    visible: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    titleText: ImageVector,
    subtitleText: ImageVector,
    titleLabel: String,
    subtitleLabel: String
) {

    // Parameters are renamed on the way: `visible` becomes reverseDirection, the three colours map
    // in order to colorA through colorC, and the two vectors become the start and end icons.
    SwipeBackground(
        dismissState = style,

        reverseDirection = visible,

        colorA = backgroundColor,

        colorB = contentColor,

        colorC = borderColor,

        startIcon = titleText,

        endIcon = subtitleText,

        label = titleLabel,

        description = subtitleLabel
    )
}
