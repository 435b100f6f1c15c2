package app.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import scaffold.AppScaffold

/**
 * Screen frames with a bottom sheet. Written from its caller (the time-off overview).
 */
object ScaffoldWidgets {

    /**
     * A screen with the app's title bar ([title], back through [onNavigationIconClick]), a
     * [header] above the scrolling [listContent], and a bottom sheet [collapsedHeaderHeight] dp
     * high that holds the [actionButton] while [showActionButton], then the optional [footer].
     */
    @Composable
    fun BottomSheetScaffold(
        title: @Composable () -> Unit,
        collapsedHeaderHeight: Int,
        backgroundColor: Color,
        header: @Composable () -> Unit,
        showActionButton: Boolean,
        footer: (@Composable () -> Unit)?,
        onNavigationIconClick: () -> Unit,
        actionButton: @Composable () -> Unit,
        listContent: @Composable () -> Unit,
    ) {
        AppScaffold(title = title, onNavigationIconClick = onNavigationIconClick) {
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.fillMaxWidth().background(backgroundColor)) {
                    header()
                }
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    listContent()
                }
                if (showActionButton) {
                    Box(Modifier.fillMaxWidth().height(collapsedHeaderHeight.dp)) {
                        actionButton()
                    }
                }
                footer?.invoke()
            }
        }
    }
}
