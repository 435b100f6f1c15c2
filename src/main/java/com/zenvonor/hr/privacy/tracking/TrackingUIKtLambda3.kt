package com.zenvonor.hr.privacy.tracking

import U.W_2
import W.g_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TrackingUIKtLambda3 : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        // Same mask check: for example, changed 6 gives 6 and 11 = 2 and qualifies.
        if ((changed and 11) == 2 && (composer as d_2).G()) {
            (composer as d_2).U()
        } else {
            // The privacy icon gets an empty string as its description argument, not null.
            A_2.a(
                Md.d_2.K(composer, R.drawable.ic_privacy_icon),
                "",
                s_2.l(i0.h_2.a, W_2.a),
                0L,
                composer,
                56,
                8
            )
        }
    }
}
