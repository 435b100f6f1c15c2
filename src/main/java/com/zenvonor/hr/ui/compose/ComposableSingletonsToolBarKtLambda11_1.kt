package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import com.zenvonor.hr.R
import androidx.compose.ui.Modifier

internal object ComposableSingletonsToolBarKtLambda11_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // Passes the ic_workspace drawable, the text "Home" and s_2.l(Modifier.a, 25f) to A_2.a.
            A_2.a(Md.d_2.K(p1,
                R.drawable.ic_workspace), "Home", s_2.l(Modifier.a, 25f), 0L, p1, 440, 8)
        } else {
            p1.U()
        }
    }
}
