/*
 * Builds the content lambda for the lazy column, walking the map in its own iteration order.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import com.zenvonor.hr.model.DocumentsItemModel

// Each group gets a sticky header with its key, followed by its documents.
@OptIn(ExperimentalFoundationApi::class)
internal fun DocumentsListLazyColumnContent(
    groups: Map<String, List<DocumentsItemModel>>,
    enabled: Boolean,
    onItemClick: (DocumentsItemModel) -> Unit
): LazyListScope.() -> Unit {

  // Example: {"A": [d1, d2], "B": [d3]} yields five slots: header A, d1, d2, header B, d3.
  return {
      for ((key, value) in groups) {
          stickyHeader { DocumentsListStickyHeaderContent(key) }
          // Rows get no explicit key, so they are identified by position, and every row's content
          // type is null because DocumentsListItemKeyFunction returns null.
          items(
              count = value.size,
              key = null,
              contentType = DocumentsListItemsProvider(DocumentsListItemKeyFunction(), value)
          ) { index ->
              DocumentsListItemsContent(value, index, onItemClick, enabled)
          }
      }
  }

}
