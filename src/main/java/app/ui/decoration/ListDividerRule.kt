package app.ui.decoration

import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider.Position

/**
 * The divider rules of the list dividers (the DividerRule branch of the R8-merged
 * app.workdb.MultiHelper, same variant numbers): variant 7 draws a divider for every child; any
 * other variant skips the top divider of the first child and the bottom divider of the last.
 */
class ListDividerRule(private val variant: Int) : DividerRule {

    override fun shouldDrawDivider(index: Int, p: RecyclerView, position: Position): Boolean =
        when (variant) {
            7 -> true
            else -> !(index == 0 && position == Position.TOP) &&
                    !(index == p.childCount - 1 && position == Position.BOTTOM)
        }
}
