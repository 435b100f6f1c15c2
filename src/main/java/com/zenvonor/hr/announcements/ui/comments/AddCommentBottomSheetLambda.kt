package com.zenvonor.hr.announcements.ui.comments

import W.g_2
import androidx.compose.runtime.d_2
import androidx.compose.material3.j
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object AddCommentBottomSheetLambda : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        // Calls U() instead of j.a.a only when changed masked with 0xB is exactly 2 and G() is
        // true.
        if (changed and 0x0000_000B == 2 && (composer as d_2).G()) composer.U() else j.a.a(
            null, 0f, 0f, null, 0L, composer, 196608
        )
    }
}
