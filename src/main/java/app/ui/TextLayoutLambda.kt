/*
 * Holds the arguments for one of two deferred actions and runs the chosen one when invoked with a
 * scope. With kind 0 it is a placement block that places up to two measured pieces, header and
 * result, using the stored total width, height and baselines. With kind 1 it builds a
 * TextLayoutContent from the stored range and settings, wraps it as composable content and adds it
 * to the given layout state as one interval. Each constructor fixes kind and stores its arguments
 * in shared generic fields, which invoke casts back according to kind.
 */
package app.ui

import androidx.compose.runtime.internal.a_2
import app.collections.MeasureScope
import app.collections.ScrollMeasureScope
import app.collections.ScrollOffsets
import app.coroutine.UnitValue
import app.items.ItemConfig
import app.items.ItemContext
import app.items.TextLayoutContent
import app.function.ComposeLayoutState
import app.lazy.ItemTypes
import app.lazy.LazyItem
import app.lists.LayoutListItem
import app.ranges.IntRange

class TextLayoutLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: the placement constructor sets 0 and the item constructor sets
     * 1.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val width: Int
    @JvmField val height: Int
    /**
     * In kind 0 block holds the MeasureScope, and in kind 1 it holds the item Function1. width,
     * height, first, second, third and fourth also change meaning by kind; in kind 1 width and
     * height carry yieldTypes and startIndex.
     */
    @JvmField val block: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        range: IntRange,
        count: LayoutListItem,
        yieldTypes: Int,
        startIndex: Int,
        block: Function1<*, *>,
        parentSpan: ItemConfig?,
        dependencies: ItemContext?
    ) {
        this.kind = 1
        this.first = range
        this.second = count
        this.width = yieldTypes
        this.height = startIndex
        this.block = block
        this.third = parentSpan
        this.fourth = dependencies
    }

    constructor(
        headerPlaceable: ScrollOffsets?,
        resultHeight: ScrollOffsets?,
        labelPlaceable: MeasureScope,
        totalWidth: Int,
        totalHeight: Int,
        baseLineRes: Int?,
        labelBaseLineRes: Int?
    ) {
        this.kind = 0
        this.first = headerPlaceable
        this.second = resultHeight
        this.block = labelPlaceable
        this.width = totalWidth
        this.height = totalHeight
        this.third = baseLineRes
        this.fourth = labelBaseLineRes
    }

    override fun invoke(composeLayoutState: Any?): Any? {
        when (kind) {
            0 -> {
                val headerPlaceable = first as ScrollOffsets?
                val resultHeight = second as ScrollOffsets?
                val labelPlaceable = block as MeasureScope
                val baseLineRes = third as Int?
                val labelBaseLineRes = fourth as Int?
                val outerWrapFunction = composeLayoutState as ScrollMeasureScope
                val totalHeight = height
                val totalWidth = width
                // With both pieces present, each is centred horizontally and they are stacked
                // upward from the bottom, with the result above the header. Both baselines must be
                // non-null here, since !! throws otherwise.
                if (headerPlaceable != null && resultHeight != null) {
                    // Spacing depends on whether the text fits on a single line.
                    val headerSpacerHeight = labelPlaceable.roundToPx(if (baseLineRes!! == labelBaseLineRes!!) TextSizes.singleLineOffset else TextSizes.doubleLineOffset)
                    val labelSpacerHeight = labelPlaceable.roundToPx(SurfaceDefaults.spacing) + headerSpacerHeight
                    val resultSpacerHeight = labelPlaceable.toIntPx(TextSizes.iconDistance) + resultHeight.height - baseLineRes
                    // For example, totalWidth 200 and a header width of 120 give headerX 40;
                    // totalHeight 100, labelBaseLineRes 20 and labelSpacerHeight 16 give headerY
                    // 64.
                    val headerX = (totalWidth - headerPlaceable.width) / 2
                    val headerY = totalHeight - labelBaseLineRes - labelSpacerHeight
                    ScrollMeasureScope.place(outerWrapFunction, headerPlaceable, headerX, headerY)
                    val resultX = (totalWidth - resultHeight.width) / 2
                    val resultY = headerY - resultSpacerHeight
                    ScrollMeasureScope.place(outerWrapFunction, resultHeight, resultX, resultY)
                } else if (headerPlaceable != null) {
                    val minHeight = TextSizes.height
                    // A lone piece goes at the left edge, centred vertically: totalHeight 48 and a
                    // piece height of 20 give y 14.
                    val headerY = (totalHeight - headerPlaceable.height) / 2
                    ScrollMeasureScope.place(outerWrapFunction, headerPlaceable, 0, headerY)
                } else if (resultHeight != null) {
                    val minHeight = TextSizes.height
                    val resultY = (totalHeight - resultHeight.height) / 2
                    ScrollMeasureScope.place(outerWrapFunction, resultHeight, 0, resultY)
                }
                val unitValue = UnitValue.INSTANCE
                return unitValue
            }

            else -> {
                val range = first as IntRange
                val count = second as LayoutListItem
                val block = block as Function1<*, *>
                val parentSpan = third as ItemConfig?
                val dependencies = fourth as ItemContext?
                val observer = composeLayoutState as ComposeLayoutState
                // The number of ints in the range becomes the interval size, so an empty range
                // passes 0.
                val itemCount = range.count()
                // One content object is shared by the whole interval and captures all the stored
                // values.
                val row = TextLayoutContent(range, count, width, height, block, parentSpan, dependencies)
                val content = a_2(row, 674613074, true)
                // The interval uses the default key from ComposeLayoutState and the default type
                // from ItemTypes.
                observer.intervals.addInterval(itemCount, LazyItem(ComposeLayoutState.defaultKey, ItemTypes.defaultType, content))
                return UnitValue.INSTANCE
            }
        }
    }
}
