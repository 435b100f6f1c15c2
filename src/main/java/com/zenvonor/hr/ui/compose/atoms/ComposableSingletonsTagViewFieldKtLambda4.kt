/*
 * Draws a TagViewField labelled Hobbies, passing the strings Books, Techno party and Cooking
 * through m_2.n0 and false as its fourth argument, or skips the group.
 */
package com.zenvonor.hr.ui.compose.atoms

import Bb.m_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsTagViewFieldKtLambda4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, icon: Int) {
        if ((icon and 11) != 2 || !composer.skipping) TagViewField("Hobbies", null, m_2.n0(arrayOf("Books", "Techno party", "Cooking")), false, 0L, null, composer, 390, 58) else composer.skipToGroupEnd()
    }
}
