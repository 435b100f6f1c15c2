/*
 * One menu entry: an icon id, its label and the click action.
 */
package app.bottomsheet

data class BottomSheetMenuItem(val icon: Int, val text: String, val onClick: () -> Unit)
