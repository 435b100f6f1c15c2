/*
 * Adapts onClick to Function0 by calling it with nothing added.
 */
package com.zenvonor.hr.announcements.ui.reactions

private class AddReactionButtonClick(val onClick: () -> Unit) : Function0<Unit> { override fun invoke(): Unit = onClick() }
