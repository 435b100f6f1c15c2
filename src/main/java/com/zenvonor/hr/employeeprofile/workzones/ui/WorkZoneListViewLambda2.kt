package com.zenvonor.hr.employeeprofile.workzones.ui

import com.zenvonor.hr.model.GeofencingZonesItemModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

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
        // Bit 0 (force) set, so the restarted list is drawn again.
        val updatedFlags = `$$changed` or 1
        val workZones = `$workZones` as ArrayList<GeofencingZonesItemModel>
        composableLambdaInstance(KEY, true, listView).invoke(`$title`, workZones, composer, updatedFlags)
    }

    private companion object {
        const val KEY = 0x5a0e1702

        /** WorkZoneListView as a composable value, so this (non-composable) lambda can run it. */
        val listView: @Composable (String, List<GeofencingZonesItemModel>) -> Unit = { title, zones -> WorkZoneListView(title, zones) }
    }
}
