/*
 * Lets one Function2 class stand in for many small two-argument lambdas, and the selector fixed at
 * construction decides which branch every invoke call runs. Composable branches take a Composer
 * and an Int of changed flags, then either emit titles, back-arrow icons, text, an error column or
 * nothing, or skip their group. Other branches work on plain values: they compare TimeOffModel
 * start dates, turn Uri, text field, date picker and time picker state into savable values,
 * compute alignment offsets, forward intrinsic-size queries, or read current sheet and swipe
 * values. No state is kept between calls beyond the selector.
 */
package app.compose.screens

import android.net.Uri
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.y_2
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.painter.a_2
import androidx.compose.ui.node.d_2
import androidx.compose.ui.unit.LayoutDirection
import app.compose3.DatePickerStateImpl
import app.compose3.SwipeDismissContent
import app.compose3.TimePickerStateImpl
import app.editor.compose.ComposeWidgets
import app.policy.ui.TimeOffComposables
import app.utils.ComposeUtils
import app.helpers.AppHelpers
import app.layout.Arrangement
import app.layout.ColumnPolicies
import app.layout.ModifierFactory
import app.layout.PaddingModifiers
import app.util3.UiUtils
import app.ui.modifier.BackgroundModifier
import app.collections.IndexedCollection
import calendar.DataSource
import com.zenvonor.hr.R
import app.ui.CookieText
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import fonts.FillWeight
import resources.StringResources
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.SnapshotState
import textinput.TextFieldState
import entrypoints.Alignment
import entrypoints.ModifierCompanion
import units.TextUnits

// Two-argument lambdas shared by Compose screen content, intrinsic measurements and state savers;
// [selector] picks which one runs.
class ComposeContentLambda(val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The first Int is dropped, so two instances built with the same selector behave the same
     * whatever that value was.
     */
    constructor(ignored: Int, selector: Int) : this(selector)

    /**
     * Selectors outside 0 to 28 fall into the else branch, so 29 or -1 draws the back arrow just
     * like 1, 3 and 7. Selectors 0 and 2 both show the meetings list title.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (selector) {
        0 -> {
            val composer = first as Composer
            val changed = second as Int
            // Bit 0 and the low two bits of changed decide through shouldExecute whether this
            // content runs. When it returns false, skipToGroupEnd moves past the group so the
            // content composed earlier stays in place.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ComposeWidgets.SectionTitle(null, R.string.meetings_list_title, 0, composer, 2)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ComposeWidgets.SectionTitle(null, R.string.meetings_list_title, 0, composer, 2)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Error state: payslip error image above the generic error message, laid out as a column node
        4 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The content is padded by 16 and fills the width. The measure policy stacks
                // children from the top, centred horizontally.
                val modifier = PaddingModifiers.padding(ModifierFactory.fillMaxWidth, 16, 0.0f, 2)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 54)
                // Key hash, local map and materialized modifier are read before the node starts,
                // so the values set below describe this composition position.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = b_2.c(modifier, composer)
                val constructor = d_2.b
                // A new node is built only while inserting, and an existing one is reused on
                // recomposition. The setNodeValue calls must follow so that both paths end with
                // the same policy, locals, key hash and modifier. end(true) below closes this
                // node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeValue(measurePolicy, d_2.f, composer)
                ComposeRuntime.setNodeValue(localMap, d_2.e, composer)
                ComposeRuntime.setCompositeKeyHash(composer, keyHash, d_2.g)
                ComposeRuntime.applyNodeUpdate(composer, d_2.h)
                ComposeRuntime.setNodeValue(materialized, d_2.d, composer)
                // The error image is 200 in size and has an empty content description.
                val imageModifier = ModifierFactory.size(ModifierCompanion.instance, 200)
                BackgroundModifier.image(
                    AppHelpers.painterResource(R.drawable.payslips_error, composer, 0), "", imageModifier, null, null, 0.0f, null, composer,
                    a_2.`$stable` or 0x1b0, 120
                )
                // The message text is 16 sp with a 24 sp line height and uses the theme's text
                // colour.
                val message = StringResources.stringResource(composer, R.string.generic_error_message)
                val fontSize = TextUnits.sp(16)
                val lineHeight = TextUnits.sp(24)
                val fontWeight = FillWeight.heading
                CookieText(
                    message, null, ComposeUtils.getThemeColors(composer).textColor, fontSize, fontWeight, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6,
                    130002
                )
                // Closes the node begun by startReusableNode. The image and text above are emitted
                // as its children.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = first as Composer
            val changed = second as Int
            // Emits nothing when it runs, and only skips its group when shouldExecute says so.
            if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ComposeWidgets.SectionTitle(null, R.string.time_off_string, 0, composer, 2)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val composer = first as Composer
            val changed = second as Int
            if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            // The second argument is ignored here and no skip check is made. updateChangedFlags(1)
            // supplies fresh changed flags so the empty policy state is composed on every call.
            TimeOffComposables.EmptyPolicyState(first as Composer, ComposeRuntime.updateChangedFlags(1))
            Unit
        }
        10 -> {
            TimeOffComposables.EmptyTimeOffState(first as Composer, ComposeRuntime.updateChangedFlags(1))
            Unit
        }
        11 -> {
            // The previous item may be null, as for a first item. If the current start date is
            // present the result is then true, and if both start dates are null it is false.
            val previousItem = first as TimeOffModel?
            val currentItem = second as TimeOffModel
            // True when the start month or year changes from the previous item
            currentItem.startDate?.month != previousItem?.startDate?.month ||
                    currentItem.startDate?.year != previousItem?.startDate?.year
        }
        // Only the second argument is used. The Uri is stored as its string form.
        12 -> (second as Uri).toString()
        13 -> {
            val fieldValue = second as TextFieldState
            // Worked example: a selection of 0x0000000300000007 yields start 3 and end 7, saved
            // after the text.
            val selection = fieldValue.selection
            // Selection is packed as start in the high and end in the low 32 bits
            UiUtils.listOf(fieldValue.annotatedString.text, (selection shr 32).toInt(), (selection and 0xffffffffL).toInt())
        }
        // Start-aligned offset, mirrored for right-to-left
        14 -> {
            val size = first as Int
            // For Ltr the factor is 1 + -1 = 0, so the offset is 0. Otherwise it is 1 + 1 = 2, so
            // a size of 100 gives round(2 * 50) = 100, the far edge.
            Math.round((1 + (if (second as LayoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
        }
        // Centered offset
        15 -> {
            val size = first as Int
            // The factor is 1 in both directions, so the offset is half the size. A size of 101
            // gives round(50.5) = 51.
            Math.round((1 + (if (second as LayoutDirection != LayoutDirection.Ltr) 0.0f * -1 else 0.0f)) * ((size - 0) / 2.0f))
        }
        16 -> {
            val key = second as DatePickerStateImpl
            val yearRange = key.yearRange
            // The saved list holds the selected date, the displayed month's start millis, the
            // first and last year of the range, and the display mode. Only its order records which
            // value is which.
            UiUtils.listOf(
                key.selectedDateMillis(), ((key.displayedMonthState as SnapshotState).value as DataSource).startMillis,
                yearRange.first, yearRange.last, key.displayModeValue()
            )
        }
        // Selectors 17 to 20 forward one intrinsic-size query each, with the Int as the other
        // dimension's size. Selectors 23 to 26 repeat the same four queries in a different order.
        17 -> (first as IndexedCollection).minIntrinsicWidth(second as Int)
        18 -> (first as IndexedCollection).maxIntrinsicWidth(second as Int)
        19 -> (first as IndexedCollection).minIntrinsicHeight(second as Int)
        20 -> (first as IndexedCollection).maxIntrinsicHeight(second as Int)
        // Reads the current value held in the snapshot state, which may be null after the cast.
        21 -> {
            ((second as y_2).d.g as SnapshotState).value as SheetValue?
        }
        // Returns the swipe state's current value, which may be null, for the caller to save or
        // compare.
        22 -> {
            ((second as SwipeDismissContent).anchoredState.g as SnapshotState).value as SwipeToDismissBoxValue?
        }
        23 -> (first as IndexedCollection).maxIntrinsicHeight(second as Int)
        24 -> (first as IndexedCollection).maxIntrinsicWidth(second as Int)
        25 -> (first as IndexedCollection).minIntrinsicWidth(second as Int)
        26 -> (first as IndexedCollection).minIntrinsicHeight(second as Int)
        27 -> {
            // Saves the hour, the minute and the 24-hour flag in that order.
            val key = second as TimePickerStateImpl
            UiUtils.listOf(key.hour(), key.minute(), key.is24Hour)
        }
        28 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Shows the meeting sign-off string as plain text.
                ComposeWidgets.PlainText(StringResources.stringResource(composer, R.string.meeting_detail_signoff), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // The fallback for every selector without its own branch, drawing the left-arrow
            // navigation icon.
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
