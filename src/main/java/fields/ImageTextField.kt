package fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/**
 * A read-only field row: the [title] (caption, when given) over the [value], dimmed when not
 * [enabled], and [trailingContent] (e.g. a copy button) at the end of the row.
 */
@Composable
fun ImageTextField(
    title: String?,
    value: String,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            if (title != null) Text(text = title, style = appTypography().small_m.copy(color = appColors().textSecondary))
            Text(
                text = value,
                style = appTypography().body.copy(color = if (enabled) appColors().textPrimary else appColors().textSecondary),
            )
        }
        if (trailingContent != null) trailingContent()
    }
}
