package com.zenvonor.hr.announcements.ui.filter

import W.g_2
import androidx.compose.runtime.d_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object FilterBarDefaultLambda : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    const val defaultIndex = 0
    override fun invoke(composer: g_2, changed: Int) {
        // Shows three fixed labels with "All Topics" selected. Selection goes to
        // FilterBarIndexLambda, which discards it.
        if (changed and 0x0000_000B == 2 && (composer as d_2).G()) composer.U() else FilterBar(
            listOf("All Topics", "Company news", "News without a topic"),
            defaultIndex,
            FilterBarIndexLambda,
            composer,
            438
        )
    }
}
