/*
 * Describes a background for a node. create builds a BackgroundNode with the color, brush, alpha
 * and shape, starting from a size marked as not yet recorded, and update copies the same values
 * onto an existing node. equals and hashCode cover color, brush, alpha and shape.
 */
package app.ui.modifier

import androidx.compose.ui.graphics.Color
import app.graphics.FillBrush
import app.graphics.OutlineShape
import app.graphics.PaintBrush
import app.hash.HashCombiner
import app.ui.inspect.InspectorData
import app.ui.node.LayoutNodeHelper
import app.ui.node.NodeElement

internal class BackgroundElement(
    private val color: Long = Color.k_2,
    brush: FillBrush? = null,
    private val shape: OutlineShape,
    private val inspectAction: (InspectorData) -> Unit
) : NodeElement<BackgroundNode>() {
    private val brush: PaintBrush? = brush
    /**
     * Alpha is fixed at 1.0f and never taken from a parameter, so it never differs between two
     * elements in equals or hashCode.
     */
    private val alpha: Float = 1.0f

    override fun create(): BackgroundNode {
        return BackgroundNode().also {
            it.color = color
            it.brush = brush
            it.alpha = alpha
            it.shape = shape
            // NaN x NaN: no size recorded yet
            it.size = 9205357640488583168L
        }
    }

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = alpha
        // Semantics are invalidated only when the shape changes, while draw is invalidated on
        // every update because color or brush may differ.
        if (node.shape != shape) {
            node.shape = shape
            LayoutNodeHelper.requireLayoutNode(node).invalidateSemantics()
        }
        LayoutNodeHelper.invalidateDraw(node)
    }

    override fun inspectableProperties(inspectorInfo: InspectorData) = inspectAction(inspectorInfo)

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? BackgroundElement ?: return false
        return Color.c(color, otherModifier.color) &&
            brush == otherModifier.brush &&
            alpha == otherModifier.alpha &&
            shape == otherModifier.shape
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order equals compares them, with a null brush contributing
        // 0 and a multiplier of 31 between steps.
        var result = color.hashCode() * 31
        result = (result + (brush?.hashCode() ?: 0)) * 31
        result = HashCombiner.combineFloat(alpha, result, 31)
        return shape.hashCode() + result
    }
}
