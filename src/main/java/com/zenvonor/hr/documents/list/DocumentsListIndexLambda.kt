package com.zenvonor.hr.documents.list

import com.zenvonor.hr.model.DocumentsItemModel

// Content type for the item at the given index.
class DocumentsListIndexLambda(
  val keyFactory: DocumentsListDefaultKeyLambda,
  val items: List<DocumentsItemModel>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // Index must lie within items, else this throws IndexOutOfBoundsException.
    val item = items[index]
    return keyFactory.invoke(item)
  }
}
