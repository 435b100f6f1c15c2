/*
 * Composable lambda that calls TrackingUI with an empty string, true and nulls, unless the changed
 * mask check holds.
 */
package com.zenvonor.hr.privacy.tracking

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object TrackingUIKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 11 keeps bits 0, 1 and 3; changed = 6 gives 2, so if G() is true it calls
        // U() instead.
        if ((changed and 11) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            TrackingUI("", true, null, null, null, null, composer, 54, 60)
        }
    }
}
