/*
 * Compose lambda that draws the emergency_contacts string through ComposeComponents.titleText;
 * callers share the single companion instance.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.ComposeComponents
import kotlin.jvm.internal.Lambda

internal class EmergencyContactsTitle : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Changed 2 masked with 0xb stays 2; with G() true only U() runs.
        if ((changed and 0xb) == 2 && (composer as Composer).G()) {
            composer.U()
        } else {
            ComposeComponents.titleText(
                com.zenvonor.hr.R.string.emergency_contacts,
                null,
                composer,
                0,
                2
            )
        }
    }
    public companion object {
        public val instance: EmergencyContactsTitle = EmergencyContactsTitle()

    }
}
