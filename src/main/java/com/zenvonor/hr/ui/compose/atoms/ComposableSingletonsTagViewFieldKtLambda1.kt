/*
 * Emits nothing; it calls skipToGroupEnd only when icon and 11 equals 2 and skipping is true.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsTagViewFieldKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
