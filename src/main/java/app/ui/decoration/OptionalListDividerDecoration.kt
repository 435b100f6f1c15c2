/*
 * Draws a horizontal line at the top or bottom edge of each visible row that the DividerRule
 * accepts. The line spans the list's inner width, shortened by the left and right insets.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider.Position

class OptionalListDividerDecoration(

    val filter: DividerRule,
    strokeWidth: Float,
    @ColorInt color: Int,
    val position: Position,
    val insets: Rect

) : RecyclerView.ItemDecoration() {

    val paint: Paint = Paint().also { p ->
        p.setStrokeWidth(strokeWidth)
        p.color = color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startX = parent.paddingLeft + insets.left
        val startY = parent.paddingTop
        val endX = parent.width - parent.paddingRight - insets.right
        val endY = parent.height - parent.paddingBottom
        for (child in 0 until parent.childCount) {
            val view = parent.getChildAt(child)
            // The rule receives the child's index among the visible children, not its adapter
            // position.
            if (filter.shouldDrawDivider(child, parent, position)) {
                // position is compared by identity, so any value other than TOP draws at the
                // bottom edge.
                val y = (if (position === Position.TOP) view.top else view.bottom).toFloat()
                c.drawLine(startX.toFloat(), y, endX.toFloat(), y, paint)
            }
        }
    }
}
