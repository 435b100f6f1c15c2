/*
 * Places content8 in a material Surface. The third argument is a() on composer.consume(m_2.a) cast
 * to h_2, and that cast throws if the type differs.
 */
package com.zenvonor.hr.ui.compose.atoms

import N.h_2
import androidx.compose.material.Surface
import androidx.compose.material.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
internal object ComposableSingletonsSectionTextFieldKtLambda8 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) Surface(null, null, (composer.consume(m_2.a) as h_2).a(), 0L, null, 0f, SectionTextFieldLambdas.content8, composer, 1572864, 59)
        else composer.skipToGroupEnd()
    }
}
