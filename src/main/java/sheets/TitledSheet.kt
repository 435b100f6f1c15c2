package sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A full-screen sheet: a back button (its click goes to [onNavigationIconClick]), the [title]
 * slot under it, then [content], on [backgroundColor]. Written from its caller, the policy
 * selector screen (timeoff/policy/PolicySelectorComposables).
 */
@Composable
fun TitledSheet(
    title: @Composable () -> Unit,
    backgroundColor: Color,
    onNavigationIconClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(backgroundColor)) {
        IconButton(onClick = onNavigationIconClick, modifier = Modifier.padding(4.dp)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Column(Modifier.fillMaxWidth()) {
            title()
        }
        content()
    }
}
