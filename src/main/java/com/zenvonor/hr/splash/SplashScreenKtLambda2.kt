package com.zenvonor.hr.splash

import W.g_2
import androidx.compose.runtime.d_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object SplashScreenKtLambda2 : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        // The mask check here matches SplashFragmentKtLambda1.
        if ((changed and 11) == 2 && (composer as d_2).G()) {
            (composer as d_2).U()
        } else {
            SplashScreen(composer, 0)
        }
    }

    const val ZERO: Int = 0

}
