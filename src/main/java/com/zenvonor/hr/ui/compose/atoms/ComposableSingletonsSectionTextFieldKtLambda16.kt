/*
 * Renders a SectionTextField titled Date of Birth with a null second value, an image link and
 * content16, skipping the group under the usual skip check.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda16 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        // Unlike Lambda13, this passes false as the fourth argument; every other argument matches.
        if ((icon and 11) != 2 || !composer.skipping) SectionTextField(
                "Date of Birth",
                null,
                "https://images.unsplash.com/photo-1438761681033-6461ffad8d80?q=80&w=3570&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                false,
                SectionTextFieldLambdas.content16,
                null,
                null,
                null,
                composer,
                28086,
                224
            ) else composer.skipToGroupEnd()
    }
}
