/*
 * Composable lambda that calls SplashScreen with flags 0, or calls U() when changed masked with 11
 * equals 2 and G() is true.
 */
package com.zenvonor.hr.splash

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object SplashFragmentKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            SplashScreen(composer, 0)
        }
    }
}
