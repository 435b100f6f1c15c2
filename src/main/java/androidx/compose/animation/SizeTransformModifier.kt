/*
 * Builds and refreshes the modifier node that carries a content transition's deferred size
 * animation, its SizeTransform state and the ContentState scope. create gives a new
 * SizeTransformNode those three values and sets lastSize to UnspecifiedSize; update later copies
 * the same three values onto the existing node.
 */
package androidx.compose.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize
import animation.ContentState
import animation.SizeTransform

internal class SizeTransformModifier<S>(val sizeAnimation: Transition<S>.DeferredAnimation<IntSize, AnimationVector2D>?, val sizeTransform: State<SizeTransform?>, val scope: ContentState<S>) : ModifierNodeElement<SizeTransformNode>() {
    override fun create(): SizeTransformNode {
        return SizeTransformNode().apply {
            this.sizeAnimation = this@SizeTransformModifier.sizeAnimation
            this.sizeTransform = this@SizeTransformModifier.sizeTransform
            this.scope = this@SizeTransformModifier.scope
            this.lastSize = UnspecifiedSize
        }
    }

    /**
     * Equality looks only at sizeAnimation and sizeTransform; scope is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SizeTransformModifier<*>) return false
        return (
            other.sizeAnimation == sizeAnimation &&
                other.sizeTransform == sizeTransform
            )
    }

    override fun hashCode(): Int {
        var result = scope.hashCode()
        result = 31 * result + (sizeAnimation?.hashCode() ?: 0)
        result = 31 * result + sizeTransform.hashCode()
        return result
    }

    /**
     * Exposes the three values under these names to Compose tooling that inspects modifiers.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "sizeTransform"
        properties["sizeAnimation"] = sizeAnimation
        properties["sizeTransform"] = sizeTransform
        properties["scope"] = scope
    }

    /**
     * lastSize is left alone here, so an updated node keeps whatever size it last stored rather
     * than returning to UnspecifiedSize.
     */
    override fun update(node: SizeTransformNode) {
        node.sizeAnimation = sizeAnimation
        node.sizeTransform = sizeTransform
        node.scope = scope
    }
}
