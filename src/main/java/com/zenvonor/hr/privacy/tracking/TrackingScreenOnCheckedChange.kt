/*
 * Renders a consent screen for tracking choices as a stateless composable. The caller supplies the
 * header subtitle and the analytics switch state, and each tap is reported back through a
 * callback. A scaffold keeps the save button in a bottom bar while the rest scrolls: a colored
 * header with a close icon, a title block and an info line whose embedded link text is styled and
 * annotated, then a locked strictly-necessary switch and the caller-controlled analytics switch.
 * The analytics switch keeps no state of its own, so it flips only when the caller passes back a
 * new checked value. No callback runs during composition; each fires only on user input.
 */
package com.zenvonor.hr.privacy.tracking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.ripple
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.AppTheme

/** Cookie consent screen: header with close icon, cookie categories with switches and a save button. */
@Composable
internal fun TrackingScreen(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    onAcceptAll: () -> Unit = {},
    onSaveSettings: () -> Unit = {},
    onLinkClick: () -> Unit = {},
) {
    // The scroll state is remembered, so the scroll offset survives recompositions, such as the
    // one that follows a change to checked.
    val scrollState = rememberScrollState()
    // The save button sits in the bottom bar, outside the scrolling column, so it stays visible at
    // any scroll position. The scaffold's content padding is applied after verticalScroll, inside
    // the scrolled content, so the last row can scroll clear of the 106dp bar.
    Scaffold(bottomBar = {
        BottomAppBar(
            modifier = Modifier.height(106.dp),
            backgroundColor = AppTheme.colors.bottomBarBackground,
            elevation = 20.dp,
        ) {
            // Gives 24dp of padding on every side of the button inside the bar.
            Box(modifier = Modifier.padding(24.dp)) {
                // Save passes no arguments, so the caller must already hold the analytics choice
                // it received through onCheckedChange.
                PrimaryButton(textRes = R.string.consent_save_settings, onClick = { onSaveSettings() })
            }
        }
    }) { padding ->
        Column(modifier = Modifier.verticalScroll(scrollState).padding(padding)) {
            // Paints the header background behind everything from the close icon down to the info
            // line.
            Box(modifier = Modifier.background(AppTheme.colors.headerBackground, RectangleShape)) {
                Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp)) {
                    // The close control is aligned to the end of the header column, and tapping it
                    // calls onAcceptAll. The interaction source is remembered so the same instance
                    // is reused across recompositions. The unbounded 24dp ripple draws a circle
                    // that reaches beyond the 24dp icon's bounds.
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.End)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = false, radius = 24.dp),
                                    role = Role.Button,
                                    onClick = { onAcceptAll() },
                                ),
                    ) {
                        // Uses the theme's close color as a single tint for the cross drawable.
                        Icon(
                            painter = painterResource(R.drawable.ic_cross_small),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            tint = AppTheme.colors.closeIcon,
                        )
                    }
                    // Lays out a 40dp icon, a 24dp gap and the title column, all centered
                    // vertically.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Color.Unspecified keeps the drawable's own colors instead of applying
                        // one tint.
                        Icon(
                            painter = painterResource(R.drawable.privacy_tracking_icon),
                            contentDescription = "",
                            modifier = Modifier.size(40.dp),
                            tint = Color.Unspecified,
                        )
                        Spacer(modifier = Modifier.width(24.dp))
                        // This column is the row's only weighted child, so it takes all the width
                        // left after the icon and spacer. The factor 2f therefore has no effect on
                        // its size.
                        Column(
                            modifier = Modifier.weight(2f).fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            // The fixed consent title always shows. Its bold weight and header
                            // color override the typography style.
                            Text(
                                text = stringResource(R.string.consent_title),
                                lineHeight = 24.sp,
                                style =
                                    AppTheme.typography.headerTitle.copy(
                                        color = AppTheme.colors.headerText,
                                        fontWeight = FontWeight.Bold,
                                    ),
                            )
                            // An empty title drops the second line, leaving only the fixed consent
                            // title in the block.
                            if (title.isNotEmpty()) {
                                Text(
                                    text = title,
                                    style =
                                        AppTheme.typography.headerSubtitle.copy(
                                            color = AppTheme.colors.headerText,
                                            fontWeight = FontWeight.Medium,
                                        ),
                                )
                            }
                        }
                    }
                    // Separates the title block from the info line, with 20dp above and 16dp
                    // below.
                    Divider(modifier = Modifier.padding(top = 20.dp, bottom = 16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This icon is also left untinted so the drawable keeps its own colors. It
                        // is 16dp wide and followed by a 16dp gap.
                        Icon(
                            painter = painterResource(R.drawable.ic_info_blue_24),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp),
                            tint = Color.Unspecified,
                        )
                        Spacer(modifier = Modifier.width(16.dp))

                        // The full info sentence and its link phrase come from separate string
                        // resources. The link phrase must occur verbatim inside the sentence in
                        // every locale for the range below to be meaningful.
                        val subtitle = stringResource(R.string.consent_subtitle)
                        val linkText = stringResource(R.string.consent_subtitle_link)
                        // The link is found as the first occurrence of the phrase. For example,
                        // with the sentence "Read our policy here" and the link "policy",
                        // linkStart is 9.
                        val linkStart = subtitle.indexOf(linkText)
                        // The end index is exclusive. In the example, 9 plus the length 6 gives
                        // 15, which covers exactly "policy".
                        val linkEnd = linkText.length + linkStart
                        // The annotated text is rebuilt on every recomposition, from the current
                        // resources and theme colors.
                        val annotatedSubtitle =
                            buildAnnotatedString {
                                // Applies the header text color to the whole sentence as the base
                                // span.
                                withStyle(SpanStyle(color = AppTheme.colors.headerText)) {
                                    append(subtitle)
                                    // The link span is added after the base span and covers only
                                    // the link range. Its color and underline take precedence
                                    // there.
                                    addStyle(
                                        SpanStyle(
                                            color = AppTheme.colors.link,
                                            textDecoration = TextDecoration.Underline,
                                        ),
                                        linkStart,
                                        linkEnd,
                                    )
                                }
                                // Tags the same range with "URL". The click handler looks the
                                // annotation up by this exact tag and range, so both must change
                                // together.
                                addStringAnnotation(
                                    tag = "URL",
                                    annotation = "https://help.company.example/articles/cookies-policy",
                                    start = linkStart,
                                    end = linkEnd,
                                )
                            }

                        // The clickable modifier covers the whole Text, so a tap anywhere on the
                        // info line runs the check. The lookup uses the fixed link range rather
                        // than the tap position.
                        Text(
                            text = annotatedSubtitle,
                            modifier =
                                Modifier.clickable {
                                    // Only react when the linked part of the subtitle carries the URL annotation
                                    if (annotatedSubtitle
                                            .getStringAnnotations("URL", linkStart, linkEnd)
                                            .firstOrNull()
                                            ?.item != null
                                    ) {
                                        // The callback receives no arguments, and the annotation's
                                        // value is not passed on, so the caller decides where to
                                        // navigate.
                                        onLinkClick()
                                    }
                                },
                            textAlign = TextAlign.Start,
                            lineHeight = 21.sp,
                            style =
                                AppTheme.typography.headerSubtitle.copy(
                                    color = AppTheme.colors.headerText,
                                    fontWeight = FontWeight.Medium,
                                ),
                        )
                    }
                }
            }
            // The body section below the header uses 24dp horizontal padding.
            Column(modifier = Modifier.padding(horizontal = 24.dp)) {
                // The strictly-necessary row places its label at the start and the locked switch
                // at the end. Because that switch is disabled, it draws with the disabled checked
                // colors. These are set from the theme so the switch keeps the theme's thumb and
                // track instead of a greyed default.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This is a bold label for the category that cannot be turned off.
                    Text(
                        text = stringResource(R.string.strictly_necessary),
                        textAlign = TextAlign.Start,
                        style =
                            AppTheme.typography.body.copy(
                                color = AppTheme.colors.bodyText,
                                fontWeight = FontWeight.Bold,
                            ),
                    )
                    // Strictly necessary cookies are always on and can't be switched off
                    Switch(
                        checked = true,
                        onCheckedChange = {},
                        thumbContent = {
                            Icon(
                                imageVector = Icons.Filled.Lock,
                                contentDescription = null,
                                modifier = Modifier.size(SwitchDefaults.IconSize),
                            )
                        },
                        enabled = false,
                        colors =
                            SwitchDefaults.colors(
                                checkedThumbColor = AppTheme.colors.switchThumb,
                                checkedTrackColor = AppTheme.colors.switchTrackDisabled,
                                uncheckedThumbColor = AppTheme.colors.switchThumb,
                                uncheckedTrackColor = AppTheme.colors.switchTrackUnchecked,
                                uncheckedBorderColor = Color.Transparent,
                                disabledCheckedThumbColor = AppTheme.colors.switchThumb,
                                disabledCheckedTrackColor = AppTheme.colors.switchTrackDisabled,
                            ),
                    )
                }
                // Separates the strictly-necessary row from its explanation.
                Divider(modifier = Modifier.fillMaxWidth())
                // The explanation text has 16dp above it and 24dp below it before the next
                // heading.
                Text(
                    text = stringResource(R.string.consent_info_1),
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 24.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 21.sp,
                    style =
                        AppTheme.typography.body.copy(
                            color = AppTheme.colors.bodyText,
                            fontWeight = FontWeight.Normal,
                        ),
                )
                // This bold heading introduces the optional categories.
                Text(
                    text = stringResource(R.string.other_cookies),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style =
                        AppTheme.typography.body.copy(
                            color = AppTheme.colors.bodyText,
                            fontWeight = FontWeight.Bold,
                        ),
                )
                // The description of the optional categories is padded 16dp above and below.
                Text(
                    text = stringResource(R.string.consent_info_2),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 21.sp,
                    style =
                        AppTheme.typography.body.copy(
                            color = AppTheme.colors.bodyText,
                            fontWeight = FontWeight.Normal,
                        ),
                )
                // The analytics row uses the same layout as the strictly-necessary row, with 8dp
                // of bottom padding before the divider.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.consent_tracking_analytical),
                        textAlign = TextAlign.Start,
                        style =
                            AppTheme.typography.body.copy(
                                color = AppTheme.colors.bodyText,
                                fontWeight = FontWeight.Bold,
                            ),
                    )
                    // This is a controlled switch: a tap only calls onCheckedChange with the new
                    // value. The thumb moves only after the caller recomposes this screen with an
                    // updated checked value. It keeps the default enabled state, so it uses the
                    // checked track color rather than the disabled one.
                    Switch(
                        checked = checked,
                        onCheckedChange = onCheckedChange,
                        colors =
                            SwitchDefaults.colors(
                                checkedThumbColor = AppTheme.colors.switchThumb,
                                checkedTrackColor = AppTheme.colors.switchTrackChecked,
                                uncheckedThumbColor = AppTheme.colors.switchThumb,
                                uncheckedTrackColor = AppTheme.colors.switchTrackUnchecked,
                                uncheckedBorderColor = Color.Transparent,
                            ),
                    )
                }
                // Closes the analytics row with a full-width divider.
                Divider(modifier = Modifier.fillMaxWidth())
                // The 24dp spacer keeps the last divider from sitting flush against the end of the
                // scrolled content.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
