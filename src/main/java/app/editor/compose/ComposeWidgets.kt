/*
 * Compose building blocks for sheet-style screens: rounded bordered surfaces, a navigation icon
 * chosen by variant, a title bar, an HTML view backed by a WebView, a scaffold, and centred text
 * helpers. BottomSheetScaffold ties them together. It passes its navigation, action and colour
 * arguments into TitledSheet in the Scaffold's top bar slot, and wraps its content in the padding
 * the Scaffold computes. The surfaces use one 14dp rounded shape for both the border and the clip,
 * so the border follows the clipped outline. The composables keep no remembered state of their own
 * and are redrawn from their arguments.
 */
package app.editor.compose

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zenvonor.hr.ui.theme.AppTheme
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.NavigationIconVariant

/**
 * Rounded surface with a 1dp border whose content reacts to [onClick].
 */
@Composable
fun ClickSurface(
    containerColor: Color = ComposeUtils.getThemeColors().surface,
    borderColor: Color,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    leadingContent: @Composable () -> Unit
) {
    // The border is built with the same RoundedCornerShape(14.dp) as the Surface shape, so the 1dp
    // stroke lies along the clipped corners rather than a square box.
    Surface(
        modifier = Modifier.border(BorderStroke(1.dp, borderColor), RoundedCornerShape(14.dp)),
        shape = RoundedCornerShape(14.dp),
        color = containerColor
    ) {
        // Click handling is on the Row, not the Surface, so the tappable area is the size of the
        // leading content plus the content.
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingContent()
            content()
        }
    }
}

/**
 * 24dp navigation icon: a back arrow for the first variant, a cross for the second.
 */
@Composable
fun NavigationIcon(
    variant: NavigationIconVariant,
    tint: Color = ComposeUtils.getThemeColors().icon
) {
    // The branch is chosen by ordinal, so the declaration order in NavigationIconVariant decides
    // the icon: ordinal 0 gives the back arrow and 1 the cross. A third constant would throw
    // NoWhenBranchMatchedException during composition.
    when (variant.ordinal) {
        0 -> Icon(
            painterResource(R.drawable.ic_navigation_arrow_back_24),
            "",
            Modifier.size(24.dp),
            tint
        )
        1 -> Icon(
            painterResource(R.drawable.ic_cross_white),
            "",
            Modifier.size(24.dp),
            tint
        )
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Rounded surface that draws a 1dp border only when [borderColor] is given.
 */
@Composable
fun TintedSurface(
    modifier: Modifier = Modifier,
    containerColor: Color = ComposeUtils.getThemeColors().surface,
    borderColor: Color?,
    content: @Composable () -> Unit
) {
    // With a null borderColor, then(Modifier) adds nothing and the caller's modifier is used
    // unchanged. Otherwise the border is appended after the caller's modifier.
    Surface(
        modifier = modifier.then(
            if (borderColor != null) {
                Modifier.border(BorderStroke(1.dp, borderColor), RoundedCornerShape(14.dp))
            } else {
                Modifier
            }
        ),
        shape = RoundedCornerShape(14.dp),
        color = containerColor
    ) {
        content()
    }
}

/**
 * Title bar with an optional navigation icon and optional trailing actions.
 */
@Composable
fun TitledSheet(
    title: @Composable () -> Unit,
    textStyle: TextStyle = AppTheme.textStyle,
    navigationIcon: @Composable () -> Unit,
    onNavigationClick: () -> Unit,
    actions: (@Composable () -> Unit)?,
    onActionClick: () -> Unit,
    backgroundColor: Color,
    showNavigationIcon: Boolean
) {
    Surface(color = backgroundColor) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The navigation button exists only when the flag is set. Actions are shown only when
            // non-null and all share one IconButton, so every action tap goes to the single
            // onActionClick.
            if (showNavigationIcon) {
                IconButton(onClick = onNavigationClick) { navigationIcon() }
            }
            // weight(1f) gives the title all the width the icon buttons leave, which pushes the
            // actions button to the end of the row.
            Box(modifier = Modifier.weight(1f)) { title() }
            if (actions != null) {
                IconButton(onClick = onActionClick) { actions() }
            }
        }
    }
}

/**
 * Renders [data] as HTML; link taps are handed to [linkInterceptor].
 */
@Composable
fun HtmlView(
    data: String,
    linkInterceptor: (String) -> Boolean,
    modifier: Modifier = Modifier
) {
    // factory creates the WebView once. update calls loadDataWithBaseURL with a null base URL,
    // text/html and UTF-8, so the page is reloaded from data each time update runs.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    // Returning true from the interceptor stops the WebView from loading the link
                    // itself. Returning false lets the WebView navigate to it in place.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                        linkInterceptor(request.url.toString())
                }
            }
        },
        modifier = modifier,
        update = { webView -> webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null) }
    )
}

/**
 * Scaffold with a title bar on top, an optional bottom bar and a docked centre button.
 */
@Composable
fun BottomSheetScaffold(
    title: @Composable () -> Unit,
    showTopBar: Boolean = true,
    topBarHeight: Dp = 56.dp,
    topBarColor: Color,
    navigationIcon: @Composable () -> Unit = {},
    showNavigationIcon: Boolean = true,
    showBottomBar: Boolean,
    onActionClick: () -> Unit = {},
    enabled: Boolean = true,
    onNavigationClick: () -> Unit = {},
    onFabClick: () -> Unit = {},
    actions: (@Composable () -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    // The floating action button is always added, centred and docked into the bottom bar, with
    // empty content; only its click goes to onFabClick.
    Scaffold(
        topBar = {
            if (showTopBar) {
                // No textStyle is passed, so TitledSheet receives its default AppTheme.textStyle.
                TitledSheet(
                    title = title,
                    navigationIcon = navigationIcon,
                    onNavigationClick = onNavigationClick,
                    actions = actions,
                    onActionClick = onActionClick,
                    backgroundColor = topBarColor,
                    showNavigationIcon = showNavigationIcon
                )
            }
        },
        bottomBar = {
            if (showBottomBar) {
                // When showBottomBar is false the slot emits nothing, even if a bottomBar is
                // supplied.
                bottomBar()
            }
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onFabClick) {}
        },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = true
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}

/**
 * Centered title of up to three lines; falls back to [textRes] when [text] is null.
 */
@Composable
fun SheetTitle(text: String? = null, textRes: Int = -1) {
    // text takes priority, and stringResource is called only when text is null. Callers must
    // therefore pass either text or a real resource id, because the default -1 cannot be resolved.
    val resolvedText = text ?: stringResource(textRes)
    Text(
        text = resolvedText,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = AppTheme.textStyle
    )
}

/**
 * Centered text of up to three lines; a null [text] shows as empty.
 */
@Composable
fun SheetText(text: String?) {
    // A null text is drawn as an empty line with the same centred, three-line, ellipsised style as
    // SheetTitle, so a missing value still takes up a row.
    Text(
        text = text ?: "",
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = AppTheme.textStyle
    )
}
