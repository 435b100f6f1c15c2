package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import com.zenvonor.hr.R
import androidx.compose.ui.Modifier

internal object ComposableSingletonsToolBarKtLambda9_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // Same call as Lambda11_1 with ic_home instead of ic_workspace; keep the 25f size in
            // step.
            A_2.a(Md.d_2.K(p1,
                R.drawable.ic_home), "Home", s_2.l(Modifier.a, 25f), 0L, p1, 440, 8)
        } else {
            p1.U()
        }
    }
}
