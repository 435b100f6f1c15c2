/*
 * A single shared instance that calls j.a.a with fixed arguments unless the flag check selects
 * composer.U().
 */
package com.zenvonor.hr.announcements.ui.comments

import androidx.compose.runtime.Composer
import androidx.compose.material3.j
import kotlin.jvm.internal.Lambda

internal object AddCommentBottomSheetLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0xB keeps bits 0, 1 and 3. The U() branch needs exactly bit 1 set among
        // them, and G() must also return true.
        if (changed and 0x0000_000B == 2 && (composer as Composer).G()) composer.U() else j.a.a(
            null, 0f, 0f, null, 0L, composer, 196608
        )
    }
}
