/*
 * Captures the arguments of one TagSectionContentField call so it can be rerun as a (Composer,
 * Int) function. invoke discards its flags, forwards changed with bit 0 set and passes defaults
 * unchanged.
 */
package com.zenvonor.hr.ui.compose.atoms

import J0.u_2
import androidx.compose.runtime.Composer
import W.k_2

private class TagSectionContentFieldContent(
    private val title: String,
    private val modifier: u_2,
    private val tags: List<String>,
    private val enabled: Boolean,
    private val color: Long,
    private val icon: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        scope: Composer,
        flags: Int
    ) {
        val updatedChanged = k_2.M(changed or 1)
        TagSectionContentField(
            title, modifier,
            tags,
            enabled,
            color,
            icon,
            scope,
            updatedChanged,
            defaults
        )
    }
}
