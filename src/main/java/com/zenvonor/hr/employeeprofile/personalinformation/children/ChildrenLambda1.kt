/*
 * Composable lambda that draws the section header from the children string resource through
 * ComposeComponents.SectionHeader. A single shared INSTANCE serves every use.
 */
package com.zenvonor.hr.employeeprofile.personalinformation.children

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents
import kotlin.jvm.internal.Lambda

// Header of the children section.
internal class ChildrenLambda1 : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The header from the last composition is kept when the masked change bits equal 2 and the
        // composer reports skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeComponents.SectionHeader(R.string.children, null, composer, 0, 2)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ChildrenLambda1()
    }
}
