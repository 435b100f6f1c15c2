/*
 * Empty composable lambda that only skips its group when icon and 11 is 2 and composer.skipping
 * holds.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
