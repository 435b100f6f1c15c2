package com.zenvonor.hr.documents.details.status

import com.zenvonor.hr.model.DocumentRequestStatusListItem

// Content type for the item at the given index.
class DocumentStatusIndexLambda(
  val keyFactory: DocumentStatusDefaultKeyLambda,
  val items: List<DocumentRequestStatusListItem>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // Index must lie within items, else this throws IndexOutOfBoundsException.
    val item = items[index]
    return keyFactory.invoke(item)
  }
}
