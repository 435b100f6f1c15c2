/*
 * Draws a material Icon from the ic_website_link drawable, loaded with d_2.K. It uses a modifier
 * from s_2.l(Modifier, AppSpacing.medium) and is tinted with the theme's text color.
 */
package com.zenvonor.hr.ui.compose.atoms

import Md.d_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsWebSiteCustomFieldKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        // The drawable, modifier and color are all read inside the drawing branch, so none of them
        // is fetched when the group is skipped.
        if ((icon and 11) != 2 || !composer.skipping) Icon(d_2.K(composer, R.drawable.ic_website_link), "", s_2.l(Modifier, AppSpacing.medium), AppTheme.colors(composer).textColor, composer, 56, 0) else composer.skipToGroupEnd()
    }
}
