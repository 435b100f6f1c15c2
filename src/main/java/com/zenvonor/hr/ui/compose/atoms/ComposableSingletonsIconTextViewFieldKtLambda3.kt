/*
 * Emits no content; when icon and 11 equals 2 and the composer is skipping, it skips the group.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsIconTextViewFieldKtLambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
