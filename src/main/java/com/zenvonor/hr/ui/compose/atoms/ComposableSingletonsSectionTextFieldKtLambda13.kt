/*
 * Renders a SectionTextField titled Date of Birth with null as its second value, an image link,
 * true, and content13 as its slot. The group is skipped when icon and 11 equals 2 during skipping.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda13 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) {
            SectionTextField(
                "Date of Birth",
                null,
                "https://images.unsplash.com/photo-1438761681033-6461ffad8d80?q=80&w=3570&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                true,
                SectionTextFieldLambdas.content13,
                null,
                null,
                null,
                composer,
                28086,
                224
            )
            // The early return keeps skipToGroupEnd off the drawing path.
            return
        }
        composer.skipToGroupEnd()
    }
}
