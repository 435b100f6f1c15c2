/*
 * Emits the splash content: one layout node sized by s_2.c whose only child is the logo image
 * drawn from R.drawable.sage_hr_logo.
 */
package com.zenvonor.hr.splash

import C.k_2
import W.Y_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.e_2
import com.zenvonor.hr.R
import kotlin.jvm.internal.Lambda

internal object SplashScreenKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            // Inlined column layout that holds the logo image
            val fillMaxSize = s_2.c
            val horizontalAlignment = i0.a_2.E
            val verticalArrangement = androidx.compose.foundation.layout.c_2.e
            val composerImpl = composer as Composer
            // The measure policy is built from the arrangement and alignment before the node
            // exists, so it can be set on the node right after creation.
            composerImpl.Z(-483455358)
            val measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            // The hash is read before the node is emitted so it can be compared with P() further
            // down.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val constructor = androidx.compose.ui.node.d_2.b
            val modifierContent = androidx.compose.ui.layout.d_2.h(fillMaxSize)
            // If composerImpl.a is not a W.c_2, W.k_2.C() is called and a NullPointerException is
            // thrown, so nothing below runs.
            if (composerImpl.a !is W.c_2<*>) {
                W.k_2.C()
                throw NullPointerException()
            }
            composerImpl.c0()
            // When O is true a node is created with constructor through o; otherwise o0() is
            // called instead.
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.o0()
            }
            // Measure policy and local map are each written with their own setter, d_2.f and
            // d_2.e, before the hash check.
            e_2.n(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
            e_2.n(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The hash setter runs when O is true or P() differs from the earlier read; with O
            // false and equal values nothing is written.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                Q7.a_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Q7.a_2.r(0, modifierContent, Y_2(composerImpl), composerImpl, 2058660585)
            // Must sit between the opening call above and the closing call below so the image ends
            // up as the node's child; 56 and 124 are passed unchanged.
            androidx.compose.foundation.e_2.b(
                Md.d_2.K(composerImpl, R.drawable.sage_hr_logo),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                56,
                124
            )
            Q7.a_2.u(composerImpl, false, true, false, false)
        }
    }
}
