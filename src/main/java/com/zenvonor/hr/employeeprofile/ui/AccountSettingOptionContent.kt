/*
 * Holds every argument of one AccountSettingOption call as fields, so invoking it with a composer
 * repeats that call. The stored changed value, not the incoming flags, supplies the change bits.
 */
package com.zenvonor.hr.employeeprofile.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposes AccountSettingOption with the captured arguments.
internal class AccountSettingOptionContent(
    @JvmField val icon: Int,
    @JvmField val title: Int,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of the stored flags is set before updateChangedFlags, so 4 becomes 5;
        // defaultFlags is passed through as stored.
        EmployeeProfileViewKt.AccountSettingOption(icon, title, enabled, onClick, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
