package app.ui.widget

/**
 * The views of a label header row that LabelWidget shows (the two-view role of the R8-merged
 * app.dispatch.MultiHelper, built as MultiHelper(first, second)): [first] is the row's root,
 * [second] the label TextView.
 */
class LabelViews(@JvmField var first: Any?, @JvmField var second: Any?)
