/*
 * Renders a SectionTextField with the long unbroken string, a null third argument where the other
 * Date of Birth variants pass an image link, true, and content19. Its flag values 27702 and 228
 * differ from those variants.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda19 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) SectionTextField(
                "Date of Birth",
                "LongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpacesLongTextWithoutSpaces",
                null, true,
                SectionTextFieldLambdas.content19, null, null, null, composer, 27702, 228
            ) else composer.skipToGroupEnd()
    }
}
