package com.zenvonor.hr.announcements.ui.filter

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Never emits content. At most it calls skipToGroupEnd(), under the same 0xB == 2 and skipping condition used
 * elsewhere.
 */
internal object FilterBarPlaceholderLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0000_000B == 2) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) composerImpl.skipToGroupEnd()
        }
    }
}
