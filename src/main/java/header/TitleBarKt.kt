/*
 * Draws a screen's top bar in the theme's header color with the given title and subtitle, passing
 * onNavigationIconClick to the bar and fixing every other TopBar argument.
 */
package header

import androidx.compose.runtime.Composable
import app.compose.ScreenTextLambda
import composition.LambdaFactory
import content.ContentLambda
import app.utils.ComposeUtils
import app.editor.compose.ComposeWidgets

/**
 * Built once at file level and reused as the same TopBar argument on every call.
 */
val headerLambda = androidx.compose.runtime.internal.a_2(ContentLambda(25), 1887940250, false)

@Composable
fun showHeader(onNavigationIconClick:()->Unit,title:String,subtitle:String){
    val color = ComposeUtils.getThemeColors().headerColor
    ComposeWidgets.TopBar(
        LambdaFactory.rememberLambda(1034831254, ScreenTextLambda(title, 12)),
        false,
        0.0f,
        color,
        headerLambda,
        false,
        false,
        null,
        false,
        onNavigationIconClick,
        null,
        null,
        null,
        LambdaFactory.rememberLambda(-1326884175, ScreenTextLambda(subtitle, 13))
    )
}
