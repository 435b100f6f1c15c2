/*
 * Emits one layout node through the Compose Composer and then runs the caller's content inside it,
 * with index choosing which modifier chain and alignment that node gets. Every branch of invoke
 * follows the same sequence: test the changed flags, build a modifier, pick a measure policy from
 * BoxLayout, read the composer's key hash and layout state, start a node and either create or
 * reuse it, write the policy, layout state, key hash and modifier into it, and finally call
 * content. When the flags and the composer allow skipping, the branch calls skipToGroupEnd instead
 * and builds nothing. Indices 5 to 8 build the same node, and any index outside 0 to 8, negatives
 * included, takes the else branch.
 */
package app.compose3

import app.animation.HashCombiner
import app.collections.InspectableKt
import app.coroutine.UnitValue
import androidx.compose.runtime.Composer
import app.function.ComposerHelpers
import app.layout.BoxAlignModifier
import app.layout.BoxLayout
import app.layout.ModifierFactory
import app.layout.SizeModifiers
import app.layout.WeightModifier
import app.modifier.Alignment
import app.modifier.Modifier2
import app.precondition.Preconditions2
import app.size.IntSizeKt
import app.ui.BuilderUtils

/**
 * Composable lambda that emits a box node around [content]; [index] selects the box variant.
 */
class BoxLambda(
    @JvmField val index: Int,
    @JvmField val content: Function2<Composer, Int, UnitValue>,
) : Function2<Composer, Int, UnitValue> {

    /**
     * Every branch returns UnitValue whether it composed or skipped, so a caller only observes the
     * effect through the composer's node tree.
     */
    override fun invoke(parentComposer: Composer, changed: Int): UnitValue = when (index) {
        0 -> {
            val composer = parentComposer as Composer
            // Only the value 0b10 in the low two bits turns notSkipping off. For example, changed
            // = 2 gives false, while 0, 1 or 3 give true. Bit 0 on its own is passed to
            // shouldExecute together with this flag.
            val notSkipping = (changed and 0b11) != 0b10
            // When shouldExecute returns false, the else branch skips to the group end, so neither
            // the modifier nor the content is rebuilt on that pass.
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // The chain is built width-first from Dimens.fixedWidth, and then a
                // BoxAlignModifier using Alignment.Top is appended through then.
                var modifier = SizeModifiers.width(Modifier2, Dimens.fixedWidth).then(BoxAlignModifier(Alignment.Top))

                // TopStart alignment with false as the second argument. Only the else branch at
                // the end passes true here.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)

                // Read before startNode. The hash is later compared with rememberedValue to decide
                // whether the node's stored key hash must be written again.
                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                // The modifier goes through b_2.c with the composer before it is written into the
                // node after the other properties.
                modifier = androidx.compose.ui.b_2.c(modifier, composer)

                val constructor = androidx.compose.ui.node.d_2.b

                // startNode has to come before createNode or useNode. While inserting, a fresh
                // node is built from constructor; otherwise the node already at this position is
                // reused and only its properties are rewritten below.
                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                // Properties are written through ComposerHelpers.set with a setter taken from d_2:
                // the measure policy first, then the layout state, both unconditionally, unlike
                // the key hash below.
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                // Store the key hash only when it is new or changed.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    // On the first pass inserting is true, so the hash is always written once.
                    // Later, a remembered 42 against a current 42 skips this call, while 42
                    // against 17 rewrites it.
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                // The modifier is written last among the node properties, after the policy, layout
                // state and key hash.
                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                // Content receives the same composer and runs only after this node is started and
                // configured. Every branch passes 0 and true in the same way.
                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                // On the skipped path no modifier or measure policy is built and content is not
                // invoked.
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        1 -> {
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // Weight is fixed at 1.0f, so the check below passes and the clamp keeps 1.0. The
                // check rejects zero, negatives and NaN, because NaN > 0.0 is false.
                val weight = 1.0f
                if (!(weight > 0.0)) {
                    // Reached only for a weight that is not greater than zero.
                    Preconditions2.illegalArgument("invalid weight; must be greater than zero")
                }

                // The weight is clamped at Float.MAX_VALUE before WeightModifier is built with
                // false, the weighted width from Dimens is applied to it, and a CenterVertically
                // alignment is appended.
                var modifier = SizeModifiers.width(
                    WeightModifier(false, if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight),
                    Dimens.weightedWidth
                ).then(BoxAlignModifier(Alignment.CenterVertically))

                // Same TopStart policy as index 0. Only the modifier chain distinguishes this
                // branch.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                modifier = androidx.compose.ui.b_2.c(modifier, composer)

                val constructor = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                // Same key hash rule as index 0: always written when inserting, otherwise only
                // when it differs.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                // Content runs inside the weighted node.
                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        2 -> {
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // Same constant weight and validation as index 1.
                val weight = 1.0f
                if (!(weight > 0.0)) {
                    Preconditions2.illegalArgument("invalid weight; must be greater than zero")
                }

                // Differs from index 1 by passing true to WeightModifier and by adding no width or
                // alignment modifiers.
                val weightModifier = WeightModifier(true, if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight)

                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                // weightModifier alone forms this node's modifier chain.
                val modifier = androidx.compose.ui.b_2.c(weightModifier, composer)

                val constructor = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                // Content runs last, as in the other branches.
                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        3 -> {
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // BottomCenter is the only difference from the plain branches, and the modifier is
                // bare Modifier2.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.BottomCenter, false)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                // Bare Modifier2 still goes through b_2.c, so every branch stores a modifier
                // produced by that call.
                val modifier = androidx.compose.ui.b_2.c(Modifier2, composer)

                val constructor2 = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                // Key hash rule unchanged.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        4 -> {
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // packedSize returns one value that holds both dimensions. IntSizeKt.width and
                // IntSizeKt.height split it, so the box receives an explicit size from that single
                // value.
                val size = SizeProvider.packedSize()
                val modifier = ModifierFactory.size(
                    IntSizeKt.width(size),
                    IntSizeKt.height(size),
                    Modifier2
                )

                // Center alignment pairs with the explicit size. This is the only branch using
                // Alignment.Center.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.Center, false)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                // The sized modifier, not bare Modifier2, is the one passed on and stored.
                val modifier2 = androidx.compose.ui.b_2.c(modifier, composer)

                val constructor2 = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier2, androidx.compose.ui.node.d_2.d, composer)

                // Content is composed inside the sized node.
                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        5 -> {
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // Indices 5, 6, 7 and 8 each compose this same plain TopStart box with bare
                // Modifier2.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                val modifier = androidx.compose.ui.b_2.c(Modifier2, composer)

                val constructor2 = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                if (composer.inserting || composer.rememberedValue() != hash) {
                    // Same key hash rule as all other branches.
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        6 -> {
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // Identical to index 5.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                val modifier = androidx.compose.ui.b_2.c(Modifier2, composer)

                val constructor2 = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                // Content runs after the node's properties are set.
                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        7 -> {
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // Identical to index 5.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                val modifier = androidx.compose.ui.b_2.c(Modifier2, composer)

                val constructor2 = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                // Content runs after the node's properties are set.
                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        8 -> {
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // Identical to index 5.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                val modifier = androidx.compose.ui.b_2.c(Modifier2, composer)

                val constructor2 = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                // Content runs after the node's properties are set.
                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            UnitValue
        }

        else -> {
            // Reached by any index outside 0 to 8.
            val composer = parentComposer as Composer
            val notSkipping = (changed and 0b11) != 0b10
            if (composer.shouldExecute(changed and 0b1, notSkipping)) {
                // Tags Modifier2 with the id "Container" through InspectableKt.withId before the
                // tagged modifier enters b_2.c.
                var modifier = InspectableKt.withId(Modifier2, "Container")

                // The only branch that passes true as the second argument to
                // BoxLayout.measurePolicy.
                val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, true)

                val hash = composer.keyHash.hashCode()
                val layout = composer.layoutState()

                // The tagged modifier replaces the local value and is the one written into the
                // node.
                modifier = androidx.compose.ui.b_2.c(modifier, composer)

                val constructor = androidx.compose.ui.node.d_2.b

                composer.startNode()

                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                ComposerHelpers.set(layout, androidx.compose.ui.node.d_2.e, composer)

                val keyHashSetter = androidx.compose.ui.node.d_2.g

                // Key hash is handled exactly as in every other branch.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    HashCombiner.updateKeyHash(hash, composer, hash, keyHashSetter)
                }

                ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composer)

                // Content is composed inside the tagged node.
                BuilderUtils.invokeContent(0, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }

            // UnitValue is returned on both the composed and the skipped path.
            UnitValue
        }
    }
}
