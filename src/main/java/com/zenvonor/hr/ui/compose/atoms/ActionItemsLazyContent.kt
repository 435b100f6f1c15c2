/*
 * Fills the lazy column with one entry per OptionMenuModel. It hands the list scope's n call the
 * item count, an index-to-key adapter built on ItemKeyDefault, and ItemRowContent wrapped by a_2.
 */
package com.zenvonor.hr.ui.compose.atoms

import com.zenvonor.hr.model.OptionMenuModel

internal class ActionItemsLazyContent(
    private val items: List<OptionMenuModel>,
    private val onDismiss: () -> Unit,
    private val onSelect: (OptionMenuModel) -> Unit,
    private val changed: Int,
) : (androidx.compose.foundation.lazy.f_2) -> Unit {
    override fun invoke(LazyColumn: androidx.compose.foundation.lazy.f_2) {
        val keyDefault = ItemKeyDefault
        val size = items.size
        // ItemKeyDefault returns null for any input, so every index maps to null here.
        val contentType = ItemKeyAdapter(keyDefault, items)
        val content = ItemRowContent(items, onDismiss, onSelect, changed)
        val composableContent = androidx.compose.runtime.internal.a_2(content, -632812321, true)
        (LazyColumn as androidx.compose.foundation.lazy.d_2).n(size, null, contentType, composableContent)
    }
}
