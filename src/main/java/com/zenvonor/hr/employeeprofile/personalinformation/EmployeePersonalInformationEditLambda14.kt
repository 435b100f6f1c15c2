/*
 * Fills one lazy list slot of the edit screen by calling e_2.d with a null first argument, zero
 * values and the composer.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/**
 * List item holding a divider with default settings.
 */
internal object EmployeePersonalInformationEditLambda14 : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The flags masked with 81 are compared with 16. If they match and the composer is
        // skipping, the slot keeps what it composed before and e_2.d is not called.
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            e_2.d(
                null,
                0L,
                0f,
                0f,
                composer,
                0,
                15
            )
        }
    }
}
