/*
 * Wraps content11 in a material Surface. The Surface's third argument is a() on the value
 * composer.consume(m_2.a) returns, cast to h_2.
 */
package com.zenvonor.hr.ui.compose.atoms

import N.h_2
import androidx.compose.material.Surface
import androidx.compose.material.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
internal object ComposableSingletonsSectionTextFieldKtLambda11 :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, icon: Int) {
        // The as cast throws ClassCastException if the consumed value is not an h_2.
        if ((icon and 11) != 2 || !composer.skipping) Surface(null, null, (composer.consume(m_2.a) as h_2).a(), 0L, null, 0f, SectionTextFieldLambdas.content11, composer, 1572864, 59)
        else composer.skipToGroupEnd()
    }
}
