/*
 * Re-runs SearchTextField with the stored flags, value, callback and changedMask, passing k_2.M of
 * changed with its lowest bit set; the incoming Int is ignored.
 */
package com.zenvonor.hr.ui.compose.atoms

import U.k_2

internal class SearchTextFieldUpdate(
    private val flags: Int,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val changed: Int,
    private val changedMask: Int,
) : (U.g_2, Int) -> Unit {

    override fun invoke(composer: U.g_2, unused: Int) {
        val i = k_2.M(changed or 1)
        SearchTextField(flags, value, onValueChange, composer, i, changedMask)
    }
}
