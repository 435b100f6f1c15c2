/*
 * Passes a page of announcements, unchanged, to the given callback.
 */
package com.zenvonor.hr.announcements

suspend fun <T> forwardPage(block: (List<T>) -> Unit, announcements: List<T>) {
    block(announcements)
}
