package com.zenvonor.hr.privacy.tracking

import W.g_2
import androidx.compose.runtime.d_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TrackingUIKtLambda1 : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        // Mask 11 is binary 1011. Only bit 1 may be set there, so changed values 2 and 6 qualify
        // and 3 and 10 do not.
        if ((changed and 11) == 2 && (composer as d_2).G()) {
            (composer as d_2).U()
        } else {
            TrackingUI("", true, null, null, null, null, composer, 54, 60)
        }
    }
}
