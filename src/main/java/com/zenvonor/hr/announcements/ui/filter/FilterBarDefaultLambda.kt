/*
 * Unless the 0xB flag check and G() select composer.U(), renders FilterBar with three fixed topic
 * labels, index 0 selected, and a callback that ignores every selection.
 */
package com.zenvonor.hr.announcements.ui.filter

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object FilterBarDefaultLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    const val defaultIndex = 0
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0000_000B == 2 && (composer as Composer).G()) composer.U() else FilterBar(
            listOf("All Topics", "Company news", "News without a topic"),
            defaultIndex,
            FilterBarIndexLambda,
            composer,
            438
        )
    }
}
