/*
 * Renders one document row by passing the item, enabled flag and click callback unchanged to
 * DocumentListItem.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.DocumentsItemModel

@Composable
internal fun DocumentListItemContent(
    item: DocumentsItemModel,
    enabled: Boolean,
    onClick: () -> Unit
) {
    DocumentListItem(item, enabled, onClick)
}
