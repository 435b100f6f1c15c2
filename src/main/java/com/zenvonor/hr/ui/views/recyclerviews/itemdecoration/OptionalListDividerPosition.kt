package com.zenvonor.hr.ui.views.recyclerviews.itemdecoration

/**
 * Holder of [Position] (callers name it OptionalListDivider.Position; the divider decoration
 * itself is app.ui.decoration.OptionalListDividerDecoration).
 */
object OptionalListDivider {

    /**
     * Tells [OptionalListDivider] if we have to draw a divider at the top or at the bottom of the
     * optional list.
     */
    enum class Position { TOP, BOTTOM }
}
