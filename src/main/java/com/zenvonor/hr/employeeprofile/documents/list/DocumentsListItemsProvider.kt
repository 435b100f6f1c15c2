package com.zenvonor.hr.employeeprofile.documents.list

import com.zenvonor.hr.model.DocumentsItemModel

// Maps a list index to the value computed for the item at that index.
internal fun DocumentsListItemsProvider(
    itemKey: (DocumentsItemModel) -> Any?,
    items: List<DocumentsItemModel>
): (Int) -> Any? {

  // Reads items when called, so an index outside 0 until size throws.
  return { index -> itemKey(items[index]) }

}
