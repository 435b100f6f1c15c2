/*
 * Builds one lazy list item of the personal information screen: a 24 spacer, a section title with
 * the employee_additional_information string, an 8 spacer, and an e_2.d call. These are emitted in
 * that order, so the title sits between the two gaps and ahead of the e_2.d output.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import spacing.Spacing
import strings.StringResources

/**
 * List item with the additional information header, framed by spacers and followed by a divider.
 */
internal object EmployeePersonalInformationLambda2 : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The three-argument form checks mask 81 against 16. A match while the composer is
        // skipping reuses the whole item.
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // One Modifier value is reused as the base for both spacers.
            val companion = Modifier
            Spacing.spacer(composer, s_2.e(companion, 24f))
            PrimaryButton.sectionTitle(
                StringResources.string(composer, R.string.employee_additional_information),
                null,
                composer, 0
            )
            Spacing.spacer(composer, s_2.e(companion, 8f))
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
