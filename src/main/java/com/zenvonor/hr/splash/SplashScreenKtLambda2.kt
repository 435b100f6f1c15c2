/*
 * Same body as the splash fragment lambda: SplashScreen with flags 0, unless the masked changed
 * value is 2 and G() returns true.
 */
package com.zenvonor.hr.splash

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object SplashScreenKtLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            SplashScreen(composer, 0)
        }
    }

    const val ZERO: Int = 0

}
