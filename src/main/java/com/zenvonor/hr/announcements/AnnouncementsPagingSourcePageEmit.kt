package com.zenvonor.hr.announcements

/**
 * Hands the list to onPageLoaded as is, even when empty.
 */
internal suspend fun <T> BasePagingSource<T>.emitPage(data: ArrayList<T>) {
    onPageLoaded(data)
}
