/*
 * Draws a scrollable cookie consent panel from a class whose invoke operator is a composable. The
 * caller supplies the scroll state, a dismiss callback, a line of text shown under the title, a
 * callback that opens the policy link, and the checked state and change callback of the analytics
 * switch. The panel has two parts: a header card with a close button, title and linked subtitle,
 * then a toggle section. The class keeps no state of its own, so the analytics switch moves only
 * when the caller stores the value passed to onChecked and supplies it again as isChecked. Colours
 * come from themeColors(), and text sizes come from MaterialTheme typography.
 */
package app.cookies

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.zenvonor.hr.ui.theme.themeColors
import com.zenvonor.hr.R

/**
 * Every constructor value is read-only. To change what the screen shows, the caller recomposes
 * with a new instance rather than changing this one.
 */
class CookieConsentScreen(
    private val scrollState: ScrollState,
    private val onDismiss: () -> Unit,
    private val url: String,
    private val openUrl: () -> Unit,
    private val isChecked:Boolean,
    private val onChecked:(Boolean)->Unit,
) {
    /**
     * Used as screen(paddingValues) so that a host such as a Scaffold can pass in its content
     * padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // verticalScroll comes before padding, so the padding scrolls with the content and is not
        // fixed around the viewport. The caller owns scrollState, which lets it keep or reset the
        // scroll position.
        Column(
            modifier = Modifier.verticalScroll(scrollState).padding(paddingValues)
        ) {
            // Modal card
            Box(modifier = Modifier.background(themeColors().background)) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 24.dp)
                ) {
                    // The clickable takes an explicit interaction source and an unbounded 24 dp
                    // ripple, so the press effect is a circle around the 24 dp close icon rather
                    // than a rectangle. Role.Button tells accessibility services that this is a
                    // button.
                    Box(
                        modifier = Modifier.align(Alignment.End).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 24.dp),
                            role = Role.Button
                        ) {
                            onDismiss()
                        }
                    ) {
                        // The cross icon is the only thing inside the clickable Box, so it alone
                        // sets the size of the close target.
                        Icon(
                            painterResource(R.drawable.ic_cross_small),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            themeColors().iconSecondary
                        )
                    }
                    // Holds the tracking icon, a fixed 24 dp gap and a text column. The column
                    // uses weight(2f, true), so it takes all the width left after the icon and the
                    // gap.
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Icon(
                            painterResource(R.drawable.privacy_tracking_icon),
                            contentDescription = "",
                            modifier = Modifier.size(40.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(24.dp))
                        // Stacks the title and the optional url line. Because the column is
                        // weighted, long text wraps here instead of pushing the icon off screen.
                        Column(
                            modifier = Modifier.weight(2f,true).fillMaxWidth(),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                stringResource(R.string.consent_title),
                                modifier = Modifier,
                                lineHeight = 24.sp,
                                style = MaterialTheme.typography.titleSmall.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Medium),
                            )

                            // The url line is added only when url is non-empty, so an empty string
                            // leaves just the title in the column.
                            if(url.isNotEmpty()) {
                                Text(
                                    url,
                                    style = MaterialTheme.typography.bodyLarge.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Normal)
                                )
                            }
                        }

                    }
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 20.dp, bottom = 16.dp)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth(),horizontalArrangement = Arrangement.SpaceBetween) {
                        Icon(
                            painterResource(R.drawable.ic_info_blue_24),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(Modifier.width(16.dp))
                        // The link text must appear word for word inside the subtitle for it to be
                        // styled as a link. Both strings are read from resources, so a translation
                        // has to keep the link text as an exact substring.
                        val s1 = stringResource(R.string.consent_subtitle)
                        val s2 = stringResource(R.string.consent_subtitle_link)
                        // indexOf returns the first match, or -1 when s2 is not in s1. end1 is the
                        // exclusive end of the range. For example, with s1 "Read our cookie
                        // policy" and s2 "cookie policy", start1 is 9 and end1 is 9 + 13 = 22,
                        // which is the length of s1.
                        val  start1 = s1.indexOf(s2)
                        val  end1 = start1 + s2.length
                        // Without the link text inside the subtitle, the whole subtitle is clickable plain text
                        if(start1 ==-1 || end1 > s1.length) {
                            Text(
                                s1,
                                modifier = Modifier.clickable {
                                    openUrl()
                                },
                                textAlign = TextAlign.Start,
                                lineHeight = 21.sp,
                                style = MaterialTheme.typography.bodyLarge.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Normal)
                            )
                        }
                        else {
                        // Builds the subtitle as one annotated string: the whole text in the
                        // primary colour, then the link colour and an underline laid over only
                        // start1 until end1.
                        val  annotatedString= buildAnnotatedString {
                            withStyle(SpanStyle(color = themeColors().textPrimary)) {
                                append(s1)
                                // addStyle runs after append, so the range refers to offsets in
                                // s1. In the example, characters 9 until 22 are underlined.
                                addStyle(SpanStyle(color = themeColors().link,textDecoration = TextDecoration.Underline), start1, end1)
                            }
                            // Attaches a string annotation tagged "URL" to the same range as the
                            // link style. The click handler below looks up annotations by that
                            // tag.
                            addStringAnnotation("URL", "https://support.example/en/articles/our-cookies-policy", start1, end1)
                        }
                            // Clicks are detected by the clickable modifier on the whole Text, not
                            // by character offset. A tap anywhere on the subtitle runs the
                            // annotation check over start1 until end1, which is the range the
                            // annotation was added to.
                            Text(
                                annotatedString,
                                modifier = Modifier.clickable {
                                    if (annotatedString.getStringAnnotations("URL", start1, end1).isNotEmpty()) {
                                        openUrl()
                                    }
                                },
                                textAlign = TextAlign.Start,
                                lineHeight = 21.sp,
                                style = MaterialTheme.typography.bodyLarge.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Normal)
                            )
                        }
                    }
                }
            }
            // Toggles
            Column(modifier = Modifier.padding(horizontal = 24.dp)) {
                // Toggle 1
                Row(verticalAlignment = Alignment.CenterVertically,modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        stringResource(R.string.strictly_necessary), modifier = Modifier,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Medium)
                    )
                    // The strictly-necessary switch is always checked and disabled, so the user
                    // cannot turn it off, and its change handler does nothing. The disabled colour
                    // entries set how it looks in that locked state.
                    Switch(
                        checked = true,
                        onCheckedChange = {  },
                        thumbContent = {
                            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(SwitchDefaults.IconSize))
                        },
                        enabled = false,
                        colors = SwitchDefaults.colors(checkedThumbColor = themeColors().switchThumb,
                            checkedTrackColor = themeColors().switchTrackDisabled,
                            uncheckedThumbColor = themeColors().switchThumb,
                            uncheckedTrackColor = themeColors().switchTrackUnchecked,
                            uncheckedBorderColor = Color.Black,
                            disabledCheckedThumbColor = themeColors().switchThumb,
                            disabledCheckedTrackColor = themeColors().switchTrackDisabled,
                        ) )
                }

                // Separates the strictly-necessary row from its explanation text.
                HorizontalDivider(modifier = Modifier.fillMaxWidth())

                Text(
                    stringResource(R.string.consent_info_1),
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 24.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 21.sp,
                    style = MaterialTheme.typography.bodyLarge.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Normal),
                )

                // Heading for the optional cookie group whose switch follows the explanation
                // below.
                Text(
                    stringResource(R.string.other_cookies), modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Medium)
                )
                Text(
                    stringResource(R.string.consent_info_2),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 21.sp,
                    style = MaterialTheme.typography.bodyLarge.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Normal),
                )

                // The only user-controlled toggle. It follows the same row layout as the
                // strictly-necessary row but without vertical padding on top.
                Row(verticalAlignment = Alignment.CenterVertically,modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        stringResource(R.string.consent_tracking_analytical), modifier = Modifier,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge.copy(color = themeColors().textPrimary, fontWeight = FontWeight.Medium)
                    )
                    // This switch is controlled by the caller: checked comes from isChecked, and
                    // each tap passes the requested new value to onChecked. If onChecked does not
                    // lead to a recomposition with an updated isChecked, the switch stays where it
                    // was. Unlike the locked switch, the checked track uses the primary theme
                    // colour.
                    Switch(
                        checked = isChecked,
                        onCheckedChange = onChecked,
                        colors = SwitchDefaults.colors(checkedThumbColor = themeColors().switchThumb,
                            checkedTrackColor = themeColors().primary,
                            uncheckedThumbColor = themeColors().switchThumb,
                            uncheckedTrackColor = themeColors().switchTrackUnchecked,
                            uncheckedBorderColor = Color.Black,
                        ) )
                }
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
                // Adds bottom space after the last divider so the final toggle is not flush with
                // the end of the scroll area.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
