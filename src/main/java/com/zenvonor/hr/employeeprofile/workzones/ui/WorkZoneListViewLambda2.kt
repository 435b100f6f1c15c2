package com.zenvonor.hr.employeeprofile.workzones.ui

import com.zenvonor.hr.model.GeofencingZonesItemModel
import kotlin.jvm.internal.Lambda
import runtime.ComposeSupport
import androidx.compose.runtime.Composer

@Suppress(
    "LocalVariableName",
    "PropertyName",
    "UNCHECKED_CAST"
)
internal class WorkZoneListViewLambda2(
    public val `$$changed`: Int,
    public val `$title`: String,
    workZones: ArrayList<GeofencingZonesItemModel>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Typed as List but filled only from the ArrayList constructor argument, so the cast back to
     * ArrayList in invoke always holds.
     */
    public val `$workZones`: List<GeofencingZonesItemModel> = workZones

    // Restarts WorkZoneListView with the caller's changed flags.
    override public fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val updatedFlags = ComposeSupport.updateChangedFlags(`$$changed` or 1)
        val workZones = `$workZones` as ArrayList<GeofencingZonesItemModel>
        WorkZoneListView(`$title`, workZones, composer, updatedFlags)
    }

}
