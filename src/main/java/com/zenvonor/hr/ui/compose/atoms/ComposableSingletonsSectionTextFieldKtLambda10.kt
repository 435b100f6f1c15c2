/*
 * Renders a SectionTextField titled Date of Birth, with a long unbroken string, an image link,
 * true and content10 as its slot. It skips the group only when icon and 11 is 2 and the composer
 * is skipping.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda10 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        // If skipping is false, this branch runs even when icon and 11 equals 2, so the field is
        // drawn again.
        if ((icon and 11) != 2 || !composer.skipping) SectionTextField(
                "Date of Birth",
                "LongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpaces",
                "https://images.unsplash.com/photo-1438761681033-6461ffad8d80?q=80&w=3570&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
                true,
                SectionTextFieldLambdas.content10,
                null,
                null,
                null,
                composer,
                28086,
                224
            ) else composer.skipToGroupEnd()
    }
}
