/*
 * Declares an abstract callback base whose subclasses receive either a Throwable or a
 * CallbackResult, and a companion of @JvmStatic helpers that Java can call as static methods. The
 * Compose part builds a settings screen: SettingsList stacks SettingItem rows and reports a tap by
 * passing the tapped row's title string resource id to one callback. AnnouncementItem and InfoRow
 * are card and header layouts that take their body as a composable slot. The other helpers do not
 * depend on one another: keystore spec builder steps, ASCII-only case conversion and comparison,
 * single-element coroutine context operations, a seconds splitter with a formatter call, and a
 * length-prefixed int reader. The companion holds no fields, so no state is shared between calls.
 */
package app.ui.settings

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callback.CallbackResult
import app.coroutines.ContextMerge
import app.format.DurationFormatter
import app.state.InfoRowConfig
import app.theme.appColors
import app.typography.bodyStyle
import app.typography.captionStyle
import app.typography.labelStyle
import app.utils.ComposeUtils
import app.utils.ProfileMenuListener
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.ui.text.IText
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.Triple
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs

/**
 * Declares no state of its own; each subclass decides how to handle a failure passed to onError
 * and a result passed to onResult.
 */
abstract class SettingsUi {

    abstract fun onError(throwable: Throwable)

    abstract fun onResult(result: CallbackResult)

    companion object {

        @Composable
        @JvmStatic
        fun SettingItem(
            modifier: Modifier = Modifier,
            @StringRes titleRes: Int,
            @DrawableRes iconRes: Int,
            isLogout: Boolean = false,
            itemClick: () -> Unit,
        ) {
            // The Column stacks the divider directly under the row, so every item, including the
            // last, ends with a line.
            Column {
                // clickable comes before padding, so the tap area includes the 24dp padding; the
                // caller's modifier is applied ahead of both.
                Row(
                    modifier = modifier
                        .clickable { itemClick() }
                        .padding(24.dp), verticalAlignment = Alignment.CenterVertically
                ) {
                    // The logout row tints its icon with the logout colour and dims it to 0.65
                    // alpha; every other row uses the normal icon colour at full opacity.
                    Image(
                        imageVector = ImageVector.vectorResource(iconRes),
                        contentDescription = "",
                        alpha = if (isLogout) 0.65f else 1.0f,
                        colorFilter = ColorFilter.tint(
                            if (isLogout) appColors().logout else appColors().icon
                        )
                    )
                    Text(
                        text = stringResource(titleRes),
                        modifier = Modifier.padding(start = 16.dp),
                        style = if (isLogout) {
                            // The logout title uses the label style in the logout colour at the
                            // same 0.65 alpha as its icon; both branches force 14sp.
                            labelStyle().copy(
                                color = appColors().logout.copy(alpha = 0.65f),
                                fontSize = 14.sp
                            )
                        } else {
                            bodyStyle().copy(fontSize = 14.sp)
                        }
                    )
                    // This weighted spacer takes all remaining width, so the chevron stays pinned
                    // to the row's end.
                    Spacer(Modifier.weight(1f))
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.right_arrow),
                        contentDescription = ""
                    )
                }
                Divider(color = appColors().divider, thickness = 1.dp)
            }
        }

        @OptIn(ExperimentalComposeUiApi::class)
        @Composable
        @JvmStatic
        fun SettingsList(
            isAuthenticated: Boolean,
            appVersion: IText,
            onMySettingItemClick: (Int) -> Unit,
        ) {
            // testTagsAsResourceId exposes testTag values in this subtree, such as the logout
            // row's tag, as resource ids to UI Automator tests.
            Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
                // The payslips row appears only for an authenticated user; every other row is
                // always shown.
                if (isAuthenticated) {
                    // Each row's click passes its own title resource id, so the callback tells
                    // rows apart by R.string ids; pointing a row at a different title resource
                    // changes the key the caller receives.
                    SettingItem(
                        titleRes = R.string.employees_paylips_p60s,
                        iconRes = R.drawable.ic_company_icon,
                        isLogout = false,
                        itemClick = {
                            onMySettingItemClick(R.string.employees_paylips_p60s)
                        },
                    )
                }

                SettingItem(
                    titleRes = R.string.privacy_settings,
                    iconRes = R.drawable.ic_privacy_icon,
                    isLogout = false,
                    itemClick = {
                        onMySettingItemClick(R.string.privacy_settings)
                    },
                )

                SettingItem(
                    titleRes = R.string.notifications_settings,
                    iconRes = R.drawable.ic_settings_notifications_icon,
                    isLogout = false,
                    itemClick = {
                        onMySettingItemClick(R.string.notifications_settings)
                    },
                )

                SettingItem(
                    titleRes = R.string.swipe_settings_cell,
                    iconRes = R.drawable.ic_swipe_icon,
                    isLogout = false,
                    itemClick = {
                        onMySettingItemClick(R.string.swipe_settings_cell)
                    },
                )

                SettingItem(
                    titleRes = R.string.language_switcher,
                    iconRes = R.drawable.ic_language_change,
                    isLogout = false,
                    itemClick = {
                        onMySettingItemClick(R.string.language_switcher)
                    },
                )

                // The test tag is placed on the caller modifier, so it lands on the clickable row.
                SettingItem(
                    modifier = Modifier.testTag("aut_logout"),
                    titleRes = R.string.logout,
                    iconRes = R.drawable.logout,
                    isLogout = true,
                    itemClick = {
                        onMySettingItemClick(R.string.logout)
                    },
                )

                // The version text is resolved with the current resources and centred below the
                // list with extra top spacing.
                Text(
                    text = appVersion.asString(LocalResources.current),
                    modifier = Modifier
                        .padding(top = 48.dp, bottom = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    style = captionStyle().copy(color = appColors().version)
                )
            }
        }

        @Composable
        @JvmStatic
        fun AnnouncementItem(
            item: AnnouncementModel,
            onClick: () -> Unit,
            content: @Composable (AnnouncementModel) -> Unit,
        ) {
            // clickable follows fillMaxWidth, so the whole card width responds; with zero
            // elevation the 1dp border is the card's only outline.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick() },
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, appColors().cardBorder),
                elevation = 0.dp,
            ) {
                // The slot receives the same item that was passed in, so the caller decides
                // everything drawn inside the card.
                content(item)
            }
        }

        @Composable
        @JvmStatic
        fun InfoRow(model: ComposeUtils, config: InfoRowConfig, onEvent: ProfileMenuListener) {
            // Header, divider and body all share the 16dp horizontal padding.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // SpaceBetween pushes the title to the start and the optional action to the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = model.title.asString(LocalContext.current.resources),
                        style = LocalTextStyle.current.copy(
                            color = appColors().title,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.e
                        )
                    )
                    // When isActionVisible is false the action is not composed at all, so
                    // onActionClick cannot fire from this row.
                    if (config.isActionVisible) {
                        Row(
                            modifier = Modifier.clickable { onEvent.onActionClick() },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = model.actionText.asString(LocalContext.current.resources),
                                style = LocalTextStyle.current.copy(
                                    color = appColors().action,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.b
                                )
                            )
                            Spacer(Modifier.width(8.dp))
                            Icon(
                                painter = painterResource(R.drawable.ic_icon_chevron_right),
                                contentDescription = null,
                                tint = appColors().action
                            )
                        }
                    }
                }
                // The divider sits 12dp under the header, and the model's own content is drawn
                // beneath it.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 12.dp),
                    color = appColors().separator
                )
                model.content()
            }
        }

        // The builder is returned unbuilt, with alias "androidxBiometric" and both encrypt and
        // decrypt purposes, so setCbcBlockMode and setPkcs7Padding can be applied before build().
        @JvmStatic
        fun createKeyGenParameterSpecBuilder(): KeyGenParameterSpec.Builder =
            KeyGenParameterSpec.Builder(
                "androidxBiometric",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )

        // Letters are compared without regard to ASCII case; any other characters must match exactly.
        @JvmStatic
        fun asciiEqualsIgnoreCase(s: String, other: String): Boolean {
            val length = s.length
            // The same instance is equal at once, with no scan.
            if (s !== other) {
                // Strings of different lengths are never equal.
                if (length == other.length) {
                    for (i in 0 until length) {
                        val first = s[i]
                        val second = other[i]
                        if (first != second) {
                            // OR with 0x20 maps an uppercase ASCII letter onto its lowercase form,
                            // and subtracting 97 gives 0..25 for letters; for example, 'Q' (0x51)
                            // and 'q' (0x71) both give 16.
                            val letterIndex = ((first.code or 0x20) - 97).toChar()
                            // Other characters fall outside 0..25. '[' gives 26, while '@' and '`'
                            // both give -1, which wraps as a Char to 0xFFFF. Both cases are at
                            // least 0x1A, so such a mismatched pair returns false even when the
                            // two indexes agree.
                            if (letterIndex >= '\u001a' || letterIndex != ((second.code or 0x20) - 97).toChar()) {
                                return false
                            }
                        }
                    }
                    return true
                }
                return false
            }
            return true
        }

        // A single element is folded by applying the operation once, to initial and the element.
        @JvmStatic
        fun foldElement(
            element: CoroutineContext.Element,
            initial: Any?,
            operation: (Any?, CoroutineContext.Element) -> Any?
        ): Any? = operation(initial, element)

        // Only the hours and the absolute value of the minutes reach the formatter; the seconds
        // component is not passed. For example, (1, -2, -5) becomes format(1, 2).
        @JvmStatic
        fun formatTime(time: Triple<Int, Int, Int>, formatter: DurationFormatter): String =
            formatter.format(time.first, abs(time.second))

        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // An element matches a lookup only by its own key; any other key yields null.
            if (element.key == key) {
                return element
            }
            return null
        }

        // Resolves the class behind a descriptor, unwrapping wrapper descriptors.
        @JvmStatic
        fun tw.g_2.descriptorClass(): mt.d_2<*>? = when (this) {
            is tw.b_2 -> b
            is vw.b1_2 -> a.descriptorClass()
            else -> null
        }

        // Removing the element's own key leaves an empty context; any other key leaves the element
        // unchanged.
        @JvmStatic
        fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // Adding an element to the empty context yields just that element.
            if (context === EmptyCoroutineContext) {
                return element
            }
            // Otherwise the fold starts from element and combines each element of context into it
            // using the ContextMerge operation, so the result's shape depends on that operation.
            return context.fold<CoroutineContext>(element, ContextMerge(9))
        }

        // Reads a count followed by that many ints.
        @JvmStatic
        @Throws(IOException::class)
        fun readIntsFrom(stream: InputStream): vu.a_2 {
            // DataInputStream reads each int as four big-endian bytes.
            val dataInput = DataInputStream(stream)
            // The count is read first. A count of zero or less gives an empty range and no further
            // reads, and a stream that ends early throws EOFException, an IOException. For
            // example, the ints 2, 7, 9 give [7, 9].
            val values = (1..dataInput.readInt()).map { dataInput.readInt() }.toIntArray()
            return vu.a_2(*values)
        }

        @JvmStatic
        fun setCbcBlockMode(builder: KeyGenParameterSpec.Builder) {
            // "CBC" is the same string as KeyProperties.BLOCK_MODE_CBC.
            builder.setBlockModes("CBC")
        }

        @JvmStatic
        fun setPkcs7Padding(builder: KeyGenParameterSpec.Builder) {
            // "PKCS7Padding" is the same string as KeyProperties.ENCRYPTION_PADDING_PKCS7.
            builder.setEncryptionPaddings("PKCS7Padding")
        }

        // Splits a duration in seconds into hours, minutes and seconds.
        @JvmStatic
        fun splitSeconds(totalSeconds: Long): Triple<Int, Int, Int> {
            // The remainder is the part within the hour. For example, 3725 gives remainder 125 and
            // the result (1, 2, 5). A negative total keeps its sign in all three parts, so -3725
            // gives (-1, -2, -5).
            val remainder = totalSeconds % 3600
            return Triple((totalSeconds / 3600).toInt(), (remainder / 60).toInt(), (remainder % 60).toInt())
        }

        @JvmStatic
        fun toLowerCaseAscii(s: String): String {
            val length = s.length
            var i = 0
            // Only 'A' to 'Z' change, and all other characters, including non-ASCII letters, are
            // copied unchanged.
            while (i < length) {
                val ch = s[i]
                // The first uppercase letter triggers the copy, and the inner loop resumes from
                // that same index, so earlier characters are not scanned again.
                if (ch >= 'A' && ch <= 'Z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'A' && c <= 'Z') {
                            // XOR 0x20 sets the case bit, so 'A' (0x41) becomes 'a' (0x61).
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            // With no uppercase letter, the same instance is returned and nothing is allocated.
            return s
        }

        @JvmStatic
        fun toUpperCaseAscii(s: String): String {
            val length = s.length
            var i = 0
            // This mirrors toLowerCaseAscii: only 'a' to 'z' change, and copying starts at the
            // first lowercase letter.
            while (i < length) {
                val ch = s[i]
                if (ch >= 'a' && ch <= 'z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'a' && c <= 'z') {
                            // XOR 0x20 clears the case bit, so 'a' (0x61) becomes 'A' (0x41).
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            // With no lowercase letter, the original string comes back untouched.
            return s
        }
    }
}
