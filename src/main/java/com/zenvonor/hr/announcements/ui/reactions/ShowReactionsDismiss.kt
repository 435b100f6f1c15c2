/*
 * Adapts onDismiss to Function0 by calling it with nothing added.
 */
package com.zenvonor.hr.announcements.ui.reactions

private class ShowReactionsDismiss(val onDismiss: () -> Unit) : Function0<Unit> { override fun invoke(): Unit = onDismiss() }
