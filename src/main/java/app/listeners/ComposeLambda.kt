/*
 * Adapts a stored two-argument function to many call shapes, with kind deciding how the two
 * incoming arguments are cast and what is done around the call. Some kinds only cast and forward:
 * checked-change events, index and text pairs, and announcement and position pairs. All Composer
 * kinds except 6 follow the restartable-group pattern, either running a body or skipping to the
 * group end. Kind 13 acts as a saver that validates and copies a list. Kinds 1 and 2 build nested
 * instances of kinds 4 and 3, so an alpha and then a text style wrap the function. Every kind
 * returns Unit except 13.
 */
package app.listeners

import android.widget.CompoundButton

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.d_2

import com.zenvonor.hr.model.AnnouncementModel

import app.graphics.ColorSchemes
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.PaddingModifiers
import app.layout.RowLayout
import app.modifier.Alignments
import app.modifier.ModifierRoot
import androidx.compose.runtime.Composer
import app.function.ComposerHelpers
import app.saveable.SaveableHolder
import app.saveable.SaverScope
import app.text.TextStyle
import app.ui.BuilderUtils
import app.ui.ColorPalette
import app.ui.ContentAlphaLocals
import app.ui.ContentColorLocals
import app.ui.ContentScaffold
import app.ui.CookieText
import app.ui.PaletteLocals
import app.ui.Typography
import app.ui.TypographyLocals

import java.util.ArrayList

// Runs one of several lambda bodies, chosen by kind, around the wrapped function.
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and read on every invoke. Values with no branch of their own fall to
     * the last one, which calls function with the composer and 0.
     */
    val kind: Int
    val function: Function2<Any?, Any?, Any?>

    // The kind argument is ignored: this constructor always builds kind 6.
    constructor(kind: Int, function: Function2<Any?, Any?, Any?>) {
        this.kind = 6
        this.function = function
    }

    /**
     * Unlike the other constructor, this one stores the given kind; the Byte argument is unused.
     */
    constructor(function: Function2<Any?, Any?, Any?>, kind: Int, ignored: Byte) {
        this.kind = kind
        this.function = function
    }

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val compoundButton = first as CompoundButton
            val isChecked = second as Boolean
            // Kinds 0 and 8 to 12 only cast the two arguments and forward them; a mismatched type
            // throws ClassCastException before function runs.
            function.invoke(compoundButton, isChecked)
            Unit
        }
        1 -> {
            val composer = first as Composer
            val changed = second as Int
            val composerImpl = composer as Composer
            // The body runs only if shouldExecute accepts the low bit of changed together with
            // whether its two low bits differ from 2; for changed = 2 that second test is false.
            // The else branch must call skipToGroupEnd so the composer stays in step with the
            // skipped group. Kinds 2 to 5, 7, 14 and the last branch use the same test.
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val contentAlpha = ContentAlphaLocals.localContentAlpha
                val contentColor = (composerImpl.consume(ContentColorLocals.localContentColor) as Color).a
                // Provides alpha 1.0 when the luminance of the content color is above 0.5 on a
                // light palette or below 0.5 on a dark one, and 0.87 otherwise; a light palette
                // with luminance 0.2 gets 0.87. The function is then wrapped in a kind 4 instance,
                // so the body style applies inside this alpha.
                ComposerHelpers.provideLocal(
                    contentAlpha.provides(
                        if (if ((composerImpl.consume(PaletteLocals.localPalette) as ColorPalette).isLight()) ColorSchemes.luminance(contentColor) > 0.5 else ColorSchemes.luminance(contentColor) < 0.5) 1.0f else 0.87f
                    ),
                    ComposableLambdas.composableLambda(-1654653485, ComposeLambda(function, 4, 0), composerImpl),
                    composerImpl,
                    56
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val composer = first as Composer
            val changed = second as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val contentAlpha = ContentAlphaLocals.localContentAlpha
                val contentColor = (composerImpl.consume(ContentColorLocals.localContentColor) as Color).a
                // Same test as kind 1, but choosing 0.74 or 0.6 and nesting a kind 3 instance, so
                // the header style applies instead of the body style.
                ComposerHelpers.provideLocal(
                    contentAlpha.provides(
                        if (if ((composerImpl.consume(PaletteLocals.localPalette) as ColorPalette).isLight()) ColorSchemes.luminance(contentColor) > 0.5 else ColorSchemes.luminance(contentColor) < 0.5) 0.74f else 0.6f
                    ),
                    ComposableLambdas.composableLambda(-2126650894, ComposeLambda(function, 3, 0), composerImpl),
                    composerImpl,
                    56
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val composer = first as Composer
            val changed = second as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                CookieText.provideTextStyle((composerImpl.consume(TypographyLocals.localTypography) as Typography).headerStyle, function, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = first as Composer
            val changed = second as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                CookieText.provideTextStyle((composerImpl.consume(TypographyLocals.localTypography) as Typography).bodyStyle, function, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val composer = first as Composer
            val changed = second as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Unlike kinds 3 and 4, the typography's label style is first copied with the
                // arguments shown before it is provided to function.
                CookieText.provideTextStyle(
                    TextStyle.copy((composerImpl.consume(TypographyLocals.localTypography) as Typography).labelStyle, 0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447),
                    function,
                    composerImpl,
                    0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val composer = first as Composer
            second as Int
            // The incoming changed value is cast but not used; the flags passed on come from
            // updateChangedFlags(1) instead.
            val changed = ComposerHelpers.updateChangedFlags(1)
            ContentScaffold.render(function, composer, changed)
            Unit
        }
        7 -> {
            val composer = first as Composer
            val changed = second as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                function.invoke(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val i = first as Int
            val str = second as String
            function.invoke(i, str)
            Unit
        }
        9 -> {
            val announcementModel = first as AnnouncementModel
            val i = second as Int
            function.invoke(announcementModel, i)
            Unit
        }
        10 -> {
            val announcementModel = first as AnnouncementModel
            val i = second as Int
            function.invoke(announcementModel, i)
            Unit
        }
        11 -> {
            val i = first as Int
            val str = second as String
            function.invoke(i, str)
            Unit
        }
        12 -> {
            val announcementModel = first as AnnouncementModel
            val i = second as Int
            function.invoke(announcementModel, i)
            Unit
        }
        13 -> {
            val scope = first as SaverScope
            // The list comes from function. The scope must be a SaveableHolder as soon as any item
            // is non-null, or the cast throws.
            val list = function.invoke(scope, second) as List<*>
            for (i in list.indices) {
                val another = list[i]
                if (another != null) {
                    val registry = (scope as SaveableHolder).registry
                    // With no registry nothing is checked. Otherwise the first item it can't save
                    // throws: [a, null, b] with b unsavable fails at index 2. Null items are never
                    // checked.
                    if (registry != null && !registry.canBeSaved(another)) {
                        throw IllegalArgumentException("item at index $i can't be saved: $another")
                    }
                }
            }
            // An empty list saves as null; a non-empty one is copied into a new ArrayList.
            if (list.isNotEmpty()) ArrayList(list) else null
        }
        14 -> {
            val composer = first as Composer
            val changed = second as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Builds a row node: padding(8, 4) on the empty modifier, items centered
                // vertically, and a row measure policy.
                val padded = PaddingModifiers.padding(8, 4, ModifierRoot.empty)
                val centerVertically = Alignments.centerVertically
                val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.rowArrangement, centerVertically, composerImpl, 48)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val modifier = androidx.compose.ui.b_2.c(padded, composerImpl)
                val factory = d_2.b
                // The node is opened before any value is set. A new one is created while inserting
                // and the existing one is reused otherwise; only then are the measure policy,
                // local map, key hash, update and modifier written, followed by the content.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.setNodeValue(measurePolicy, d_2.f, composerImpl)
                ComposerHelpers.setNodeValue(localMap, d_2.e, composerImpl)
                ComposerHelpers.setKeyHash(composerImpl, hashCode, d_2.g)
                ComposerHelpers.runNodeUpdate(composerImpl, d_2.h)
                ComposerHelpers.setNodeValue(modifier, d_2.d, composerImpl)
                BuilderUtils.emitContent(0, function, composerImpl, true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = first as Composer
            val changed = second as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                function.invoke(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }
}
