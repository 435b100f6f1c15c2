package app.approval

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenvonor.hr.swipeconfiguration.SwipeBackground

/**
 * Passes every argument unchanged to SwipeBackground. The RowScope receiver matches the scope of
 * SwipeToDismissBox's backgroundContent, which lets it be called there.
 */
@Composable
fun RowScope.SwipeDismissBoxLambda(
    style: SwipeToDismissBoxState,
    visible: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    titleText: n2.e_2,
    subtitleText: n2.e_2,
    titleLabel: String?,
    subtitleLabel: String?
) {

    SwipeBackground(
        style = style,

        visible = visible,

        backgroundColor = backgroundColor,

        contentColor = contentColor,

        borderColor = borderColor,

        titleText = titleText,

        subtitleText = subtitleText,

        titleLabel = titleLabel,

        subtitleLabel = subtitleLabel
    )
}
