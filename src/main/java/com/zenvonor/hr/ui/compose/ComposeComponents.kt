package com.zenvonor.hr.ui.compose

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.Dimens

/**
 * The screens' tool bar family: a scaffold with the app's top bar, an optional bottom bar and an
 * optional floating button; navigation icons; bar titles; the home bottom navigation; an HTML
 * web view.
 *
 * (Rebuilt as ordinary composables from the decompiled lambda pieces of this file: ToolBarLambda,
 * ToolBarTopBarLambda, ToolBarTitleLambda, ToolBarBottomBarContentLambda, ToolBarBottomAppBarLambda,
 * ToolBarAnimatedContentLambda, ToolBarAnimatedVisibilityLambda, the top app bar body/content/
 * navigation lambdas, NavigationIconByVariantLambda, NavigationBottomBar* lambdas, the
 * ComposableSingletonsToolBarKt lambdas and the ComposeWebViewKt lambdas, which are folded in here.)
 */
object ComposeComponents {

    /**
     * A screen with the app's top bar ([title], [navigationIcon], optional [actions]), an
     * optional bottom bar of [bottomBarHeight] ([bottomBar], shown with [showBottomBar]) and an
     * optional floating "plus" button ([showFloatingButton]); [content] fills the rest.
     */
    @Composable
    fun ToolBar(
        title: @Composable () -> Unit,
        bottomBarHeight: Dp = AppSpacing.bottomBarHeight,
        backgroundColor: Color = AppTheme.colors.toolBarBackground,
        navigationIcon: @Composable () -> Unit = { NavigationIcon(NavigationIconVariant.LeftArrow) },
        showBottomBar: Boolean = false,
        showFloatingButton: Boolean = false,
        onActionClick: () -> Unit = {},
        onNavigationClick: () -> Unit = {},
        onFloatingButtonClick: () -> Unit = {},
        actions: (@Composable () -> Unit)? = null,
        bottomBar: @Composable () -> Unit = {},
        content: @Composable () -> Unit,
    ) {
        Scaffold(
            topBar = {
                HrTopAppBar(
                    title = title,
                    navigationIcon = navigationIcon,
                    onNavigationClick = onNavigationClick,
                    actions = actions,
                    onActionClick = onActionClick,
                    backgroundColor = backgroundColor,
                )
            },
            bottomBar = {
                // Nothing is emitted while the bottom bar is hidden; the height is then unused.
                if (showBottomBar) {
                    BottomAppBar(
                        modifier = Modifier.height(bottomBarHeight),
                        backgroundColor = AppTheme.colors.surface,
                        elevation = 20.dp,
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        bottomBar()
                    }
                }
            },
            floatingActionButton = {
                // The state starts hidden and targets visible, so the button animates in the
                // first time it is shown.
                val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
                if (showFloatingButton) {
                    AnimatedVisibility(
                        visibleState = visibleState,
                        enter = fadeIn() + expandVertically(expandFrom = Alignment.CenterVertically),
                    ) {
                        FloatingActionButton(
                            onClick = onFloatingButtonClick,
                            backgroundColor = AppTheme.colors.primary,
                            contentColor = AppTheme.colors.onPrimary,
                        ) {
                            Icon(painterResource(R.drawable.ic_plus_icon), contentDescription = "")
                        }
                    }
                }
            },
        ) { innerPadding ->
            // The inner padding goes to the box, not to the content.
            Box(modifier = Modifier.padding(innerPadding)) {
                content()
            }
        }
    }

    /**
     * The app's top bar: a row with the [title], then a row with the [navigationIcon] (a button
     * calling [onNavigationClick]) and, at the end, the optional [actions] (clickable, calling
     * [onActionClick]), over [backgroundColor].
     */
    @Composable
    fun HrTopAppBar(
        title: @Composable () -> Unit,
        colors: Any? = null,
        navigationIcon: @Composable () -> Unit,
        onNavigationClick: () -> Unit,
        actions: (@Composable () -> Unit)?,
        onActionClick: () -> Unit,
        backgroundColor: Color,
    ) {
        Surface(color = backgroundColor, contentColor = AppTheme.colors.headerText, elevation = 0.dp) {
            Column {
                Row(
                    modifier = Modifier
                        .height(Dimens.toolBarHeight)
                        .padding(horizontal = Dimens.toolBarHorizontalPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    title()
                }
                Row(
                    modifier = Modifier
                        .height(Dimens.toolBarHeight)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = onNavigationClick) {
                        navigationIcon()
                    }
                    if (actions != null) {
                        Box(
                            modifier = Modifier
                                .padding(end = Dimens.toolBarActionEndPadding)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = false, radius = 24.dp),
                                    role = Role.Button,
                                    onClick = onActionClick,
                                ),
                        ) {
                            actions()
                        }
                    }
                }
            }
        }
    }

    /** The back arrow or the close cross, tinted [tint] (the content colour when unspecified). */
    @Composable
    fun NavigationIcon(variant: NavigationIconVariant, tint: Color = Color.Unspecified) {
        NavigationIconByVariant(variant, tint)
    }

    @Composable
    fun NavigationIconByVariant(variant: NavigationIconVariant, tint: Color = Color.Unspecified) {
        val (icon, description) = when (variant) {
            NavigationIconVariant.LeftArrow -> R.drawable.ic_backwards_arrow to stringResource(R.string.back)
            NavigationIconVariant.CloseButton -> R.drawable.ic_close to stringResource(R.string.close)
        }
        Icon(
            painter = painterResource(icon),
            contentDescription = description,
            tint = if (tint == Color.Unspecified) LocalContentColor.current else tint,
        )
    }

    /** A bar title from a string resource, or [title] when [titleRes] is 0. */
    @Composable
    fun ToolBarTitle(@StringRes titleRes: Int, title: String? = null) {
        ToolBarTitle(if (titleRes != 0) stringResource(titleRes) else title.orEmpty())
    }

    /** A bar title: one centred line, ellipsised. */
    @Composable
    fun ToolBarTitle(title: String) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.headerTitle,
        )
    }

    /** A bar title given as text. */
    @Composable
    fun ToolBarTitleWithString(title: String) {
        ToolBarTitle(title)
    }

    /** The "Edit" text action of a bar; [onEditClick] and [onDeleteClick] are its two actions. */
    @Composable
    fun ToolBarActions(onEditClick: () -> Unit, onDeleteClick: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.edit),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
                modifier = Modifier.clickable(onClick = onEditClick).padding(8.dp),
            )
        }
    }

    /**
     * The home bottom navigation: Home and Workspace; tapping one selects it, then calls
     * [onLeadingClick] or [onTrailingClick].
     */
    @Composable
    fun NavigationBottomBarContent(onLeadingClick: () -> Unit, onTrailingClick: () -> Unit) {
        val selectedIndex = remember { mutableIntStateOf(0) }
        BottomNavigation(backgroundColor = AppTheme.colors.surface, contentColor = AppTheme.colors.primary) {
            BottomNavigationItem(
                selected = selectedIndex.intValue == 0,
                onClick = {
                    // Selection is set before the handler runs, so it already sees index 0.
                    selectedIndex.intValue = 0
                    onLeadingClick()
                },
                icon = { Icon(painterResource(R.drawable.ic_home), "Home", Modifier.size(25.dp)) },
                label = { Text(stringResource(R.string.navigation_home)) },
            )
            BottomNavigationItem(
                selected = selectedIndex.intValue == 1,
                onClick = {
                    selectedIndex.intValue = 1
                    onTrailingClick()
                },
                icon = { Icon(painterResource(R.drawable.ic_workspace), "Workspace", Modifier.size(25.dp)) },
                label = { Text(stringResource(R.string.navigation_workspace)) },
            )
        }
    }

    /**
     * Shows [html] in a WebView; [navigationHandler] gets each URL the page navigates to (the
     * WebView does not follow it itself when a handler is given).
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun ShowComposeWebView(html: String?, navigationHandler: ((Any) -> Unit)?, modifier: Modifier = Modifier) {
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            val handler = navigationHandler ?: return false
                            handler(request.url.toString())
                            return true
                        }
                    }
                    // useWideViewPort lets the page's viewport meta tag set the layout width.
                    settings.useWideViewPort = true
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
            },
            update = { webView ->
                // Reloads the html every time this is recomposed.
                webView.loadDataWithBaseURL(null, html.orEmpty(), "text/html", "UTF-8", null)
            },
            modifier = modifier,
        )
    }
}

/**
 * A rounded pill coloured [containerColor]/[contentColor] with [content], a gap, then a clickable
 * [trailing] part that calls [onClick].
 */
@Composable
fun ClickablePill(
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    Surface(color = containerColor, contentColor = contentColor, shape = RoundedCornerShape(50)) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 12.dp),
                    role = Role.Button,
                    onClick = onClick,
                ),
            ) {
                trailing()
            }
        }
    }
}

/** A rounded pill coloured [containerColor]/[contentColor] with [content]. */
@Composable
fun RegularPill(
    containerColor: Color,
    contentColor: Color,
    content: @Composable () -> Unit,
) {
    Surface(color = containerColor, contentColor = contentColor, shape = RoundedCornerShape(50)) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}
