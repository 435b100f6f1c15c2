package com.zenvonor.hr.ui.views.recyclerviews

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.DividerRule
import app.ui.decoration.ListDividerRule
import app.ui.decoration.OptionalListDividerDecoration
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.ThemeSettings
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider.Position
import app.ui.settings.DateUtils

// The list divider helper, taken out of the R8-merged app.ui3.ViewHelpers (its addDivider and the
// synthetic addDivider$default that the callers reach as addDefaultDivider(view, mask): mask 7 =
// every argument defaulted, mask 3 = only the position given).

/**
 * Adds a divider line between the rows of this list: [filter] decides which rows get one,
 * [padding] insets the line at the start and/or end, [dividerPosition] draws it on the top or the
 * bottom edge of each row.
 */
fun RecyclerView.addDivider(
    filter: DividerRule = ListDividerRule(7),
    padding: DividerPadding = DividerPadding.START_AND_END,
    dividerPosition: Position = Position.BOTTOM,
) {
    val view = this
    val tracker = DateUtils.lazyClassInstance(ThemeSettings::class.java)
    val dimension = view.context.resources.getDimension(R.dimen.horizontal_spacing_default)
    val dimension1 = view.resources.getDimension(R.dimen.vertical_separator_small)
    val context = view.context
    tracker.value.refreshTheme()
    val color = context.getColor(R.color.light_grey_surface)
    // This relies on the declaration order of DividerPadding: 0 insets the start, 1 the
    // end, 2 both, and 3 neither. Reordering the enum changes the insets.
    val rect = when (padding.ordinal) {
        0 -> Rect(dimension.toInt(), 0, 0, 0)
        1 -> Rect(0, 0, dimension.toInt(), 0)
        2 -> Rect(dimension.toInt(), 0, dimension.toInt(), 0)
        3 -> Rect(0, 0, 0, 0)
        else -> throw NoWhenBranchMatchedException()
    }
    view.addItemDecoration(OptionalListDividerDecoration(filter, dimension1, color, dividerPosition, rect))
}
