/*
 * Builds a TextDecorationTag for a list position by resolving, through sectionProvider, the
 * section of that item and of the item before it.
 */
package ui.text.decoration

import android.content.Context
import app.list.ListItemBase

class TextDecorationTagMapper(
    val sectionProvider: (Int) -> ListItemBase?,
) {

    // A header is shown for the first non-empty section and wherever the section text changes
    fun createTag(context: Context, pos: Int, hasSeparator: Boolean = true,  isSticky: Boolean = false): TextDecorationTag {
        val section = sectionProvider(pos)?.section
        val text = section?.resolve(context.resources) ?: ""
        val showHeader = when {
            section == null -> false
            // For later positions, a previous item with no section resolves to null, which never
            // equals text, so the header shows.
            pos == 0 -> text.isNotEmpty()
            else -> sectionProvider(pos - 1)?.section?.resolve(context.resources) != text
        }
        return TextDecorationTag(
            text = text,
            showHeader = showHeader,
            hasLine = hasSeparator,
            sticky = isSticky
        )
    }

}
