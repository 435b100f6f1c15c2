/*
 * Fills the bottom sheet with either a loader or the caller's sheet content, depending on the
 * captured $isLoading flag. invoke casts its composer and flags, and it can skip everything
 * through the usual mask test.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.runtime.Composer
import com.google.gson.internal.c_2
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader
import kotlin.jvm.internal.Lambda

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class BottomSheetLambda1(
    public val `$isLoading`: Boolean,
    public val `$showSheetContent`: (Any?, Any?) -> Unit,
    public val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override public fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if (changed and 0xb == 2 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val composerImpl = composer as Composer
            if (`$isLoading`) {
                composerImpl.Z(-1756033975)
                ShrLoader(c_2(5), composerImpl, 0)
                composerImpl.t(false)
            } else {
                composerImpl.Z(-1756033934)
                // The sheet content gets its own flag bits: the captured flags shift right by 9
                // and are masked with 0xe, which drops bit 0. For example, 1536 shifted gives 3,
                // and 3 and 0xe gives 2.
                val contentChanged: Int = (`$$changed` shr 9) and 0xe
                `$showSheetContent`.invoke(composerImpl, contentChanged)
                composerImpl.t(false)
            }
        }
    }

}
