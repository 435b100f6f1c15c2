/*
 * Holds every argument of one EditTagSectionContentField call so the call can be rerun later as a
 * (Composer, Int) function. invoke ignores its own flags, passes the stored changed value with its
 * lowest bit set, and passes the stored defaults as they are.
 */
package com.zenvonor.hr.ui.compose.atoms

import J0.u_2
import androidx.compose.runtime.Composer
import W.k_2

private class EditTagSectionContentFieldContent(
    private val title: String,
    private val modifier: u_2,
    private val tags: List<String>,
    private val enabled: Boolean,
    private val onTagsChange: (String) -> Unit,
    private val leadingContent: androidx.compose.runtime.internal.a_2,
    private val trailingContent: Function2<Composer, Int, Unit>,
    private val textColor: Long,
    private val actions: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(scope: Composer, flags: Int) {
        // For example, changed = 4 becomes 5 before reaching k_2.M, while an odd value stays as it
        // is.
        val updatedChanged = k_2.M(changed or 1)
        EditTagSectionContentField(
            title,
            modifier,
            tags,
            enabled,
            onTagsChange,
            leadingContent,
            trailingContent,
            textColor,
            actions,
            scope,
            updatedChanged,
            defaults,
        )
    }
}
