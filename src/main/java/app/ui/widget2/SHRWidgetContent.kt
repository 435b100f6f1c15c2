/*
 * Builds a widget card from three inputs. SHRWidgetData supplies the title, the button label and a
 * composable body. SHRWidgetStyle decides whether the button may show. SHRWidgetEvents supplies
 * the button's click action.
 */
package app.ui.widget2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText

/**
 * WidgetContent is the slot rendered beneath the title row.
 */
data class SHRWidgetData(
    val title: ResourceText,
    val buttonText: IText,
    val WidgetContent: @Composable () -> Unit
)

/**
 * A dashboard widget: its title with the button (e.g. "View all") on the right, which runs the
 * events' button action, and the widget's own content below.
 */
@Composable
fun SHRWidgetContent(
    data: SHRWidgetData,
    style: SHRWidgetStyle,
    events: SHRWidgetEvents,
) {
    /**
     * Both title and button text resolve against the Resources of the current context.
     */
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // A weight of 1f lets the title fill the remaining width, which pushes the button to
            // the row's end.
            Text(
                text = data.title.resolve(resources),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f)
            )
            val action = events.buttonAction
            // The button appears only when the style allows it and an action exists. Otherwise the
            // row holds just the title.
            if (style.showButton && action != null) {
                Text(
                    text = data.buttonText.resolve(resources),
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { action.invoke() }
                )
            }
        }
        data.WidgetContent()
    }
}
