/*
 * Wraps AppScaffold with a fixed more-vert action button and stacks the banner, a divider, the
 * flexible content and the bottom content in its body.
 */
package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.zenvonor.hr.R

/**
 * A screen with the app's title bar ([topContent] in [style], back through
 * [onToolbarNavigationIconClick], the menu action [toolbarAction] while [showToolbarAction]), the
 * [topBanner] under it above a [borderColor] line, the scrolling [content], and [bottomContent]
 * fixed at the bottom.
 */
@Composable
fun BottomSheetScaffold(
    topBanner: @Composable () -> Unit,
    borderColor: Color,
    style: @Composable () -> TextStyle,
    showToolbarAction: Boolean,
    toolbarAction: () -> Unit,
    onToolbarNavigationIconClick: () -> Unit,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // style() is called inside the title lambda, so it runs in composition within the bar and
    // overrides the bar's white header style for topContent. Height, colour, shadow and the back
    // arrow stay at AppScaffold's defaults.
    AppScaffold(
        title = { CompositionLocalProvider(LocalTextStyle provides style()) { topContent() } },
        showAction = showToolbarAction,
        onActionClick = toolbarAction,
        onNavigationIconClick = onToolbarNavigationIconClick,
        actionButton = { Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.meeting_admin_title)) },
    ) {
        // The column fills the body box AppScaffold gives it below the bar.
        Column(Modifier.fillMaxSize()) {
            topBanner()
            HorizontalDivider(color = borderColor)
            // Only the content box is weighted. topBanner and bottomContent keep their measured
            // heights, so bottomContent stays at the bottom edge whatever the content's size.
            Box(Modifier.fillMaxWidth().weight(1f)) { content() }
            bottomContent()
        }
    }
}
