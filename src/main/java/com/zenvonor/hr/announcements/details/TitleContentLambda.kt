/*
 * Composable content that renders the announcement's title through ComposeComponents.Title,
 * passing the scope along as the composer.
 */
package com.zenvonor.hr.announcements.details

import androidx.compose.runtime.Composer
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.ui.compose.ComposeComponents
import kotlin.jvm.internal.Lambda
import runtime.ComposeScope

internal class TitleContentLambda(
    private val model: AnnouncementModel
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        val scope = p1
        val flags = p2
        // When flags masked with 0xb equal 2 and composer.G() returns true, it calls U and
        // returns, so Title is not called on that pass.
        if ((flags and 0xb) == 2) {
            val composer = scope as Composer
            if (composer.G()) {
                composer.U()
                return
            }
        }
        ComposeComponents.Title(model.title, scope, 0)
    }
}
