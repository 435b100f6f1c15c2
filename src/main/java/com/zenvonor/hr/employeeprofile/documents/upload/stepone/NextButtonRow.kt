/*
 * Draws a box that holds a single primary button labelled with R.string.next_string; a click on
 * the button runs onNextClick. The NextButtonClick wrapper is kept across compositions. It is
 * rebuilt only when composerImpl.g(onNextClick) is true or the remembered slot still equals
 * W.f_2.a, so repeated redraws reuse the same click object.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import W.Y_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.e_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import helpers.LayoutHelpers
import androidx.compose.ui.Modifier

internal class NextButtonRow(
    private val onNextClick: () -> Unit,
    `$changed`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked by 0b1011 equals 0b10 and G() returns true, only U() runs and
        // neither the box nor the button is drawn.
        if ((changed and 0b1011) == 0b10 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            // Padded box holding the next button
            val modifier = androidx.compose.foundation.layout.a_2.k(Modifier.a, 24f)
            val composerImpl = composer as Composer
            composerImpl.Z(733328855)
            val boxPolicy = e_2.c(i0.a_2.a, false, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val function0 = androidx.compose.ui.node.d_2.b
            val composableLambda = androidx.compose.ui.layout.d_2.h(modifier)
            // If composerImpl.a is not a W.c_2, W.k_2.C() is called and a NullPointerException is
            // thrown before any node is started.
            if (composerImpl.a !is W.c_2) {
                W.k_2.C()
                throw NullPointerException()
            }
            composerImpl.c0()
            // composerImpl.O selects between o(function0) and o0(), and the same flag forces the
            // key-hash update below.
            if (composerImpl.O) {
                composerImpl.o(function0)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, boxPolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutHelpers.invokeMaterialized(0, composableLambda, Y_2(composerImpl), composerImpl, 2058660585)
            composerImpl.Z(1157296644)
            val nextClick = onNextClick
            val clickChanged = composerImpl.g(nextClick)
            var rememberedClick = composerImpl.P()
            if (clickChanged || rememberedClick === W.f_2.a) {
                rememberedClick = NextButtonClick(nextClick)
                composerImpl.l0(rememberedClick)
            }
            composerImpl.t(false)
            PrimaryButton(null, R.string.next_string, null, null, rememberedClick as () -> Unit, 0L, composerImpl, 0, 45)
            LayoutHelpers.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
