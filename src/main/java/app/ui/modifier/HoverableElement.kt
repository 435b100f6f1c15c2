/*
 * Creates a g_2 node holding the interaction source and keeps that source current on updates.
 * Equality and hash depend only on the source.
 */
package app.ui.modifier

import androidx.compose.foundation.g_2
import app.interaction.ExpenseStateHolder
import app.ui.inspect.InspectorData
import app.ui.node.NodeElement

internal class HoverableElement(private val interactionSource: ExpenseStateHolder) : NodeElement<g_2>() {
    override fun create(): g_2 {
        return g_2().apply { a = interactionSource }
    }

    override fun update(node: g_2) {
        // On a change of source, x0 runs while the node still holds the old source and the new one
        // is assigned afterwards; an unchanged source leaves the node alone.
        if (node.a != interactionSource) {
            node.x0()
            node.a = interactionSource
        }
    }

    override fun inspectableProperties(inspectorInfo: InspectorData) {
        inspectorInfo.name = "hoverable"
        inspectorInfo.properties.put(interactionSource, "interactionSource")
        inspectorInfo.properties.put(true, "enabled")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverableElement) return false
        if (other.interactionSource != interactionSource) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * interactionSource.hashCode()
    }
}
