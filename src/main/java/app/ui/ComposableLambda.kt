/*
 * Composes a full-width row under a chosen content alpha, using one Function2 with two modes. Mode
 * 0 compares the content colour's luminance with the palette's lightness to pick an alpha. It
 * provides that alpha, and the provided content is a mode 1 copy of this object that carries the
 * same modifier, style and content. Any other mode emits a row layout node, padded by window
 * insets and by style at a fixed height, and composes content inside it through the row scope.
 */
package app.ui

import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.d_2
import app.compose3.ComposableLambdaFactoryHelper
import app.coroutine.UnitValue
import app.function.ComposerHelpers
import androidx.compose.runtime.Composer
import app.graphics.ColorSchemes
import app.layout.Arrangement
import app.layout.ColumnScope
import app.layout.InsetsModifiers
import app.layout.ModifierFactory
import app.layout.RowLayout
import app.layout.RowScopeHolder
import app.layout.SnackbarState
import app.modifier.Alignment
import app.modifier.EmptyModifier
import app.animation.HashCombiner

class ComposableLambda(
    @JvmField val modifier: SnackbarState?,
    @JvmField val style: ColumnScope?,
    @JvmField val content: a_2?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val `$composable` = changedArg as Int
        when (mode) {
            // Mode 0 provides the content alpha and then composes the row in mode 1.
            0 -> {
                // The low bit of the changed flags, and whether the low two bits differ from 2,
                // decide whether this group runs; otherwise the else branch skips the whole group.
                if (composer.shouldExecute(`$composable` and 1, `$composable` and 3 != 2)) {
                    val contentAlpha = FontFamilyHolder.local
                    val contentColor = (composer.consume(ColorHolder.local) as Color).value.toLong()
                    // In a light palette a bright content colour counts as high contrast, and in a
                    // dark one a dim colour does. For example, luminance 0.8 on a light palette
                    // gives true and alpha 0.74, while 0.3 on the same palette gives 0.6.
                    val highContrast = if ((composer.consume(PaletteHolder.local) as Palette).isLight())
                        ColorSchemes.luminance(contentColor) > 0.5
                    else
                        ColorSchemes.luminance(contentColor) < 0.5
                    ComposerHelpers.provide(
                        contentAlpha.provides(if (highContrast) 0.74f else 0.6f),
                        ComposableLambdaFactoryHelper.create(597057613, ComposableLambda(modifier, style, content, 1), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                if (composer.shouldExecute(`$composable` and 1, `$composable` and 3 != 2)) {
                    // The modifiers are chained in order: full width on the empty modifier, then
                    // window insets from modifier, then padding from style, then the fixed height
                    // added below.
                    val modifierFactory = InsetsModifiers.padding(
                        InsetsModifiers.windowInsetsPadding(ModifierFactory.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), modifier),
                        style
                    )
                    val modifierFactory2 = ModifierFactory.height(modifierFactory, BoxScope.height)
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.start, Alignment.centerVertically, composer, 54)
                    // This hash is checked against the remembered value further down, so the
                    // node's key hash is rewritten only on insertion or when it has changed.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = b_2.c(modifierFactory2, composer)
                    val factory = d_2.b
                    // Node creation and every updateNode call must sit between startReusableNode
                    // and end(true). While inserting, a new node is built from factory; otherwise
                    // the existing node is reused and only updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(measurePolicy, d_2.f, composer)
                    ComposerHelpers.updateNode(localMap, d_2.e, composer)
                    val setKeyHash = d_2.g
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        HashCombiner.updateKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    ComposerHelpers.updateNode(materialized, d_2.d, composer)
                    // content must be non-null in this mode because !! throws otherwise; it
                    // composes the row's children inside the node opened above.
                    content!!.invoke(RowScopeHolder.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
