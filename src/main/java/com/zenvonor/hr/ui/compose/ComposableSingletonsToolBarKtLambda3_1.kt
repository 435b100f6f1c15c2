package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.material.A_2
import com.zenvonor.hr.R

internal object ComposableSingletonsToolBarKtLambda3_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // An empty string, not null, goes beside ic_plus_icon as the second argument.
            A_2.a(Md.d_2.K(
                p1,
                R.drawable.ic_plus_icon
            ), "", null, 0L, p1, 56, 12)
        } else {
            p1.U()
        }
    }
}
