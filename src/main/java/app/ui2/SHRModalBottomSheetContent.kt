package app.ui2

/**
 * Content of the modal bottom sheet
 *
 * @property [title] - title of the modal bottom sheet
 * @property [menuList] - collection of menu elements of the modal bottom sheet
 */
data class SHRModalBottomSheetContent(
    val title: String,
    val menuList: List<Any?>
)
