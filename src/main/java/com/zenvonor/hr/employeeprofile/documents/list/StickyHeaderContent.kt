/*
 * Renders the title through StickyHeader, the same call DocumentsListStickyHeaderContent makes.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.runtime.Composable

@Composable
internal fun StickyHeaderContent(
    title: String
) {
    StickyHeader(title)
}
