package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A screen frame written from its callers (the meetings list and its error state): a top bar in
 * [backgroundColor] with a back button calling [onNavigationIconClick], then [navigationIcon] and
 * [title]; [bottomBar] below the content while [showBottomBar]; [content] fills the rest.
 */
@Composable
fun AppScaffold(
    title: @Composable () -> Unit,
    backgroundColor: Color,
    navigationIcon: @Composable () -> Unit,
    showBottomBar: Boolean,
    onNavigationIconClick: () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp).background(backgroundColor),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onNavigationIconClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back", tint = Color.White)
                }
                navigationIcon()
                title()
            }
        },
        bottomBar = { if (showBottomBar) bottomBar() },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) { content() }
    }
}
