package com.zenvonor.hr.ui.views

import com.zenvonor.hr.accountswitching.LogoutType
import events.Event

/**
 * Forwards every logout event to the fragment's logout handler.
 */
private class ViewCreatedCallback(private val fragment: BaseFragmentMigrationToCompose<*>) :
    (Event<LogoutType>) -> Unit {
    override fun invoke(event: Event<LogoutType>) = fragment.performLogout(event)
}
