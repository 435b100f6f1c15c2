package com.zenvonor.hr.announcements.ui.filter

import W.g_2
import androidx.compose.runtime.d_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Never emits content. At most it calls U(), under the same 0xB == 2 and G() condition used
 * elsewhere.
 */
internal object FilterBarPlaceholderLambda : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        if (changed and 0x0000_000B == 2) {
            val composerImpl = composer as d_2
            if (composerImpl.G()) composerImpl.U()
        }
    }
}
