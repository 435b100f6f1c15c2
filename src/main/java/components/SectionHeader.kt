package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/** A list's section title: [text] in the header style, [padding] above it (the bank accounts list header). */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    text: String,
    padding: Dp = 0.dp,
) {
    Text(
        text = text,
        modifier = modifier.padding(top = padding),
        style = appTypography().headerTitle.copy(color = appColors().textPrimary),
    )
}
