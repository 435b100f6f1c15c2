package com.zenvonor.hr.ui.compose.atoms

import U.k_2

internal class SHRLoaderUpdate(private val changed: Int) : (U.g_2, Int) -> Unit {
    override fun invoke(composer: U.g_2, unused: Int) {
        // changed or 1 is always odd, e.g. 0 becomes 1.
        SHRLoader(composer, k_2.M(changed or 1))
    }
}
