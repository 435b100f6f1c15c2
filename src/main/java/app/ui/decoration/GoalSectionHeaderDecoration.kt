/*
 * Draws section headers above RecyclerView rows whose item views carry a TextDecorationTag as
 * their view tag. getItemOffsets binds the shared header to a row's tag, measures it, and reserves
 * that height above the row. onDrawOver walks the attached children in order and, for each tagged
 * row, rebinds, measures and lays out that same header before drawing it just above the row. A
 * sticky header on the first attached child is clamped so it never rises above the list's top
 * edge.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabelBinding
import com.zenvonor.hr.R
import ui.text.decoration.TextDecorationTag
import app.ui.progress.setResolvedText
import kotlin.math.max

/**
 * The goal lists' section headers ("Working on", "Completed"): cell type 0 of the R8-merged
 * GoalHeaderDecoration, whose other cell types draw the calendar and dated lists' headers.
 *
 * One header view is shared by every item. It is rebound and remeasured before each offset or
 * draw, so it holds whatever item was bound last.
 */
class GoalSectionHeaderDecoration @JvmOverloads constructor(
    context: Context,
    val header: LinearLayout = createHeader(context)
) : RecyclerView.ItemDecoration() {

    /**
     * WRAP_CONTENT, so getItemOffsets uses the header's measured height. A fixed pixel value would
     * take the branch that uses it directly.
     */
    val headerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    val headerWidth = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Width of the RecyclerView at the last offset or draw pass. measureLayout sizes against it,
     * so it is 0 until a pass has run.
     */
    private var parentWidth = 0

    init {
        val headerLeft = header.paddingLeft
        val headerTop = header.paddingTop
        val headerRight = header.paddingRight
        val headerBottom = header.paddingBottom

        // measureLayout reads width and height from header.layoutParams, so they must be set here.
        header.layoutParams = RecyclerView.LayoutParams(headerWidth, headerHeight)
        header.setPadding(headerLeft, headerTop, headerRight, headerBottom)
    }

    fun measureLayout(child: LinearLayout) {
        val headerLeft = child.paddingLeft
        val headerTop = child.paddingTop
        val headerRight = child.paddingRight
        val headerBottom = child.paddingBottom

        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        val childHeightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY)

        // With MATCH_PARENT this gives an exact width of parent width minus horizontal padding,
        // e.g. 1080 with 16 + 16 padding gives 1048.
        val childWidth = ViewGroup.getChildMeasureSpec(childWidthSpec, headerLeft + headerRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(childHeightSpec, headerTop + headerBottom, header.layoutParams.height)

        child.measure(childWidth, childHeight)
    }

    /** The header shows the section's text key resolved. */
    fun bindCell(child: LinearLayout, item: TextDecorationTag) {
        (child as HeaderLayout).textView.setResolvedText(item.text)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.tag as? TextDecorationTag)?.also { item ->
            item.toString()
            // Must be stored before measuring, since measureLayout reads it.
            parentWidth = parent.width
            bindCell(header, item)
            // Rows without text, or with showHeader false, keep a zero top offset.
            if (item.text == null || !item.showHeader) return
            if (headerHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                measureLayout(header)
                outRect.top = header.measuredHeight

            } else {
                outRect.top = headerHeight
            }
        }
    }



    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        parentWidth = parent.width
        val childCount = parent.childCount
        // Index 0 is the first attached child, the only one whose sticky header gets clamped.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val item = child.tag as? TextDecorationTag
            // Stop at the first child that carries no decoration tag
            if (item == null) break
            val text = item.text
            val showHeader = item.showHeader
            val isSticky = item.sticky

            when {
                (text == null || !showHeader) && !isSticky -> continue
            }

            // The sticky header of the first visible child is pinned to the top edge
            if (isSticky) {
                // Every branch below ends with a restore that matches this save, including when
                // nothing is drawn.
                c.save()
                item.toString()
                bindCell(header, item)
                measureLayout(header)
                // Laying out first gives header.height a value for the top calculation below.
                header.layout(parent.paddingStart, 0, parent.paddingStart + header.measuredWidth, header.measuredHeight)

                // Places the header directly above its row, e.g. child top 40 with a 56 px header
                // gives -16.
                val top = child.top - header.height
                when (i) {
                    0 -> {
                        // Clamping -16 to 0 keeps the header pinned at the top while its row
                        // scrolls under it.
                        val y = max(0, top)
                        c.translate(parent.paddingStart.toFloat(), y.toFloat())
                        header.draw(c)
                        c.restore()
                    }
                    else -> if (isSticky && text != null && showHeader) {
                        c.translate(parent.paddingStart.toFloat(), top.toFloat())
                        header.draw(c)
                        c.restore()
                    } else c.restore()
                }

            } else if (text != null && showHeader) {
                c.save()
                bindCell(header, item)
                measureLayout(header)
                header.layout(parent.paddingStart, 0, parent.paddingStart + header.measuredWidth, header.measuredHeight)

                val top = child.top - header.height
                // Unlike the sticky case there is no clamp, so this header scrolls off with its
                // row.
                c.translate(parent.paddingStart.toFloat(), top.toFloat())
                header.draw(c)
                c.restore()
            }
        }
    }

    companion object {

        /**
         * HeaderLayout wraps the inflated view, and its binding is set before anything reads
         * textView.
         */
        private fun createHeader(context: Context): HeaderLayout {
            val layout = HeaderLayout(context, null)
            val view = LayoutInflater.from(context).inflate(R.layout.goal_header_decoration_view, layout, false)
            layout.addView(view)

            val textView = view.findViewById<TextView>(R.id.header)
            // A layout without R.id.header fails at once with the resource name in the message.
            if (textView == null) {
                val detailString = view.resources.getResourceName(R.id.header)
                val errorMessage = "Missing required view with ID: ".plus(detailString)
                throw NullPointerException(errorMessage)
            }
            view as LinearLayout

            // bindCell reaches the TextView through HeaderLayout.textView, which reads this
            // binding.
            layout.binding = LabelBinding(textView, textView)

            return layout
        }
    }

}
