package com.zenvonor.hr.ui.views.recyclerviews.itemdecoration

/**
 * Tells [OptionalListDivider] if we have to draw a divider at the top or at the bottom of the
 * optional list.
 */
enum class OptionalListDividerPosition { TOP, BOTTOM }
