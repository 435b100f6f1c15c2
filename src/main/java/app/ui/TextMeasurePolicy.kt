/*
 * Measures a layout in one of two ways, chosen by kind. Kind 0 finds the child whose layout id is
 * "text", measures it with a copy of the constraints, and reports the text's width by a fixed
 * height. Its placement is handed to a kind 0 TextLayoutLambda along with the text's two
 * alignment-line positions. Any other kind takes the maximum constraints as its size and leaves
 * placement of the children to a SwitchLambda.
 */
package app.ui

import androidx.compose.ui.layout.a_2
import app.collections.LayoutIdKt
import app.collections.MeasurableItem
import app.collections.MeasurePolicy
import app.collections.MeasureResult
import app.collections.MeasureScope
import app.collections.ScrollOffsets
import app.coroutine.ErrorState2
import app.function.SwitchLambda
import app.units.Constraints

class TextMeasurePolicy(
    @JvmField val textContent: ErrorState2?,
    @JvmField val kind: Int
) : MeasurePolicy {

    override fun measure(
        measureScope: MeasureScope,
        items: List<MeasurableItem>,
        constraints: Long
    ): MeasureResult {
        when (kind) {
            0 -> {
                var textPlaceable: ScrollOffsets? = null
                // When textContent is null no child is measured, so width is 0 and both baselines
                // are null; otherwise a missing "text" child throws.
                if (textContent != null) {
                    var index = 0
                    val size = items.size
                    while (true) {
                        if (index >= size) {
                            throw Exceptions.noSuchElement("Collection contains no element matching the predicate.")
                        }
                        val item0 = items[index] as MeasurableItem
                        val layoutId = LayoutIdKt.layoutId(item0)
                        if (layoutId == "text") {
                            textPlaceable = item0.measure(Constraints.copy(constraints, 0, 0, 0, 0, 11))
                            break
                        } else {
                            index++
                        }
                    }
                }
                // The max with 0 makes the width 0 when nothing was measured.
                val width = Math.max(textPlaceable?.width ?: 0, 0)
                val height = measureScope.roundToPx(TextSizes.height)
                val baseLineNullable = textPlaceable?.alignmentLinePosition(a_2.a)
                val labelBaseLineNullable = textPlaceable?.alignmentLinePosition(a_2.b)
                // Only the header slot is filled and result is null, so the block either places
                // the text at x 0, centred vertically, or places nothing when no text was
                // measured.
                val placementBlock = TextLayoutLambda(textPlaceable, null, measureScope, width, height, baseLineNullable, labelBaseLineNullable)
                return MeasureScope.layout(measureScope, width, height, placementBlock)
            }
            else -> {
                // The reported size is the largest the constraints allow, so this policy fills all
                // the space its parent grants.
                val width = Constraints.maxWidth(constraints)
                val height = Constraints.maxHeight(constraints)
                val placementBlock = SwitchLambda(21, items, this)
                return MeasureScope.layout(measureScope, width, height, placementBlock)
            }
        }
    }
}
