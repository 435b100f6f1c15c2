/*
 * Builds the require-to-accept bottom sheet by wrapping inner content in a BottomSheetScaffold
 * with a fixed top bar, no bottom content and the theme's contentVisibility color as overlay.
 */
package app.documents.requiretoaccept

import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import common.getThemeColors
import components.BottomSheetScaffold

@Composable
fun RequireToAcceptContent(
    content: SHRAcceptanceDependantContentContent,
    onRadioButtonSelect: (isDateSelected: Boolean) -> Unit,
    onNavigationIconClick: Function0<Any?>,
    onAddDate: Function0<Any?>,
) {
    val color = getThemeColors().contentVisibility
    // The inner four-argument call resolves to another overload: its third argument is the radio
    // callback, which this function's third parameter cannot take.
    BottomSheetScaffold(
        topBarContent = { RequireToAcceptTopBar() },
        backgroundOverlayColor = color,
        topBarPadding = false,
        bottomContent = null,
        onNavigationIconClick = onNavigationIconClick,
        content = { RequireToAcceptContent(it, content, onRadioButtonSelect, onAddDate) }
    )
}
