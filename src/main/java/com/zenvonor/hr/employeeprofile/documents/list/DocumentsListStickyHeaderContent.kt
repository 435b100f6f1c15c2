/*
 * Renders a group's header text through StickyHeader.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.runtime.Composable

@Composable
internal fun DocumentsListStickyHeaderContent(header: String) {
    StickyHeader(header)
}
