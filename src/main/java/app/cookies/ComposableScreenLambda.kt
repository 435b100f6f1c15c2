/*
 * Bundles many small lambdas in one class and picks the behaviour by kind, so a call site builds
 * an instance with a number instead of needing its own class. Kinds 0–7, 11–18 and 25 take a
 * composer and change flags: they draw an icon, a title, a divider or a default slot, and kinds
 * 11–16 draw nothing. Kinds 8–10 pass the composer and flags on to extension functions. Kinds 19
 * and 20 read the current value of a drawer or bottom-sheet swipe state for saving. The other
 * kinds pass an index to an ItemProvider for keys, content types, spans and sticky flags. Every
 * branch casts its two arguments, so a caller that passes other types gets a ClassCastException.
 */
package app.cookies

import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalBottomSheetValue
import com.zenvonor.hr.R
import com.zenvonor.hr.api.bank.feature.details.actionsTitleContent
import com.zenvonor.hr.api.bank.feature.details.closeButtonContent
import com.zenvonor.hr.api.bank.feature.list.invokeTitle
import extensions.UiExtensions
import app.compose.IconVariant
import icons.IconViews
import layout.SizeModifiers
import app.ui.DividerLine
import app.ui.DrawerStateHolder
import material.IconComponents
import material.MaterialLambdas
import material.SheetStateHolder
import measure.ItemProvider
import resources.PainterResources
import androidx.compose.runtime.Composer
import runtime.SnapshotStateValue
import saveable.StateSaverScope
import text.TextViews
import entrypoints.ModifierCompanion

/**
 * The class stores nothing but kind. The result is Unit for the composable kinds and the
 * delegate's own result for the others.
 */
class ComposableScreenLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Only the low two bits of changed matter here. For example, changed = 2 makes the
            // Boolean false, while 0, 1 or 3 make it true, and bit 0 is passed on unchanged. Every
            // later composable kind uses the same test.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The calendar icon has an empty content description, is sized at 16 units and is
                // tinted with the theme accent.
                val painter = PainterResources.painterResource(R.drawable.ic_expense_calendar, composer, 0)
                val tint = UiExtensions.themeColors(composer).accent
                IconComponents.icon(
                    painter,
                    "",
                    SizeModifiers.size(ModifierCompanion, 16f),
                    tint,
                    composer, 0x1b0, 0
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                IconViews.variantIcon(
                    IconVariant.variant16,
                    null,
                    UiExtensions.themeColors(composer).iconTint,
                    composer, 6, 2
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                IconComponents.icon(
                    PainterResources.painterResource(R.drawable.ic_backwards_arrow, composer, 0),
                    "",
                    null,
                    UiExtensions.themeColors(composer).navigationTint,
                    composer, 0x30, 4
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Uses the same variant-icon helper as kind 1, but at 11 units and with the accent
                // tint instead of a null modifier and the icon tint.
                val variant = IconVariant.variant15
                val tint = UiExtensions.themeColors(composer).accent
                IconViews.variantIcon(
                    variant,
                    SizeModifiers.size(ModifierCompanion, 11f),
                    tint,
                    composer, 54, 0
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                IconComponents.icon(
                    PainterResources.painterResource(R.drawable.ic_close, composer, 0),
                    "",
                    null,
                    UiExtensions.themeColors(composer).navigationTint,
                    composer, 0x30, 4
                )
            } else composer.skipToGroupEnd()
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Kinds 5 to 7 differ only in the string resource they pass as the title.
                TextViews.title(R.string.your_paystatement, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                TextViews.title(R.string.pay_statement_breakdown, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                TextViews.title(R.string.pay_statement_comments, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        // These three kinds hand everything to the extension function and return whatever it
        // returns.
        8 -> (p1 as Composer).actionsTitleContent(p2 as Int)
        9 -> (p1 as Composer).closeButtonContent(p2 as Int)
        10 -> (p1 as Composer).invokeTitle(p2 as Int)
        11, 12, 13, 14, 15, 16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // These kinds render nothing. The skip call still runs when the body is not needed, so
            // the composer moves past the group just as it does for the other kinds.
            if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17, 18 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Kinds 17 and 18 draw the same divider with identical arguments.
                DividerLine.draw(0f, 3072, 0L, null, composer)
            } else composer.skipToGroupEnd()
            Unit
        }
        19 -> {
            // The saver scope is cast and then not used. The value returned is the drawer's
            // current DrawerValue, read from its swipe state.
            p1 as StateSaverScope
            ((p2 as DrawerStateHolder).swipeState.currentValueState as SnapshotStateValue).value as DrawerValue
        }
        20 -> {
            p1 as StateSaverScope
            ((p2 as SheetStateHolder).swipeState.currentValueState as SnapshotStateValue).value as ModalBottomSheetValue
        }
        // Kinds 21 to 24 pass the index to the provider for its key, content type, span and sticky
        // flag.
        21 -> (p1 as ItemProvider).key(p2 as Int)
        22 -> (p1 as ItemProvider).contentType(p2 as Int)
        23 -> (p1 as ItemProvider).span(p2 as Int)
        24 -> (p1 as ItemProvider).isSticky(p2 as Int)
        25 -> {
            // The slot is read before the skip check and is invoked with a null first argument.
            val content = MaterialLambdas.defaultSlot
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                content.invoke(null, composer, 0)
            } else composer.skipToGroupEnd()
            Unit
        }
        // Kinds 26 to 28 repeat the provider lookups of 21 to 24 in a different order.
        26 -> (p1 as ItemProvider).contentType(p2 as Int)
        27 -> (p1 as ItemProvider).key(p2 as Int)
        // Any kind not listed, including 29 and negative numbers, falls to the span lookup in the
        // else branch.
        28 -> (p1 as ItemProvider).isSticky(p2 as Int)
        else -> (p1 as ItemProvider).span(p2 as Int)
    }
}
