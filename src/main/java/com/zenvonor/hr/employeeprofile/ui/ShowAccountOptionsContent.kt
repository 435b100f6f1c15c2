/*
 * Captures the enabled state, the title string and the onSelected settings callback of one
 * ShowAccountCommonSettingOptions call, so invoking it repeats that call with the stored change
 * flags.
 */
package com.zenvonor.hr.employeeprofile.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.employeeprofile.EmployeeSettings
import kotlin.jvm.internal.Lambda

// Recomposes ShowAccountCommonSettingOptions with the captured arguments.
internal class ShowAccountOptionsContent(
    @JvmField val enabled: Boolean,
    @JvmField val title: String,
    @JvmField val onSelected: (EmployeeSettings) -> Unit,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The composer comes from the caller, while the flags come from the stored value with its
        // lowest bit set, so 0 becomes 1.
        EmployeeProfileViewKt.ShowAccountCommonSettingOptions(enabled, title, onSelected, composer, updateChangedFlags(changed or 1))
    }
}
