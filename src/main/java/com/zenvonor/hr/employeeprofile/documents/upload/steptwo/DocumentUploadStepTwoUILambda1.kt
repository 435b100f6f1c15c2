/*
 * Draws an IconButton with the info icon variant, the theme's icon tint and the spacing icon size.
 * It is a stateless singleton lambda of composer and changed flags, so each composition reads the
 * tint afresh from whatever theme is active.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.compose.atoms.IconButton
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal object DocumentUploadStepTwoUILambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composable = p1
        val changed = p2
        // Only a call whose masked flags are exactly 0b0010, while the composer is skipping,
        // leaves the body out. Any other flag pattern redraws the button.
        if ((changed and 0b1011) == 0b0010 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            IconButton(
                variant = TextFieldIconVariant.InfoIcon,
                iconTint = AppTheme.colors(composable).iconTint,
                modifier = s_2.l(Modifier, AppSpacing.iconSize),
                composer = composable,
                changed = 6,
                mask = 0
            )
        }
    }
}
