/*
 * Renders one tab's label text through X_2.b. Its text style comes from Aa.d_2.r when the tab is
 * selected and from Aa.d_2.v otherwise.
 */
package com.zenvonor.hr.announcements.ui.filter

import C.l_2
import J0.u_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.X_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class FilterTabLabelLambda(
    private val selected: Boolean,
    private val label: String
) : Lambda<Unit>(3), Function3<l_2, Composer, Int, Unit> {
    override fun invoke(
        columnScope: l_2,
        composer: Composer,
        changed: Int
    ) {
        // Masking with 0x51 keeps bits 0, 4 and 6. The U() branch needs exactly bit 4 (value 16)
        // set among them, and G() must also return true.
        if (changed and 0x0000_0051 == 16 && (composer as Composer).G())
            composer.U()
        else {
            val composerImpl: Composer
            val textStyle: u_2
            // Each branch passes its own integer key to Z before reading its style, and both
            // branches then reach the single t(false) call.
            if (selected) {
                composerImpl = composer as Composer
                composerImpl.Z(1270157069)
                textStyle = Aa.d_2.r(composerImpl)
            } else {
                composerImpl = composer as Composer
                composerImpl.Z(1270157098)
                textStyle = Aa.d_2.v(composerImpl)
            }
            composerImpl.t(false)
            // Only label and textStyle differ between tabs; every other option is zero, null,
            // false or a fixed value.
            X_2.b(
                label,
                androidx.compose.foundation.layout.a_2.k(Modifier.a, 16),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                65532
            )
        }
    }
}
