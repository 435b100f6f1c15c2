/*
 * Draws the search field's icon: unless the check at the top holds, it loads the search drawable,
 * wraps EmptyModifier in four padding values, reads iconTint from AppTheme and hands all of them
 * to A_2.a with an empty description.
 */
package com.zenvonor.hr.ui.compose.atoms.shrsearchfield

import androidx.compose.material.A_2
import com.google.gson.internal.d_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import painters.PainterResources
import runtime.ComposeScope
import ui.EmptyModifier

private class SHRSearchFieldIcon(
    private val theme: d_2
) : Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        // Only when the masked flags equal 2 and G() returns true does U() replace the drawing; p2
        // = 6 gives 6 and 0xb = 2, while p2 = 4 gives 0 and always draws.
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.Composer).G()) {
            (p1 as androidx.compose.runtime.Composer).U()
        } else {
            val painter = PainterResources.painterResource(p1, R.drawable.ic_icon_search)
            // Passed as both the second and fourth values to a_2.n, between 6f and 12f.
            val verticalPadding = 10f
            val modifier = androidx.compose.foundation.layout.a_2.n(
                EmptyModifier.INSTANCE,
                6f,
                verticalPadding,
                12f,
                verticalPadding,
            )
            val composer = p1 as androidx.compose.runtime.Composer
            composer.Z(-1393887754)
            val tint = AppTheme.colors(composer).iconTint
            composer.t(false)
            A_2.a(
                painter,
                "",
                modifier,
                tint,
                p1,
                56,
                0,
            )
        }
    }
}
