/*
 * Draws the meetings section of the main screen inside the shared widget frame, and only while the
 * state says it is visible. The frame gets a title, a view-all label, a style and a view-all
 * click. Its body shows a loader while loading. Otherwise it shows the meetings widget, whose tap
 * goes to a MeetingsWidgetTap built from the fragment, the view and the state.
 */
package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.ui.text.ResourceText
import app.ui.widget2.SHRWidgetContent
import app.ui.widget2.Loader
import app.ui.widget2.LoaderModifiers
import widgets.VerticalSpacer
import app.ui.widget2.SHRWidgetStyle
import com.zenvonor.hr.ui.theme.HrTheme
import app.ui.widget2.SHRWidgetData
import app.ui.widget2.SHRWidgetEvents
import androidx.navigation.ActionOnlyNavDirections
import app.utils.ComposeUtils

@Composable
fun MeetingsWidgetContent(
    fragment: MainFragment,
    state: MeetingsWidgetState,
    composeView: ComposeView?,
) {
    if (state.isVisible) {
        HrTheme {
            SHRWidgetContent(
                SHRWidgetData(
                    ResourceText(R.string.meetings_home_section),
                    ResourceText(R.string.view_all),
                ) {
                    MeetingsWidgetBody(
                        composeView = composeView,
                        fragment = fragment,
                        state = state,
                    )
                },
                SHRWidgetStyle(true, 7),
                // "View all" opens the meetings list (MeetingsNavigation's destination 0).
                SHRWidgetEvents(remember(composeView) {
                    {
                        // The lambda is remembered per composeView, so it is rebuilt only when the
                        // view changes. A null view makes the click do nothing.
                        composeView?.let { view ->
                            with(ComposeUtils) { view.navigateFromView(ActionOnlyNavDirections(R.id.action_mainFragment_to_meetingsFragment)) }
                        }
                    }
                }),
            )
        }
    }
}

@Composable
private fun MeetingsWidgetBody(
    composeView: ComposeView?,
    fragment: MainFragment,
    state: MeetingsWidgetState,
) {
    if (state.isLoading) {
        // The loading layout is a 48 dp gap, then a full-size box with a 32 dp spinner, then a 16
        // dp gap.
        VerticalSpacer(48.dp)
        Loader(
            LoaderModifiers(
                boxModifier = Modifier.fillMaxSize(),
                circularProgressModifier = Modifier.size(32.dp),
            ),
        )
        VerticalSpacer(16.dp)
    } else {
        // Because state is a data class, remember compares it by value. Equal states reuse the
        // same listener, and a change to any field builds a new one.
        val listener = remember(fragment, composeView, state) {
            MeetingsWidgetTap(fragment, composeView, state)
        }
        meetingsWidget(
            modifier = Modifier,
            meetingsWidgetState = state,
            onWidgetClick = listener,
        )
    }
}
