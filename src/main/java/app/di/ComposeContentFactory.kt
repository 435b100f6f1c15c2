/*
 * Sends a two-argument call to one of thirteen fixed bodies chosen by caseIndex, so one class can
 * stand for many small lambdas. Cases 0, 2, 3, 7, 9, 10 and 11 are composable contents: p1 is the
 * Composer and p2 the changed flags, and each case either emits its content or skips its group.
 * Cases 8 and 12 call a composable without that check. Cases 1, 4 and 5 are savers that take a
 * SaverScope and a state and return a list of its parts. Case 6 only checks its argument types.
 * Any other caseIndex throws IllegalArgumentException.
 */
package app.di

import com.zenvonor.hr.R
import components.SheetComponentsKt
import composerbar.ComposerBarKt
import dimens.IconSizes
import app.compose.FormComponents
import app.compose.ItemVariant
import app.ui.IconBox
import input.TextFieldValue
import layout.SizeModifiers
import lists.Lists
import app.main.MeetingsWidgetKt
import modifier.CombinedModifier
import navigator.CalendarMonthNavigatorKt
import pager.PagerState
import ranges.Ranges
import resources.StringResources
import runtime.ComposeFlags
import androidx.compose.runtime.Composer
import saveable.SaverScope
import text.Savers
import ui.text2.TextRange
import theme.AppTheme
import entrypoints.Modifier
import widgets.Widgets
import java.util.Objects

/**
 * Shared body for several small lambdas: composable contents, savers and
 * dependency definitions, selected by [caseIndex].
 */

/**
 * The composable and saver lambdas that R8 had merged into the Koin DefinitionFactory, under their
 * old case numbers: sheet titles, the composer bar, icons and spacers, the calendar month
 * navigator, the meetings widget (composable lambdas), and the lazy-grid, pager and text-field
 * savers. Callers build it with the case number of the lambda they need.
 */
class ComposeContentFactory(
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts p1 and p2 to the types it expects, so calling with the wrong argument
     * types for the chosen case throws ClassCastException instead of returning.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldRun is false only when the low two bits of changed equal 2: changed = 6
                // gives 6 and 3 = 2, while changed = 1 gives 1. shouldExecute then chooses between
                // emitting the content and calling skipToGroupEnd, which keeps the group's earlier
                // output.
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    // Shows the signature status title, with the string resolved through the same
                    // composer.
                    SheetComponentsKt.SheetTitle(
                        StringResources.stringResource(impl, R.string.sign_doc_detail_signature_status_title),
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                p1 as SaverScope
                val indices = arrayOfNulls<IntArray>(2)
                // Saves a staggered grid's scroll position as two arrays, indices first and
                // offsets second, in a two-element list. Restoring must read them in that order.
                val position = (p2 as androidx.compose.foundation.lazy.staggeredgrid.d_2).c
                indices[0] = position.indices as IntArray
                indices[1] = position.offsets as IntArray
                Lists.listOf(indices)
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    // A composer bar that starts from an empty string, with its nullable arguments
                    // left null.
                    ComposerBarKt.ComposerBar("", true, null, null, null, null, impl, 54, 60)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    // The privacy icon at the default icon size, with an empty content
                    // description.
                    IconBox.Icon(
                        Widgets.painterResource(R.drawable.ic_privacy_icon, impl, 0),
                        "",
                        SizeModifiers.size(Modifier.Companion, IconSizes.Default),
                        0L,
                        impl,
                        androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x30,
                        8
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                p1 as SaverScope
                val values = arrayOfNulls<Any>(3)
                val state = p2 as PagerState
                // The pager is saved as page, then offset fraction, then page count. The fraction
                // is clamped to -0.5..0.5, so 0.7 is saved as 0.5 and -0.9 as -0.5.
                values[0] = state.scrollPosition.currentPage()
                values[1] = Ranges.coerceIn(state.scrollPosition.currentPageOffsetFraction(), -0.5f, 0.5f)
                values[2] = state.pageCount()
                Lists.listOf(values)
            }
            5 -> {
                val values = arrayOfNulls<Any>(2)
                val saverScope = p1 as SaverScope
                val value = p2 as TextFieldValue
                // The text and the selection each go through their own saver. values[0] holds the
                // text and values[1] the selection, and both are returned as an ArrayList.
                values[0] = Savers.save(value.annotatedString, Savers.AnnotatedStringSaver, saverScope)
                val selection = value.selection
                values[1] = Savers.save(TextRange(selection), Savers.TextRangeSaver, saverScope)
                Lists.arrayListOf(values)
            }
            6 -> {
                // Only checks that p1 is an Int? and p2 a CharSequence?, and a null p2 is
                // accepted. The case yields Unit whatever the text is.
                p1 as Int?
                Objects.toString(p2 as CharSequence?)
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    // A full-width spacer of size 64. Case 9 builds the identical spacer.
                    Widgets.Spacer(
                        CombinedModifier(SizeModifiers.FillMaxWidth, SizeModifiers.size(Modifier.Companion, 64f)),
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                // There is no skip check here. The incoming flags in p2 are dropped, and the
                // navigator is called with updateChangedFlags(1) every time this lambda runs.
                CalendarMonthNavigatorKt.CalendarMonthNavigator(composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    Widgets.Spacer(
                        CombinedModifier(SizeModifiers.FillMaxWidth, SizeModifiers.size(Modifier.Companion, 64f)),
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    // A Standard-variant button at size 16 in the theme's accent colour.
                    val variant = ItemVariant.Standard
                    val color = AppTheme.colors(impl).accent
                    FormComponents.Button(variant, SizeModifiers.size(Modifier.Companion, 16f), color, impl, 54, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    // Unlike case 8, this navigator call is guarded by the skip check and passes
                    // flags of 0.
                    CalendarMonthNavigatorKt.CalendarMonthNavigator(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                p2 as Int
                // As in case 8, p2 is ignored and the widget always runs with
                // updateChangedFlags(1).
                MeetingsWidgetKt.MeetingsWidget(composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            else -> throw IllegalArgumentException("No composable lambda with case $caseIndex")
        }
}
