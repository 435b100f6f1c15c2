/*
 * Dismisses the link actions menu by setting showMenu to false; the stored link is left as it was.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

internal class HideMenuLambda(
    private val showMenu: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showMenu.value = false
    }
}
