/*
 * Measures children into rows that wrap when the next child would exceed h(constraints), then
 * reports the layout size and hands the rows and row offsets to e_2. measure_3p2s80s keeps the
 * open row in currentRow, with its width and height in IntRefs. It calls a flush helper whenever a
 * row closes and once at the end, and the helper folds the row into the totals. Variant 0 measures
 * children against childConstraints and takes a bounded maximum as its width. Any other variant
 * measures with the incoming constraints and sizes to its content.
 */
package app.ui

import java.util.ArrayList
import kotlin.jvm.internal.Ref.IntRef

/** Lays children out in rows, wrapping to a new row when the maximum width is exceeded. */
class FlowMeasurePolicy(
    @JvmField val mainAxisSpacing: Float,
    @JvmField val crossAxisSpacing: Float,
    @JvmField val variant: Int
) : y2.e0_2 {
    /**
     * Both helpers have the same body, and each variant uses its own.
     */
    companion object {
        /** Closes the current row: records its size and position and resets the row accumulators. */
        @JvmStatic
        fun flushRow(
            rows: ArrayList<List<y2.r0_2>>,
            crossAxisSize: IntRef,
            scope: y2.g0_2,
            crossAxisSpacing: Float,
            currentRow: ArrayList<y2.r0_2>,
            crossAxisSizes: ArrayList<Int>,
            rowCrossAxisSize: IntRef,
            crossAxisPositions: ArrayList<Int>,
            mainAxisSize: IntRef,
            rowMainAxisSize: IntRef
        ) {
            // Spacing goes before every row but the first. If f0 gives 8, rows 40 and 30 high get
            // positions 0 and 48, for a total of 78.
            if (!rows.isEmpty()) {
                val size = crossAxisSize.element
                crossAxisSize.element = scope.f0(crossAxisSpacing) + size
            }
            // Inserting at index 0 stores rows newest first, while crossAxisSizes and
            // crossAxisPositions are appended oldest first. So the same index does not refer to
            // the same row in rows and crossAxisPositions.
            rows.add(0, currentRow.toList())
            crossAxisSizes.add(rowCrossAxisSize.element)
            crossAxisPositions.add(crossAxisSize.element)
            crossAxisSize.element += rowCrossAxisSize.element
            // mainAxisSize keeps the widest row seen so far.
            mainAxisSize.element = Math.max(mainAxisSize.element, rowMainAxisSize.element)
            // Clearing happens after the copy, so the stored row stays intact while currentRow is
            // reused.
            currentRow.clear()
            rowMainAxisSize.element = 0
            rowCrossAxisSize.element = 0
        }

        /** Closes the current row: records its size and position and resets the row accumulators. */
        @JvmStatic
        fun flushRowWrapContent(
            rows: ArrayList<List<y2.r0_2>>,
            crossAxisSize: IntRef,
            scope: y2.g0_2,
            crossAxisSpacing: Float,
            currentRow: ArrayList<y2.r0_2>,
            crossAxisSizes: ArrayList<Int>,
            rowCrossAxisSize: IntRef,
            crossAxisPositions: ArrayList<Int>,
            mainAxisSize: IntRef,
            rowMainAxisSize: IntRef
        ) {
            // Performs the same steps as flushRow, in the same order.
            if (!rows.isEmpty()) {
                val size = crossAxisSize.element
                crossAxisSize.element = scope.f0(crossAxisSpacing) + size
            }
            rows.add(0, currentRow.toList())
            crossAxisSizes.add(rowCrossAxisSize.element)
            crossAxisPositions.add(crossAxisSize.element)
            crossAxisSize.element += rowCrossAxisSize.element
            mainAxisSize.element = Math.max(mainAxisSize.element, rowMainAxisSize.element)
            currentRow.clear()
            rowMainAxisSize.element = 0
            rowCrossAxisSize.element = 0
        }
    }

    override fun measure_3p2s80s(scope: y2.g0_2, measurables: List<*>, constraints: Long): y2.f0_2 {
        when (variant) {
            0 -> {
                val rows = ArrayList<List<y2.r0_2>>()
                val crossAxisSizes = ArrayList<Int>()
                val crossAxisPositions = ArrayList<Int>()
                val mainAxisSize = IntRef()
                val crossAxisSize = IntRef()
                val currentRow = ArrayList<y2.r0_2>()
                val rowMainAxisSize = IntRef()
                val rowCrossAxisSize = IntRef()
                // Children are measured with the parent's maximum width as their limit
                val childConstraints = w3.b_2.b(w3.a_2.h(constraints), 0, 13)
                val size = measurables.size
                for (i in 0 until size) {
                    val placeable = (measurables[i] as y2.d0_2).H(childConstraints)
                    val empty = currentRow.isEmpty()
                    val spacing = mainAxisSpacing
                    // The wrap test runs only on a non-empty row, so a child wider than the limit
                    // still gets a row of its own.
                    if (!empty) {
                        val rowWidth = rowMainAxisSize.element
                        // For example, with a limit of 200, a row of 150, spacing 8 and a child of
                        // 50, the total is 208 > 200, so the row is flushed and the child starts
                        // the next one.
                        if (scope.f0(spacing) + rowWidth + placeable.a > w3.a_2.h(constraints)) {
                            flushRow(rows, crossAxisSize, scope, crossAxisSpacing, currentRow, crossAxisSizes,
                                    rowCrossAxisSize, crossAxisPositions, mainAxisSize, rowMainAxisSize)
                        }
                    }
                    // Spacing is added only between children. After a flush the row is empty, so a
                    // new row has no leading gap.
                    if (!currentRow.isEmpty()) {
                        val rowWidth = rowMainAxisSize.element
                        rowMainAxisSize.element = scope.f0(spacing) + rowWidth
                    }
                    currentRow.add(placeable)
                    rowMainAxisSize.element += placeable.a
                    // A row's height is the height of its tallest child.
                    rowCrossAxisSize.element = Math.max(rowCrossAxisSize.element, placeable.b)
                }
                if (!currentRow.isEmpty()) {
                    flushRow(rows, crossAxisSize, scope, crossAxisSpacing, currentRow, crossAxisSizes,
                            rowCrossAxisSize, crossAxisPositions, mainAxisSize, rowMainAxisSize)
                }
                // When h(constraints) is Int.MAX_VALUE, the width falls back to the larger of the
                // widest row and j(constraints); otherwise it is h(constraints) itself.
                val width = if (w3.a_2.h(constraints) != Int.MAX_VALUE) w3.a_2.h(constraints)
                        else Math.max(mainAxisSize.element, w3.a_2.j(constraints))
                // The height is the larger of the summed rows and i(constraints). With no
                // children, both totals stay 0.
                return y2.g0_2.E(scope, width, Math.max(crossAxisSize.element, w3.a_2.i(constraints)),
                        e_2(rows, scope, mainAxisSpacing, width, crossAxisPositions, 0))
            }
            else -> {
                val rows = ArrayList<List<y2.r0_2>>()
                val crossAxisSizes = ArrayList<Int>()
                val crossAxisPositions = ArrayList<Int>()
                val mainAxisSize = IntRef()
                val crossAxisSize = IntRef()
                val currentRow = ArrayList<y2.r0_2>()
                val rowMainAxisSize = IntRef()
                val rowCrossAxisSize = IntRef()
                val size = measurables.size
                for (i in 0 until size) {
                    // Children get the incoming constraints unchanged here, unlike in variant 0.
                    val placeable = (measurables[i] as y2.d0_2).H(constraints)
                    val empty = currentRow.isEmpty()
                    val spacing = mainAxisSpacing
                    if (!empty) {
                        val rowWidth = rowMainAxisSize.element
                        if (scope.f0(spacing) + rowWidth + placeable.a > w3.a_2.h(constraints)) {
                            flushRowWrapContent(rows, crossAxisSize, scope, crossAxisSpacing, currentRow, crossAxisSizes,
                                    rowCrossAxisSize, crossAxisPositions, mainAxisSize, rowMainAxisSize)
                        }
                    }
                    if (!currentRow.isEmpty()) {
                        val rowWidth = rowMainAxisSize.element
                        rowMainAxisSize.element = scope.f0(spacing) + rowWidth
                    }
                    currentRow.add(placeable)
                    rowMainAxisSize.element += placeable.a
                    rowCrossAxisSize.element = Math.max(rowCrossAxisSize.element, placeable.b)
                }
                if (!currentRow.isEmpty()) {
                    flushRowWrapContent(rows, crossAxisSize, scope, crossAxisSpacing, currentRow, crossAxisSizes,
                            rowCrossAxisSize, crossAxisPositions, mainAxisSize, rowMainAxisSize)
                }
                // The width always follows the content and never takes the bounded maximum the way
                // variant 0 does.
                val width = Math.max(mainAxisSize.element, w3.a_2.j(constraints))
                return y2.g0_2.E(scope, width, Math.max(crossAxisSize.element, w3.a_2.i(constraints)),
                        e_2(rows, scope, mainAxisSpacing, width, crossAxisPositions, 1))
            }
        }
    }
}
