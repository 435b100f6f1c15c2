/*
 * Composable lambda that passes the privacy icon drawable, an empty string and a modifier built by
 * s_2.l to A_2.a, unless the changed mask check holds.
 */
package com.zenvonor.hr.privacy.tracking

import U.W_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import com.zenvonor.hr.R
import kotlin.jvm.internal.Lambda

internal object TrackingUIKtLambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changed = 3 masks to 3, not 2, so the icon call runs for that value without consulting
        // G().
        if ((changed and 11) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            // The painter comes from Md.d_2.K with R.drawable.ic_privacy_icon; the modifier
            // combines Modifier.a with W_2.a.
            A_2.a(
                Md.d_2.K(composer, R.drawable.ic_privacy_icon),
                "",
                s_2.l(androidx.compose.ui.Modifier.a, W_2.a),
                0L,
                composer,
                56,
                8
            )
        }
    }
}
