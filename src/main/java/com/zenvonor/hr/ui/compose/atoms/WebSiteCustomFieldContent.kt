/*
 * Stores the arguments of one WebSiteCustomField call so the call can be rerun as a (Composer,
 * Int) function. The incoming flags are ignored, and changed is forwarded through k_2.M with bit 0
 * set.
 */
package com.zenvonor.hr.ui.compose.atoms

import J0.u_2
import androidx.compose.runtime.Composer
import W.k_2

private class WebSiteCustomFieldContent(
    private val value: String,
    private val label: String,
    private val modifier: u_2,
    private val onValueChange: (String) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        scope: Composer,
        flags: Int
    ) {
        val updatedChanged = k_2.M(changed or 1)
        WebSiteCustomField(
            value,
            label,
            modifier,
            onValueChange,
            scope,
            updatedChanged,
        )
    }
}
