package com.zenvonor.hr.employeeprofile.workzones.ui

import com.zenvonor.hr.model.GeofencingZonesItemModel
import kotlin.jvm.internal.Lambda
import runtime.ComposeSupport
import androidx.compose.runtime.Composer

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
        // OR-ing 1 sets bit 0 before the flags are updated. For example, a captured 6 becomes 7.
        val updatedFlags = ComposeSupport.updateChangedFlags(`$$changed` or 1)
        WorkZoneItemView(`$model`, composer, updatedFlags)
    }

}
