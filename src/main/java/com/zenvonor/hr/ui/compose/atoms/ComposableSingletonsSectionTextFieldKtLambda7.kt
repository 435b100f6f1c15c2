/*
 * Renders a SectionHeader titled Personal Details with a null second argument, or skips the group
 * when icon and 11 is 2 while skipping.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda7 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) SectionHeader("Personal Details", null, composer, 6) else composer.skipToGroupEnd()
    }
}
