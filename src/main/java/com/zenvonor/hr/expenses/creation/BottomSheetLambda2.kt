/*
 * Re-runs BottomSheet with the arguments it captured and the composer from p1. invoke ignores p2
 * and derives new flags from the captured $$changed.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.material.G_2
import androidx.compose.runtime.internal.a_2
import kotlin.jvm.internal.Lambda
import runtime.ComposeSupport
import androidx.compose.runtime.Composer

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class BottomSheetLambda2(
    public val `$successMessage`: Boolean,
    public val `$snackBarHostState`: G_2,
    public val `$successContent`: (Any?, Any?, Any?) -> Unit,
    public val `$showSheetContent`: (Any?, Any?) -> Unit,
    public val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    // Restarts BottomSheet with the caller's changed flags.
    override public fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // OR-ing 1 sets bit 0 before updateChangedFlags, so the restarted sheet is drawn again.
        val updatedFlags = ComposeSupport.updateChangedFlags(`$$changed` or 1)
        // Both captured functions are cast to a_2; invoke throws ClassCastException if either one
        // is not an a_2.
        val successContent = `$successContent` as a_2
        val showSheetContent = `$showSheetContent` as a_2
        BottomSheet(`$successMessage`, `$snackBarHostState`, successContent, showSheetContent, composer, updatedFlags)
    }

}
