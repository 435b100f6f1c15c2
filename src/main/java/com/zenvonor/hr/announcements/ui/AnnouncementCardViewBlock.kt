/*
 * Wraps a no-argument block so that invoking the wrapper simply runs it.
 */
package com.zenvonor.hr.announcements.ui

private class AnnouncementCardViewBlock(val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
