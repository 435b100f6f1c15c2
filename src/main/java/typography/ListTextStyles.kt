package typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/*
 * The list and filter-sheet text styles the expense history reads (app.compose.lambdas2
 * ExpenseComposables), on the theme's type scale and colour roles: row titles, captions under
 * them, body values, button labels and filter option labels.
 */

/** A row's title (category, amount): large, medium weight, primary text colour. */
@Composable
@ReadOnlyComposable
fun titleStyle(): TextStyle = appTypography().large_m.copy(color = appColors().textPrimary)

/** The caption under a title (the date): small, secondary text colour. */
@Composable
@ReadOnlyComposable
fun captionStyle(): TextStyle = appTypography().small_m.copy(color = appColors().textSecondary, fontWeight = FontWeight.Normal)

/** Body values (paid with, status): body size, secondary text colour. */
@Composable
@ReadOnlyComposable
fun bodyStyle(): TextStyle = appTypography().body.copy(color = appColors().textSecondary)

/** Button labels: body size, semi-bold. */
@Composable
@ReadOnlyComposable
fun buttonStyle(): TextStyle = appTypography().body.copy(fontWeight = FontWeight.SemiBold)

/** A filter option's label: body size, primary text colour. */
@Composable
@ReadOnlyComposable
fun filterStyle(): TextStyle = appTypography().body.copy(color = appColors().textPrimary)
