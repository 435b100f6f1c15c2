package com.zenvonor.hr.employeeprofile.workzones.ui

import com.zenvonor.hr.model.GeofencingZonesItemModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class WorkZoneItemViewLambda2(
    public val `$model`: GeofencingZonesItemModel,
    public val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    // Restarts WorkZoneItemView with the caller's changed flags.
    override public fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // OR-ing 1 sets bit 0 (force), so the restarted item is drawn again. For example, a
        // captured 6 becomes 7.
        val updatedFlags = `$$changed` or 1
        composableLambdaInstance(KEY, true, itemView).invoke(`$model`, composer, updatedFlags)
    }

    private companion object {
        const val KEY = 0x5a0e1701

        /** WorkZoneItemView as a composable value, so this (non-composable) lambda can run it. */
        val itemView: @Composable (GeofencingZonesItemModel) -> Unit = { model -> WorkZoneItemView(model) }
    }
}
