/*
 * Asks the loader for one page, passing load size first, then the cursor.
 */
package com.zenvonor.hr.announcements

suspend fun loadAnnouncementsPage(
    pageLoader: suspend (Int, Int?) -> Any?,
    nextCursor: Int?,
    loadSize: Int
): Any? {
    return pageLoader(loadSize, nextCursor)
}
