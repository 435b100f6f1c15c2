/*
 * Lazy-list item lambda that draws the emergency_contact_details header: a 24f spacer from s_2.e,
 * the header text, an 8f spacer, then e_2.d with its defaults mask 15. Callers share the single
 * companion instance.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material.e_2
import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import kotlin.jvm.internal.Lambda
import spacing.Spacers
import text.Strings

internal class EmergencyContactDetailsItem: Lambda<Unit>(3), Function3<b_2, Composer, Int, Unit> {
    override fun invoke(scope: b_2, composer: Composer, changed: Int) {
        // With changed 16 the 0x51 mask leaves 16, so if G() is also true only U() runs and the
        // method returns early.
        if ((changed and 0x51) == 16 && (composer as Composer).G()) {
            composer.U()
            return
        }
        val modifier = androidx.compose.ui.Modifier.a
        Spacers.space(composer, s_2.e(modifier, 24.0f))
        PrimaryButton.headerText(
            Strings.fromResource(composer, com.zenvonor.hr.R.string.emergency_contact_details),
            null,
            composer,
            0
        )
        Spacers.space(composer, s_2.e(modifier, 8.0f))
        e_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)
    }

    companion object {
        val instance = EmergencyContactDetailsItem()
    }
}
