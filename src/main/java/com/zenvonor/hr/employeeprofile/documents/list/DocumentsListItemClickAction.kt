/*
 * Binds one document to the item click handler, giving a no-argument callback that reports that
 * document.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import com.zenvonor.hr.model.DocumentsItemModel

internal fun DocumentsListItemClickAction(onItemClick: (DocumentsItemModel) -> Unit, item: DocumentsItemModel): () -> Unit {

  return { onItemClick(item) }

}
