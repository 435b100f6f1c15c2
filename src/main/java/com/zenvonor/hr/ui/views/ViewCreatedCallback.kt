package com.zenvonor.hr.ui.views

import events.LogoutEvent

/**
 * Forwards every LogoutEvent to the fragment's logout handler.
 */
private class ViewCreatedCallback(private val fragment: BaseFragment) :
    (LogoutEvent) -> Unit {
    override fun invoke(p1: LogoutEvent) = fragment.onLogoutEvent(p1)
}
