/*
 * Calls SplashScreen with the captured changed ORed with 1 through k_2.M, ignoring changedFlags;
 * changed 6 becomes 7.
 */
package com.zenvonor.hr.splash

import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

internal class SplashScreenKtSplashScreen1(val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        SplashScreen(composer, k_2.M(changed or 1))
    }
}
