package app.ui.decoration

import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider.Position

/**
 * Decides, for the child at [index] among the attached views of [parent], whether
 * [OptionalListDividerDecoration] draws its divider at [position].
 */
interface DividerRule {
    fun shouldDrawDivider(index: Int, p: RecyclerView, position: Position): Boolean
}
