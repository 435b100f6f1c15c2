/*
 * Composable lambda that calls e_2.l with a value read through the composer and
 * TrackingUISingletons.content, or calls U() when the changed mask check holds and G() is true.
 */
package com.zenvonor.hr.privacy.tracking

import N.h_2
import androidx.compose.runtime.Composer
import androidx.compose.material.e_2
import androidx.compose.material.m_2
import kotlin.jvm.internal.Lambda

internal object TrackingUIKtLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changed = 10 masks to 10, not 2, so e_2.l runs whatever G() returns.
        if ((changed and 11) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            // The third argument is read from the composer with this key, cast to h_2 and
            // converted by its a().
            val compositionLocal = m_2.a
            e_2.l(
                null,
                null,
                ((composer as Composer).m(compositionLocal) as h_2).a(),
                0L,
                null,
                0.0f,
                TrackingUISingletons.content,
                composer,
                1572864,
                59
            )
        }
    }

    const val ZERO: Int = 0

}
