package typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/*
 * The form text styles that app.compose.FormComponents reads, built on the theme's type scale and
 * colour roles (written from their callers: titles take the primary style, descriptions the
 * secondary one, banners, section headers and field labels their own).
 */

/** Field and card titles: body size, medium weight, primary text colour. */
@Composable
@ReadOnlyComposable
fun primaryTextStyle(): TextStyle = appTypography().body.copy(color = appColors().textPrimary, fontWeight = FontWeight.Medium)

/** Descriptions and values under a title: body size, secondary text colour. */
@Composable
@ReadOnlyComposable
fun secondaryTextStyle(): TextStyle = appTypography().body.copy(color = appColors().textSecondary)

/** Info banner text: body style in the body text colour. */
@Composable
@ReadOnlyComposable
fun bannerTextStyle(): TextStyle = appTypography().body.copy(color = appColors().textBody)

/** Section headers: the theme's header title style. */
@Composable
@ReadOnlyComposable
fun sectionTextStyle(): TextStyle = appTypography().headerTitle.copy(color = appColors().textPrimary)

/** Field labels: small, medium weight, secondary text colour. */
@Composable
@ReadOnlyComposable
fun labelStyle(): TextStyle = appTypography().small_m.copy(color = appColors().textSecondary)
