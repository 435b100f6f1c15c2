package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda
import runtime.TextFieldValueState

/**
 * Dismiss handler for the link menu. Once false, the menu block in the body is no longer entered.
 */
internal class HideMenuLambda(
    private val showMenu: TextFieldValueState
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showMenu.value = false
    }
}
