package components

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zenvonor.hr.R

/** The app's list and row icons, each a drawable of the app. */
enum class AppIconType(@DrawableRes val drawable: Int) {
    /** An expense claim row (the expense history list). */
    EXPENSE(R.drawable.ic_expense),
}

/**
 * One of the app's icons, drawn in its own colours unless [tint] is given; decorative, so it has
 * no content description.
 */
@Composable
fun AppIcon(type: AppIconType, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Icon(painter = painterResource(type.drawable), contentDescription = null, modifier = modifier, tint = tint)
}
