/*
 * Lays out a full-size column with a fixed-height top bar over a body that takes all remaining
 * height. Inside the bar, a provider makes icons and text white by default. The bar row places the
 * optional navigation button, the weighted title, an optional action button and any extra actions,
 * in that order. BottomSheetScaffold builds on it by supplying its own title and action button.
 */
package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/**
 * A screen with a top bar and [content] under it (the positional form the screens call):
 * [title] in a bar [topBarHeight] dp high on [containerColor] (white text), a back arrow (or
 * [navigationIcon]) calling [onNavigationIconClick] unless [hideNavigation], and at the end the
 * action button ([actionButton], or the drawable [actionIcon], shown when [showAction], calling
 * [onActionClick]) followed by [actions].
 */
@Composable
fun AppScaffold(
    title: @Composable () -> Unit,
    centerTitle: Boolean = false,
    topBarHeight: Int = 56,
    containerColor: Color = appColors().primaryDark,
    navigationIcon: (@Composable () -> Unit)? = null,
    showShadow: Boolean = false,
    showAction: Boolean = false,
    onActionClick: (() -> Unit)? = null,
    hideNavigation: Boolean = false,
    onNavigationIconClick: () -> Unit = {},
    actionIcon: Int? = null,
    actionButton: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The shadow is applied before the background, so it is drawn around the coloured bar.
        // When showShadow is false the chain is left unchanged. With the default 56, the bar is 56
        // dp high.
        val barModifier = Modifier
            .fillMaxWidth()
            .height(topBarHeight.dp)
            .let { if (showShadow) it.shadow(4.dp) else it }
            .background(containerColor)
        // Everything in the bar that reads LocalContentColor or LocalTextStyle, including the
        // caller's title, icons and actions, is white unless it overrides that.
        CompositionLocalProvider(
            LocalContentColor provides appColors().white,
            LocalTextStyle provides appTypography().headerTitle.copy(color = appColors().white),
        ) {
            Row(modifier = barModifier, verticalAlignment = Alignment.CenterVertically) {
                // With hideNavigation true there is no button at all, so the title starts at the
                // bar's start edge.
                if (!hideNavigation) {
                    IconButton(onClick = onNavigationIconClick) {
                        // A custom navigationIcon replaces only the arrow. The tap still goes to
                        // onNavigationIconClick.
                        if (navigationIcon != null) navigationIcon()
                        else Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
                // The title box takes whatever width the buttons leave (weight 1f), so a long
                // title shrinks instead of pushing the actions off the bar.
                Box(
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    contentAlignment = if (centerTitle) Alignment.Center else Alignment.CenterStart,
                ) {
                    // The alignment is layered over the inherited white header style, so
                    // centerTitle positions both the box content and any wrapped text lines.
                    CompositionLocalProvider(
                        LocalTextStyle provides LocalTextStyle.current.copy(textAlign = if (centerTitle) TextAlign.Center else TextAlign.Start),
                    ) { title() }
                }
                // actionButton takes precedence when both it and actionIcon are given. Neither
                // shows unless showAction is true, and with a null onActionClick the tap does
                // nothing.
                if (showAction && actionButton != null) {
                    IconButton(onClick = { onActionClick?.invoke() }) { actionButton() }
                } else if (showAction && actionIcon != null) {
                    IconButton(onClick = { onActionClick?.invoke() }) {
                        // Color.Unspecified keeps the drawable's own colours instead of tinting it
                        // with the bar's white content colour.
                        Icon(painterResource(actionIcon), contentDescription = null, tint = Color.Unspecified)
                    }
                }
                // The extra actions are drawn even when showAction is false, after any action
                // button.
                if (actions != null) actions()
            }
        }
        // The body is weighted to fill the space under the bar. It sits outside the white
        // provider, so content uses the surrounding theme.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            content()
        }
    }
}
