/*
 * Emits one chip for each string in a flow row scope. Every chip shares one color, one extra
 * content block and one selection callback that receives that chip's string.
 */
package app.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.chip.ChipItem

class FlowRowItems(
    val items: List<String>,
    val color: Color,
    val onSelect: (String) -> Unit,
    val itemContent: @Composable () -> Unit
) : @Composable FlowRowScope.() -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        // An empty list emits nothing.
        if (items.isNotEmpty()) {
            // Each chip's callback captures its own item.
            for (item in items) ChipItem(Color.Transparent, color, { onSelect(item) }, { itemContent() }, { ScreenText(item) })
        }
    }

}
