package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/**
 * A read-only field: its [label] (caption) over its value (the bank account card's account name
 * and masked number).
 */
@Composable
fun ImageTextField(
    label: String,
    initialValue: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = label, style = appTypography().small_m.copy(color = appColors().textSecondary))
        Text(text = initialValue, style = appTypography().body.copy(color = appColors().textPrimary))
    }
}
