/*
 * Draws the row at a given index of one group's document list.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.DocumentsItemModel

@Composable
internal fun DocumentsListItemsContent(
    items: List<DocumentsItemModel>,
    index: Int,
    onItemClick: (DocumentsItemModel) -> Unit,
    enabled: Boolean
) {
    // The index must lie within the items' bounds, or the list access throws.
    val item = items[index]
    // Each row gets its own callback that reports this item.
    DocumentListItem(item, enabled, DocumentsListItemClickAction(onItemClick, item))
}
