package com.zenvonor.hr.ui.views.recyclerviews

/**
 * Sides of a recycler view divider that are inset with padding.
 */
enum class DividerPadding { START, END, START_AND_END, NONE }
