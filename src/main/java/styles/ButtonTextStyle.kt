package styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/** A text button's label (the bank details' copy buttons): body size, semi-bold, primary colour. */
@Composable
@ReadOnlyComposable
fun buttonTextStyle(): TextStyle = appTypography().body.copy(fontWeight = FontWeight.SemiBold, color = appColors().primary)
