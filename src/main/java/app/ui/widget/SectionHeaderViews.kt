package app.ui.widget

/**
 * The views of a section header row that ValueWidget shows (kind 20 of the R8-merged
 * app.support.TaskHolder, which only held the two): [primary] is the header TextView,
 * [secondary] the divider line under it.
 */
class SectionHeaderViews(@JvmField val primary: Any?, @JvmField val secondary: Any?)
