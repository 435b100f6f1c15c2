/*
 * Has no visible output; it calls skipToGroupEnd only if icon and 11 is 2 and skipping holds.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionTextFieldKtLambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
