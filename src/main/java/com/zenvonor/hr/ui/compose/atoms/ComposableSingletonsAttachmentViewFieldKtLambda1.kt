/*
 * Draws an UploadFile TextFieldIcon with a modifier from s_2.l(Modifier, AppSpacing.medium),
 * tinted with the theme's text color, unless icon and 11 equals 2 while the composer is skipping.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAttachmentViewFieldKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) {
            TextFieldIcon(TextFieldIconVariant.UploadFile, s_2.l(Modifier, AppSpacing.medium), AppTheme.colors(composer).textColor, composer, 6, 0)
            // Returning here means skipToGroupEnd runs only on the skipping path.
            return
        }
        composer.skipToGroupEnd()
    }
}
