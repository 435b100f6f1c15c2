/*
 * Creates an f_2 node bound to the interaction source, and on update passes the current source to
 * the existing node through A0. Two elements are equal exactly when their sources are equal.
 */
package app.ui.modifier

import androidx.compose.foundation.f_2
import app.interaction.ExpenseStateHolder
import app.ui.inspect.InspectorData
import app.ui.node.NodeElement

/**
 * Element for an enabled focusable node bound to an optional interaction source.
 */
internal class FocusableElement(
    private val interactionSource: ExpenseStateHolder?
) : NodeElement<f_2>() {
    override fun create(): f_2 = f_2(interactionSource, 1, null)

    override fun update(node: f_2) {
        node.A0(interactionSource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false

        return interactionSource == other.interactionSource
    }

    override fun hashCode(): Int = interactionSource?.hashCode() ?: 0

    override fun inspectableProperties(inspectorInfo: InspectorData) {
        inspectorInfo.name = "focusable"
        // enabled is always reported as true because this element carries no enabled flag.
        inspectorInfo.properties.put(true, "enabled")
        inspectorInfo.properties.put(interactionSource, "interactionSource")
    }
}
