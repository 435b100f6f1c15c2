/*
 * Three announcement orderings: newest first, oldest first, most reacted first.
 */
package com.zenvonor.hr.announcements

enum class AnnouncementSortType
{
    NEW_FIRST,
    OLDEST_FIRST,
    MOST_REACTED_FIRST
}
